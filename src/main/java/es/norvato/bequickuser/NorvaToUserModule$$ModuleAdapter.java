package es.norvato.bequickuser;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

import de.greenrobot.event.EventBus;

import es.norvato.data.interactor.InteractorModule;

import java.util.Map;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link NorvaToUserModule}.
 */
public final class NorvaToUserModule$$ModuleAdapter extends ModuleAdapter<NorvaToUserModule> {
  /**
   * Members keys of the bus the application gets and of the two services the graph injects.
   */
  private static final String[] INJECTS = { "members/de.greenrobot.event.EventBus", "members/es.norvato.bequickuser.location.LocationService", "members/es.norvato.bequickuser.location.UpdateLocationInServerService", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { InteractorModule.class, };

  public NorvaToUserModule$$ModuleAdapter() {
    // The flags mirror the module: no overrides, complete, not a library.
    super(INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, false /*library*/);
  }

  /**
   * The module needs the application, so the graph is built from an instance and this is never
   * called.
   */
  @Override
  public NorvaToUserModule newModule() {
    throw new UnsupportedOperationException("NorvaToUserModule needs the application");
  }

  @Override
  public void getBindings(Map<String, Binding<?>> map) {
    map.put("android.content.Context", new ProvideApplicationContextProvidesAdapter(module));
    map.put("de.greenrobot.event.EventBus", new ProvideEventBusProvidesAdapter(module));
  }

  /**
   * A {@link Binding} for {@link NorvaToUserModule#provideApplicationContext()}.
   */
  public static final class ProvideApplicationContextProvidesAdapter extends Binding<Context> implements Provider<Context> {
    private final NorvaToUserModule module;

    public ProvideApplicationContextProvidesAdapter(NorvaToUserModule module) {
      super("android.content.Context", null, true, "es.norvato.bequickuser.NorvaToUserModule.provideApplicationContext()");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Context get() {
      return module.provideApplicationContext();
    }
  }

  /**
   * A {@link Binding} for {@link NorvaToUserModule#provideEventBus()}.
   */
  public static final class ProvideEventBusProvidesAdapter extends Binding<EventBus> implements Provider<EventBus> {
    private final NorvaToUserModule module;

    public ProvideEventBusProvidesAdapter(NorvaToUserModule module) {
      // A singleton, so the activities and services of one application share one bus.
      super("de.greenrobot.event.EventBus", null, true, "es.norvato.bequickuser.NorvaToUserModule.provideEventBus()");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public EventBus get() {
      return module.provideEventBus();
    }
  }
}
