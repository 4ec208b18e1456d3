/*
 * Lets the Dagger object graph build LocationService instances and fill their bus field. attach
 * must run before get or injectMembers, since both read the EventBus binding it resolves by key.
 * get creates the service with its no-argument constructor and then injects it, while
 * getDependencies reports the bus only as a member-injection dependency.
 */
package es.norvato.bequickuser.location;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.inject.Provider;

public final class LocationService$$InjectAdapter extends Binding<LocationService> implements Provider<LocationService>, MembersInjector<LocationService> {
  private Binding<EventBus> bus;

  public LocationService$$InjectAdapter() {
    super("es.norvato.bequickuser.location.LocationService", "members/es.norvato.bequickuser.location.LocationService", false, LocationService.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", LocationService.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
  }

  @Override
  public LocationService get() {
    LocationService result = new LocationService();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LocationService object) {
    object.bus = bus.get();
  }

}
