package es.norvato.bequickuser.quick.detail;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import es.norvato.bequickuser.common.base.BaseFragment;
import es.norvato.data.model.UserQuick;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link QuickDetailFragment}'s injected members.
 */
public final class QuickDetailFragment$$InjectAdapter extends Binding<QuickDetailFragment> implements Provider<QuickDetailFragment>, MembersInjector<QuickDetailFragment> {
  private Binding<UserQuick> quick;
  private Binding<BaseFragment> supertype;

  public QuickDetailFragment$$InjectAdapter() {
    super("es.norvato.bequickuser.quick.detail.QuickDetailFragment", "members/es.norvato.bequickuser.quick.detail.QuickDetailFragment", false, QuickDetailFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key must spell the @Named("quickDetail") qualifier as the activity adapters do, so the
    // fragment gets the activity scope's quick.
    quick = (Binding<UserQuick>) linker.requestBinding("@javax.inject.Named(value=quickDetail)/es.norvato.data.model.UserQuick", QuickDetailFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/es.norvato.bequickuser.common.base.BaseFragment", QuickDetailFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(quick);
    injectMembersBindings.add(supertype);
  }

  @Override
  public QuickDetailFragment get() {
    QuickDetailFragment result = new QuickDetailFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(QuickDetailFragment object) {
    object.quick = quick.get();
    supertype.injectMembers(object);
  }
}
