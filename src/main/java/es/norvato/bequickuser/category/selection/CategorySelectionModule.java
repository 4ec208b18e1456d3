/*
 * Marks CategorySelectionActivity as injectable, leaving its dependencies to other modules.
 */
package es.norvato.bequickuser.category.selection;

import dagger.Module;

@Module(
    complete = false,

    injects = CategorySelectionActivity.class
)
public final class CategorySelectionModule {
}
