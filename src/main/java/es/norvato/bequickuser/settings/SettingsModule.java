/*
 * Declares SettingsActivity as the injection target; complete = false lets its dependencies come
 * from other modules.
 */
package es.norvato.bequickuser.settings;

import dagger.Module;

@Module(
        complete = false,
        injects = {
                SettingsActivity.class
        }
)
public final class SettingsModule {
}
