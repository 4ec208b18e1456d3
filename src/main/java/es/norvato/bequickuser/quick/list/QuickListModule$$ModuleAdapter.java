package es.norvato.bequickuser.quick.list;

import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@link QuickListModule} in our object graph. Each Module adapter contains
 * type-safe method overrides for extracting the information from the
 * module in a generic way.
 */
public final class QuickListModule$$ModuleAdapter extends ModuleAdapter<QuickListModule> {
  /**
   * These keys must match the "members/" keys used by each class's injection binding.
   */
  private static final String[] INJECTS = { "members/es.norvato.bequickuser.quick.list.QuickListActivity", "members/es.norvato.bequickuser.quick.list.QuickListFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public QuickListModule$$ModuleAdapter() {
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override
  public QuickListModule newModule() {
    return new QuickListModule();
  }
}
