/*
 * Carries the selection posted on the event bus after a category choice changes, keeping the list
 * it was given.
 */
package es.norvato.bequickuser.category.selection;

import es.norvato.data.model.Category;

import java.util.List;

public class CategorySelectionChangedEvent {
  public final List<Category> categoryList;

  public CategorySelectionChangedEvent(List<Category> categoryList) {
      this.categoryList = categoryList;
  }
}
