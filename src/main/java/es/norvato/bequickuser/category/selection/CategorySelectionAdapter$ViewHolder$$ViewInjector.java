/*
 * Binds a category row's views into a CategorySelectionAdapter.ViewHolder and routes taps on the
 * check text to onCheckClick; reset drops the four references. Each findRequiredView fails with
 * the quoted description if its id is missing from the row layout.
 */
package es.norvato.bequickuser.category.selection;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import es.norvato.bequickuser.R;

public class CategorySelectionAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CategorySelectionAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.category_selection_item, "field 'categoryItem' and method 'onCheckClick'");
    target.categoryItem = (CheckedTextView) view;
    // The listener captures target, so the check text keeps calling this holder's onCheckClick for
    // as long as the row view lives.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onCheckClick();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_category_icon, "field 'ivCategoryIcon'");
    target.ivCategoryIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_category_icon, "field 'rlBackgroundCategory'");
    target.rlBackgroundCategory = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.view_separator, "field 'viewSeparator'");
    target.viewSeparator = view;
  }

  public static void reset(CategorySelectionAdapter.ViewHolder target) {
    target.categoryItem = null;
    target.ivCategoryIcon = null;
    target.rlBackgroundCategory = null;
    target.viewSeparator = null;
  }
}
