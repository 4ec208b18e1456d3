/*
 * Describes SettingsModule to Dagger's runtime: it injects SettingsActivity's members and has no
 * static injections or includes. The complete flag is false, as declared on the module, and
 * newModule creates the instance.
 */
package es.norvato.bequickuser.settings;

import dagger.internal.ModuleAdapter;

public final class SettingsModule$$ModuleAdapter extends ModuleAdapter<SettingsModule> {
  private static final String[] INJECTS = { "members/es.norvato.bequickuser.settings.SettingsActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public SettingsModule$$ModuleAdapter() {
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override public SettingsModule newModule() {
    return new SettingsModule();
  }
}
