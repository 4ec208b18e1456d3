package es.norvato.bequickuser.quick.list;

import dagger.Module;

/**
 * Dagger module for {@link es.norvato.bequickuser.quick.list.QuickListActivity}.
 */
@Module(
        complete = false,
        injects = {
                QuickListActivity.class,
                QuickListFragment.class
        }
)
public final class QuickListModule {
}
