/*
 * Dagger adapter for MapLocationSelectionModule that tells the object graph which members it may
 * inject and how to create the module. INJECTS lists the activity and the fragment by their
 * "members/" keys, matching the module's injects, and there are no static injections or included
 * modules.
 */
package es.norvato.bequickuser.settings.map.selection;

import dagger.internal.ModuleAdapter;

public final class MapLocationSelectionModule$$ModuleAdapter extends ModuleAdapter<MapLocationSelectionModule> {
  private static final String[] INJECTS = { "members/es.norvato.bequickuser.settings.map.selection.MapLocationSelectionActivity", "members/es.norvato.bequickuser.settings.map.selection.MapLocationSelectionFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public MapLocationSelectionModule$$ModuleAdapter() {
    // In order, the false flags mark the module as not overriding other bindings, not complete and
    // not a library, which matches complete = false on the module.
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override
  public MapLocationSelectionModule newModule() {
    return new MapLocationSelectionModule();
  }
}
