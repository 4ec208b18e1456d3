/*
 * Supplies HttpServerDatasource instances to a Dagger object graph. attach asks the linker for the
 * Context and PreferencesDatasource bindings, getDependencies reports both so the graph can link
 * and validate them, and get builds a datasource from their current values, so attach must run
 * before get.
 */
package es.norvato.data.datasource.server;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import es.norvato.data.datasource.preferences.PreferencesDatasource;

import java.util.Set;

import javax.inject.Provider;

public final class HttpServerDatasource$$InjectAdapter extends Binding<HttpServerDatasource>
    implements Provider<HttpServerDatasource> {
  private Binding<Context> context;
  private Binding<PreferencesDatasource> preferencesDatasource;

  public HttpServerDatasource$$InjectAdapter() {
    // The false argument marks this binding as not a singleton, so each get call constructs a
    // fresh datasource.
    super("es.norvato.data.datasource.server.HttpServerDatasource", "members/es.norvato.data.datasource.server.HttpServerDatasource", false, HttpServerDatasource.class);
  }

  @Override
  public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("android.content.Context", HttpServerDatasource.class, getClass().getClassLoader());
    preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("es.norvato.data.datasource.preferences.PreferencesDatasource", HttpServerDatasource.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
    getBindings.add(preferencesDatasource);
  }

  @Override
  public HttpServerDatasource get() {
    HttpServerDatasource result = new HttpServerDatasource(context.get(), preferencesDatasource.get());
    return result;
  }

}
