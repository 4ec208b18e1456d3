package es.norvato.bequickuser.quick.detail;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import es.norvato.bequickuser.common.base.BaseActivity;
import es.norvato.data.model.UserQuick;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing the injection of members to an object graph.
 * Dagger uses these bindings to inject fields and methods into application
 * classes such as Activities, Fragments and View Groups. An instance of
 * this class will be registered with the ObjectGraph and will be invoked
 * when that instance needs to have its fields and methods injected.
 *
 * This class is intended as an internal API for use by Dagger.
 */
public final class QuickDetailActivity2$$InjectAdapter extends Binding<QuickDetailActivity2> implements Provider<QuickDetailActivity2>, MembersInjector<QuickDetailActivity2> {
  /**
   * Only the named quick and the base class are needed; there is no interactor binding here.
   */
  private Binding<UserQuick> quick;
  private Binding<BaseActivity> supertype;

  public QuickDetailActivity2$$InjectAdapter() {
    // Not a singleton, so get() returns a new activity each time.
    super("es.norvato.bequickuser.quick.detail.QuickDetailActivity2", "members/es.norvato.bequickuser.quick.detail.QuickDetailActivity2", false, QuickDetailActivity2.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependencies.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // The key must match the @Named("quickDetail") qualifier exactly.
    quick = (Binding<UserQuick>) linker.requestBinding("@javax.inject.Named(value=quickDetail)/es.norvato.data.model.UserQuick", QuickDetailActivity2.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/es.norvato.bequickuser.common.base.BaseActivity", QuickDetailActivity2.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to retrieve the dependencies of this instance.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(quick);
    injectMembersBindings.add(supertype);
  }

  @Override
  public QuickDetailActivity2 get() {
    QuickDetailActivity2 result = new QuickDetailActivity2();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(QuickDetailActivity2 object) {
    // The subclass field is set before BaseActivity's members are injected.
    object.quick = quick.get();
    supertype.injectMembers(object);
  }
}
