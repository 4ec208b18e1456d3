package es.norvato.bequickuser.quick.detail;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

import es.norvato.data.model.UserQuick;

import java.util.Map;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link QuickDetailModule}.
 */
public final class QuickDetailModule$$ModuleAdapter extends ModuleAdapter<QuickDetailModule> {
  /**
   * These keys must match the "members/" keys used by each class's injection binding.
   */
  private static final String[] INJECTS = { "members/es.norvato.bequickuser.quick.detail.QuickDetailActivity", "members/es.norvato.bequickuser.quick.detail.QuickDetailActivity2", "members/es.norvato.bequickuser.quick.detail.QuickDetailFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public QuickDetailModule$$ModuleAdapter() {
    super(INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, false /*library*/);
  }

  @Override
  public QuickDetailModule newModule() {
    return new QuickDetailModule();
  }

  @Override
  public void getBindings(Map<String, Binding<?>> map) {
    map.put("@javax.inject.Named(value=quickDetail)/es.norvato.data.model.UserQuick", new ProvideQuickDetailProvidesAdapter(module));
  }

  /**
   * A {@link Binding} for {@link QuickDetailModule#provideQuickDetail()}.
   */
  public static final class ProvideQuickDetailProvidesAdapter extends Binding<UserQuick> implements Provider<UserQuick> {
    private final QuickDetailModule module;

    public ProvideQuickDetailProvidesAdapter(QuickDetailModule module) {
      // A singleton of the activity graph, so the activity and its fragment share one quick.
      super("@javax.inject.Named(value=quickDetail)/es.norvato.data.model.UserQuick", null, true, "es.norvato.bequickuser.quick.detail.QuickDetailModule.provideQuickDetail()");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public UserQuick get() {
      return module.provideQuickDetail();
    }
  }
}
