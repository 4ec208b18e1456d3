/*
 * Builds a QuickListFragment and fills its injected field through Dagger's runtime object graph.
 * attach must run first, because it sets both bindings that get and injectMembers later read.
 * getDependencies reports both bindings as members-injection dependencies. get constructs the
 * fragment with its no-argument constructor and then injects it.
 */
package es.norvato.bequickuser.quick.list;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import es.norvato.bequickuser.common.base.BaseFragment;
import es.norvato.data.interactor.quick.list.GetQuicksByCategoriesAndLocationInteractor;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link QuickListFragment}'s injected members.
 */
public final class QuickListFragment$$InjectAdapter extends Binding<QuickListFragment> implements Provider<QuickListFragment>, MembersInjector<QuickListFragment> {
  private Binding<GetQuicksByCategoriesAndLocationInteractor> interactor;
  private Binding<BaseFragment> supertype;

  public QuickListFragment$$InjectAdapter() {
    // The arguments are the provide key, the members key, a non-singleton flag and the class that
    // requires the binding, so every get call makes a new fragment.
    super("es.norvato.bequickuser.quick.list.QuickListFragment", "members/es.norvato.bequickuser.quick.list.QuickListFragment", false, QuickListFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    interactor = (Binding<GetQuicksByCategoriesAndLocationInteractor>)linker.requestBinding("es.norvato.data.interactor.quick.list.GetQuicksByCategoriesAndLocationInteractor", QuickListFragment.class, getClass().getClassLoader());
    // Requesting BaseFragment by its members key lets the parent class's own injected fields be
    // filled as well.
    supertype = (Binding<BaseFragment>)linker.requestBinding("members/es.norvato.bequickuser.common.base.BaseFragment", QuickListFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for the object graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(interactor);
    injectMembersBindings.add(supertype);
  }

  /**
   * Creates the injected type.
   */
  @Override
  public QuickListFragment get() {
    QuickListFragment result = new QuickListFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the members.
   */
  @Override
  public void injectMembers(QuickListFragment object) {
    // The interactor field is set first, and then BaseFragment's members are injected into the
    // same object; both bindings are null until attach has run.
    object.interactor = interactor.get();
    supertype.injectMembers(object);
  }

}
