/*
 * Builds and fills SettingsActivity's injected fields at run time through Dagger's binding
 * objects. attach asks the Linker for one binding per dependency, and getDependencies reports
 * those bindings so the graph can link them. injectMembers then reads each binding and assigns the
 * value onto the activity. get creates a new activity and injects it. attach must run before
 * getDependencies, get or injectMembers, because every binding field stays null until then.
 */
package es.norvato.bequickuser.settings;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import es.norvato.bequickuser.common.base.BaseActivity;
import es.norvato.data.interactor.category.list.SubscribeToCategoriesInteractor;
import es.norvato.data.interactor.settings.GetUserSettingsInteractor;
import es.norvato.data.interactor.settings.SaveUserSettingsInteractor;
import es.norvato.data.interactor.settings.UpdateUserLocationInteractor;

import java.util.Set;

import javax.inject.Provider;

public final class SettingsActivity$$InjectAdapter extends Binding<SettingsActivity> implements Provider<SettingsActivity>, MembersInjector<SettingsActivity> {
  /**
   * Each field holds the binding for one injected member of SettingsActivity, not the value
   * itself; the value is read with get() at injection time.
   */
  private Binding<EventBus> bus;
  private Binding<GetUserSettingsInteractor> getUserInteractor;
  private Binding<SaveUserSettingsInteractor> saveUserInteractor;
  private Binding<SubscribeToCategoriesInteractor> subscribeInteractor;
  private Binding<UpdateUserLocationInteractor> updateUserLocationInteractor;
  /**
   * Binding for BaseActivity's own members, so fields declared in the superclass are filled as
   * well.
   */
  private Binding<BaseActivity> supertype;

  public SettingsActivity$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each call to get() yields a fresh
    // SettingsActivity.
    super("es.norvato.bequickuser.settings.SettingsActivity", "members/es.norvato.bequickuser.settings.SettingsActivity", false, SettingsActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", SettingsActivity.class, getClass().getClassLoader());
    getUserInteractor = (Binding<GetUserSettingsInteractor>) linker.requestBinding("es.norvato.data.interactor.settings.GetUserSettingsInteractor", SettingsActivity.class, getClass().getClassLoader());
    saveUserInteractor = (Binding<SaveUserSettingsInteractor>) linker.requestBinding("es.norvato.data.interactor.settings.SaveUserSettingsInteractor", SettingsActivity.class, getClass().getClassLoader());
    subscribeInteractor = (Binding<SubscribeToCategoriesInteractor>) linker.requestBinding("es.norvato.data.interactor.category.list.SubscribeToCategoriesInteractor", SettingsActivity.class, getClass().getClassLoader());
    updateUserLocationInteractor = (Binding<UpdateUserLocationInteractor>) linker.requestBinding("es.norvato.data.interactor.settings.UpdateUserLocationInteractor", SettingsActivity.class, getClass().getClassLoader());
    // The two extra flags relax the lookup: BaseActivity is not required to declare injections of
    // its own.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/es.norvato.bequickuser.common.base.BaseActivity", SettingsActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into the members set and none into getBindings, because get() uses the
    // no-argument constructor and only field injection needs them.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(getUserInteractor);
    injectMembersBindings.add(saveUserInteractor);
    injectMembersBindings.add(subscribeInteractor);
    injectMembersBindings.add(updateUserLocationInteractor);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SettingsActivity get() {
    SettingsActivity result = new SettingsActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SettingsActivity object) {
    // Fields are assigned directly, so they must stay non-private in the same package; the
    // subclass's own fields are set first, then the superclass binding fills BaseActivity's
    // fields.
    object.bus = bus.get();
    object.getUserInteractor = getUserInteractor.get();
    object.saveUserInteractor = saveUserInteractor.get();
    object.subscribeInteractor = subscribeInteractor.get();
    object.updateUserLocationInteractor = updateUserLocationInteractor.get();
    supertype.injectMembers(object);
  }
}
