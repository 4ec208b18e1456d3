/*
 * Tells Dagger that CategorySelectionModule makes CategorySelectionActivity's members injectable.
 * It has no static injections or includes, complete false lets the activity's dependencies come
 * from other modules, and newModule builds the module instance.
 */
package es.norvato.bequickuser.category.selection;

import dagger.internal.ModuleAdapter;

public final class CategorySelectionModule$$ModuleAdapter extends ModuleAdapter<CategorySelectionModule> {
  private static final String[] INJECTS = { "members/es.norvato.bequickuser.category.selection.CategorySelectionActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public CategorySelectionModule$$ModuleAdapter() {
    super(INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, /*complete*/ false, /*library*/ false);
  }

  @Override public CategorySelectionModule newModule() {
    return new CategorySelectionModule();
  }
}
