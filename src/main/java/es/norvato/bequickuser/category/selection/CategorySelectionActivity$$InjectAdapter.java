/*
 * Lets Dagger create and fill a CategorySelectionActivity. attach asks the linker for three
 * bindings: the event bus, the categories interactor and BaseActivity's members. getDependencies
 * reports all three as members-injection needs. get or injectMembers then copy their values into
 * the activity. attach must run before get or injectMembers, because the three binding fields stay
 * null until then.
 */
package es.norvato.bequickuser.category.selection;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import es.norvato.bequickuser.common.base.BaseActivity;
import es.norvato.data.interactor.category.list.GetAllFinalUsersCategoriesInteractor;

import java.util.Set;

import javax.inject.Provider;

public final class CategorySelectionActivity$$InjectAdapter extends Binding<CategorySelectionActivity>
    implements Provider<CategorySelectionActivity>, MembersInjector<CategorySelectionActivity> {
  private Binding<EventBus> bus;
  private Binding<GetAllFinalUsersCategoriesInteractor> interactor;
  private Binding<BaseActivity> supertype;

  public CategorySelectionActivity$$InjectAdapter() {
    // The keys name the provided type and its "members/" form. false marks the binding as not a
    // singleton, so every get builds a new activity.
    super("es.norvato.bequickuser.category.selection.CategorySelectionActivity", "members/es.norvato.bequickuser.category.selection.CategorySelectionActivity", false, CategorySelectionActivity.class);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", CategorySelectionActivity.class, getClass().getClassLoader());
    interactor = (Binding<GetAllFinalUsersCategoriesInteractor>) linker.requestBinding("es.norvato.data.interactor.category.list.GetAllFinalUsersCategoriesInteractor", CategorySelectionActivity.class, getClass().getClassLoader());
    // The "members/" key asks for BaseActivity's field injection rather than a provider, and the
    // first flag allows BaseActivity to have no injected fields of its own.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/es.norvato.bequickuser.common.base.BaseActivity", CategorySelectionActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Nothing goes into getBindings because the activity is built with its no-argument constructor
   * and takes no injected parameters.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
    injectMembersBindings.add(interactor);
    injectMembersBindings.add(supertype);
  }

  @Override public CategorySelectionActivity get() {
    CategorySelectionActivity result = new CategorySelectionActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(CategorySelectionActivity object) {
    object.bus = bus.get();
    object.interactor = interactor.get();
    // The supertype's injectMembers fills the fields BaseActivity declares, after this class's own
    // two.
    supertype.injectMembers(object);
  }
}
