/*
 * Lets the Dagger object graph build UpdateLocationInServerService instances and fill their three
 * injected fields: the event bus, the server location interactor and the settings location
 * interactor. attach resolves each one by its class-name key on behalf of this service. It must
 * run first, since get and injectMembers read those bindings. getDependencies lists all three as
 * member-injection dependencies.
 */
package es.norvato.bequickuser.location;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import es.norvato.data.interactor.settings.SaveUserLocationSettingsInteractor;
import es.norvato.data.interactor.settings.UpdateUserLocationInteractor;

import java.util.Set;

import javax.inject.Provider;

public final class UpdateLocationInServerService$$InjectAdapter extends Binding<UpdateLocationInServerService> implements Provider<UpdateLocationInServerService>, MembersInjector<UpdateLocationInServerService> {
  private Binding<EventBus> bus;
  private Binding<UpdateUserLocationInteractor> updateLocationInServerInteractor;
  private Binding<SaveUserLocationSettingsInteractor> updateLocationInSettingsInteractor;

  public UpdateLocationInServerService$$InjectAdapter() {
    // Registers the class under both its provide key and its members key, so the same adapter
    // serves creating new instances and injecting existing ones.
    super("es.norvato.bequickuser.location.UpdateLocationInServerService", "members/es.norvato.bequickuser.location.UpdateLocationInServerService", false, UpdateLocationInServerService.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", UpdateLocationInServerService.class, getClass().getClassLoader());
    updateLocationInServerInteractor = (Binding<UpdateUserLocationInteractor>) linker.requestBinding("es.norvato.data.interactor.settings.UpdateUserLocationInteractor", UpdateLocationInServerService.class, getClass().getClassLoader());
    updateLocationInSettingsInteractor = (Binding<SaveUserLocationSettingsInteractor>) linker.requestBinding("es.norvato.data.interactor.settings.SaveUserLocationSettingsInteractor", UpdateLocationInServerService.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
    injectMembersBindings.add(updateLocationInServerInteractor);
    injectMembersBindings.add(updateLocationInSettingsInteractor);
  }

  @Override
  public UpdateLocationInServerService get() {
    // Creates the service with the no-argument constructor and injects it before returning, so
    // callers get an instance whose fields are already set.
    UpdateLocationInServerService result = new UpdateLocationInServerService();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(UpdateLocationInServerService object) {
    // The names written here must match the package-private fields of the service, which this
    // adapter sets directly from the same package.
    object.bus = bus.get();
    object.updateLocationInServerInteractor = updateLocationInServerInteractor.get();
    object.updateLocationInSettingsInteractor = updateLocationInSettingsInteractor.get();
  }

}
