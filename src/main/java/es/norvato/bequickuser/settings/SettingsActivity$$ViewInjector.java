/*
 * Binds SettingsActivity's two layout rows and its automatic-location checkbox to views found
 * through a Butter Knife Finder. It also makes a click on either row call the matching activity
 * method. reset nulls the same fields.
 */
package es.norvato.bequickuser.settings;

import android.view.View;

import butterknife.ButterKnife;

import es.norvato.bequickuser.R;

public class SettingsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final es.norvato.bequickuser.settings.SettingsActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in that error.
    view = finder.findRequiredView(source, R.id.rl_categories_selection, "field 'mRlCategorySelection' and method 'onSelectCatgories'");
    target.mRlCategorySelection = (android.widget.RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onSelectCatgories();
        }
      });
    view = finder.findRequiredView(source, R.id.rl_manual_location, "field 'mRlManualLocation' and method 'onEditLocation'");
    target.mRlManualLocation = (android.widget.RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onEditLocation();
        }
      });
    // The checkbox gets no listener here; its change listener is installed in onCreate.
    view = finder.findRequiredView(source, R.id.checkbox_automatic_location, "field 'mChBAutomaticLocation'");
    target.mChBAutomaticLocation = (android.widget.CheckBox) view;
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views.
   */
  public static void reset(es.norvato.bequickuser.settings.SettingsActivity target) {
    target.mRlCategorySelection = null;
    target.mRlManualLocation = null;
    target.mChBAutomaticLocation = null;
  }
}
