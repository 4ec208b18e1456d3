/*
 * Dagger binding that creates SplashActivity instances and fills their injected fields. attach
 * must run first: it asks the linker for bindings for the event bus, the two interactors and
 * BaseActivity's member injector. getDependencies reports all four as member-injection
 * dependencies. injectMembers copies one instance from each of the first three into the activity's
 * fields and then hands the object to the BaseActivity injector; get builds a new activity and
 * runs the same injection.
 */
package es.norvato.bequickuser.splash;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import es.norvato.bequickuser.common.base.BaseActivity;
import es.norvato.data.interactor.settings.GetUserSettingsInteractor;
import es.norvato.data.interactor.settings.RegisterEndpointInteractor;

import java.util.Set;

import javax.inject.Provider;

public final class SplashActivity$$InjectAdapter extends Binding<SplashActivity> implements Provider<SplashActivity>, MembersInjector<SplashActivity> {
  private Binding<EventBus> bus;
  private Binding<RegisterEndpointInteractor> registerEndpointInteractor;
  private Binding<GetUserSettingsInteractor> userSettingsInteractor;
  private Binding<BaseActivity> supertype;

  public SplashActivity$$InjectAdapter() {
    // The two keys let the graph find this binding both for providing new instances and for
    // injecting into an existing activity. false marks the binding as not a singleton.
    super("es.norvato.bequickuser.splash.SplashActivity", "members/es.norvato.bequickuser.splash.SplashActivity", false, SplashActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", SplashActivity.class, getClass().getClassLoader());
    registerEndpointInteractor = (Binding<RegisterEndpointInteractor>) linker.requestBinding("es.norvato.data.interactor.settings.RegisterEndpointInteractor", SplashActivity.class, getClass().getClassLoader());
    userSettingsInteractor = (Binding<GetUserSettingsInteractor>) linker.requestBinding("es.norvato.data.interactor.settings.GetUserSettingsInteractor", SplashActivity.class, getClass().getClassLoader());
    // The superclass is requested by its members key with mustHaveInjections false, so
    // BaseActivity is accepted even if it has no @Inject fields of its own.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/es.norvato.bequickuser.common.base.BaseActivity", SplashActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally get dependencies of bindings managed by the receiver.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
    injectMembersBindings.add(registerEndpointInteractor);
    injectMembersBindings.add(userSettingsInteractor);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<T>}.
   */
  @Override
  public SplashActivity get() {
    SplashActivity result = new SplashActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code MembersInjector<T>}.
   */
  @Override
  public void injectMembers(SplashActivity object) {
    // Fields are assigned directly, so SplashActivity's injected fields cannot be private; this
    // adapter sits in the same package.
    object.bus = bus.get();
    object.registerEndpointInteractor = registerEndpointInteractor.get();
    object.userSettingsInteractor = userSettingsInteractor.get();
    // The superclass injector runs after the activity's own fields are set, so BaseActivity's
    // members are filled as well.
    supertype.injectMembers(object);
  }

}
