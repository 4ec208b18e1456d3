/*
 * Dagger module with no provider methods that only names the activity and the fragment as
 * injection targets. complete = false lets their dependencies be bound by other modules in the
 * graph.
 */
package es.norvato.bequickuser.settings.map.selection;

import dagger.Module;

@Module(
        injects = { MapLocationSelectionActivity.class, MapLocationSelectionFragment.class },
        complete = false
)
public final class MapLocationSelectionModule {

}
