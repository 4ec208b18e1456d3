/*
 * Binds the categories ListView of a CategorySelectionActivity from its view tree, and reset
 * clears it again; findRequiredView fails with the quoted field description when the id is absent.
 */
package es.norvato.bequickuser.category.selection;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import es.norvato.bequickuser.R;

public class CategorySelectionActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CategorySelectionActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.categories_list, "field 'categoriesList'");
    target.categoriesList = (ListView) view;
  }

  public static void reset(CategorySelectionActivity target) {
    target.categoriesList = null;
  }
}
