package es.norvato.bequickuser.quick.detail;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import es.norvato.bequickuser.common.base.BaseActivity;
import es.norvato.data.interactor.quick.report.ReportQuickInteractor;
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
public final class QuickDetailActivity$$InjectAdapter extends Binding<QuickDetailActivity> implements Provider<QuickDetailActivity>, MembersInjector<QuickDetailActivity> {
  /**
   * Bindings resolved by attach and used by injectMembers.
   */
  private Binding<UserQuick> quick;
  private Binding<ReportQuickInteractor> reportQuickInteractor;
  private Binding<BaseActivity> supertype;

  public QuickDetailActivity$$InjectAdapter() {
    // Arguments: provide key, members key, not a singleton, and the class; get() therefore builds
    // a new activity each time.
    super("es.norvato.bequickuser.quick.detail.QuickDetailActivity", "members/es.norvato.bequickuser.quick.detail.QuickDetailActivity", false, QuickDetailActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependencies.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // The key must spell the @Named("quickDetail") qualifier exactly, or linking finds no binding.
    quick = (Binding<UserQuick>) linker.requestBinding("@javax.inject.Named(value=quickDetail)/es.norvato.data.model.UserQuick", QuickDetailActivity.class, getClass().getClassLoader());
    reportQuickInteractor = (Binding<ReportQuickInteractor>) linker.requestBinding("es.norvato.data.interactor.quick.report.ReportQuickInteractor", QuickDetailActivity.class, getClass().getClassLoader());
    // Requests BaseActivity's members binding; the trailing flags allow the base class to have no
    // injectable members.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/es.norvato.bequickuser.common.base.BaseActivity", QuickDetailActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to retrieve the dependencies of this instance.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All are members-injection dependencies; construction needs none, since the no-argument
    // constructor is used.
    injectMembersBindings.add(quick);
    injectMembersBindings.add(reportQuickInteractor);
    injectMembersBindings.add(supertype);
  }

  @Override
  public QuickDetailActivity get() {
    QuickDetailActivity result = new QuickDetailActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(QuickDetailActivity object) {
    // This class's fields are set before the superclass members are injected.
    object.quick = quick.get();
    object.reportQuickInteractor = reportQuickInteractor.get();
    supertype.injectMembers(object);
  }
}
