/*
 * Registers one Dagger 1 binding per @Provides method of InteractorModule so an object graph can
 * build data sources, caches and interactors by key. getBindings puts each nested adapter into the
 * graph's map under a string key: the type name, prefixed by the @Named qualifier for the two
 * QuicksCache bindings. Each adapter with parameters must be attached first: attach asks the
 * Linker for one binding per parameter, getDependencies reports them, and get() fetches each one
 * and calls the matching module method. The eight data source and cache adapters are flagged
 * singleton and the interactor adapters are not, so every new interactor shares the same data
 * sources and caches.
 */
package es.norvato.data.interactor;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import es.norvato.data.datasource.cache.CategoriesCache;
import es.norvato.data.datasource.cache.ConfigurationCache;
import es.norvato.data.datasource.cache.QuicksCache;
import es.norvato.data.datasource.db.DatabaseDatasource;
import es.norvato.data.datasource.preferences.PreferencesDatasource;
import es.norvato.data.datasource.server.ServerDatasource;
import es.norvato.data.datasource.server.webservices.ServerLogin;
import es.norvato.data.interactor.authentication.LoadAccessTokensInteractor;
import es.norvato.data.interactor.authentication.LoginInteractor;
import es.norvato.data.interactor.category.list.GetAllCategoriesInteractor;
import es.norvato.data.interactor.category.list.GetAllFinalUsersCategoriesInteractor;
import es.norvato.data.interactor.category.list.SubscribeToCategoriesInteractor;
import es.norvato.data.interactor.configuration.GetConfigurationParametersInteractor;
import es.norvato.data.interactor.credit.GetQuicksPricesInteractor;
import es.norvato.data.interactor.credit.GetStripeCustomerTokenInteractor;
import es.norvato.data.interactor.credit.PaymentInteractor;
import es.norvato.data.interactor.login.GetLopdConditionsContractInteractor;
import es.norvato.data.interactor.login.GetTraderContractConditionsInteractor;
import es.norvato.data.interactor.login.GetTraderUsersDataInteractor;
import es.norvato.data.interactor.login.RecoverPasswordInteractor;
import es.norvato.data.interactor.logout.LogoutInteractor;
import es.norvato.data.interactor.quick.creation.CreateQuickInteractor;
import es.norvato.data.interactor.quick.delete.DeleteQuickInteractor;
import es.norvato.data.interactor.quick.list.GetQuicksByCategoriesAndLocationInteractor;
import es.norvato.data.interactor.quick.list.GetQuicksByUserInteractor;
import es.norvato.data.interactor.quick.report.ReportQuickInteractor;
import es.norvato.data.interactor.settings.DeleteTraderSettingsInteractor;
import es.norvato.data.interactor.settings.GetCardSettingsInteractor;
import es.norvato.data.interactor.settings.GetTraderSettingsInteractor;
import es.norvato.data.interactor.settings.GetUserSettingsInteractor;
import es.norvato.data.interactor.settings.RegisterEndpointInteractor;
import es.norvato.data.interactor.settings.RegisterTraderInteractor;
import es.norvato.data.interactor.settings.SaveCardSettingsInteractor;
import es.norvato.data.interactor.settings.SaveTraderSettingsInteractor;
import es.norvato.data.interactor.settings.SaveUserLocationSettingsInteractor;
import es.norvato.data.interactor.settings.SaveUserSettingsInteractor;
import es.norvato.data.interactor.settings.UpdateUserLocationInteractor;
import es.norvato.data.model.TraderQuick;
import es.norvato.data.model.UserQuick;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link
 * InteractorModule}.
 */
public final class InteractorModule$$ModuleAdapter extends ModuleAdapter<InteractorModule> {
  /**
   * Empty, so this module names no entry-point types of its own; the graph only reaches these
   * bindings through other modules' injections.
   */
  private static final String[] INJECTS = new String[] {

  };
  /**
   * No classes get static field injection from this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };
  /**
   * No other modules are pulled in, so keys such as android.content.Context, which no adapter here
   * registers, have to come from another module in the same graph.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  /**
   * Holds no state beyond the three arrays; a graph can create this adapter and call getBindings
   * repeatedly, and each call builds a fresh set of nested adapters.
   */
  public InteractorModule$$ModuleAdapter() {
    // The flags match the @Module annotation: not overriding, not complete (Context is needed but
    // not provided here), and library (bindings no entry point uses are not reported as errors).
    super(INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  /**
   * Builds the plain module instance whose provide methods every nested adapter calls; the module
   * holds no fields, so a new instance behaves the same as any other.
   */
  @Override
  public InteractorModule newModule() {
    // The no-argument constructor is required here, so adding a constructor parameter to
    // InteractorModule would break this line.
    return new InteractorModule();
  }

  /**
   * Fills the graph's key-to-binding map; each key must equal, character for character, the key
   * later passed to linker.requestBinding by dependents, or the linker cannot resolve them.
   * Putting an existing key again replaces the earlier binding, because a Map keeps one value per
   * key.
   */
  @Override
  public void getBindings(Map<String, Binding<?>> map) {
    // Every adapter gets the same module instance, so all provide calls in one graph go through a
    // single InteractorModule.
    map.put("es.norvato.data.interactor.authentication.LoadAccessTokensInteractor", new ProvideLoadAccessTokensInteractorProvidesAdapter(module));
    map.put("es.norvato.data.interactor.settings.GetCardSettingsInteractor", new ProvideGetCardSettingsInteractorProvidesAdapter(module));
    map.put("es.norvato.data.interactor.quick.creation.CreateQuickInteractor", new ProvideCreateQuickInteractorProvidesAdapter(module));
    map.put("es.norvato.data.interactor.settings.SaveUserLocationSettingsInteractor", new ProvideSaveUserLocationSettingsInteractorProvidesAdapter(module));
    map.put("es.norvato.data.interactor.settings.RegisterEndpointInteractor", new ProvideRegisterEndpointInteractorProvidesAdapter(module));
    map.put("es.norvato.data.interactor.category.list.SubscribeToCategoriesInteractor", new ProvideSubscribeToCategoriesInteractorProvidesAdapter(module));
    map.put("es.norvato.data.interactor.quick.delete.DeleteQuickInteractor", new ProvideDeleteQuickInteractorProvidesAdapter(module));
    map.put("es.norvato.data.interactor.quick.list.GetQuicksByUserInteractor", new ProvideGetQuicksByUserInteractorProvidesAdapter(module));
    map.put("es.norvato.data.interactor.quick.report.ReportQuickInteractor", new ProvideReportQuickInteractorProvidesAdapter(module));
    map.put("es.norvato.data.interactor.quick.list.GetQuicksByCategoriesAndLocationInteractor", new ProvideGetQuicksByCategoriesAndLocationInteractorProvidesAdapter(module));
    map.put("es.norvato.data.interactor.settings.UpdateUserLocationInteractor", new ProvideUpdateUserLocationInteractorProvidesAdapter(module));
    map.put("es.norvato.data.interactor.authentication.LoginInteractor", new ProvideLoginInteractorProvidesAdapter(module));
    // The key ends in Datasource, taken from the return type, although the provide method is
    // spelled providePreferencesDataSource; dependents must request it by this type key.
    map.put("es.norvato.data.datasource.preferences.PreferencesDatasource", new ProvidePreferencesDataSourceProvidesAdapter(module));
    map.put("es.norvato.data.interactor.settings.RegisterTraderInteractor", new ProvideRegisterTraderInteractorProvidesAdapter(module));
    map.put("es.norvato.data.datasource.cache.CategoriesCache", new ProvideCategoriesCacheProvidesAdapter(module));
    map.put("es.norvato.data.datasource.server.ServerDatasource", new ProvideServerDatasourceProvidesAdapter(module));
    map.put("es.norvato.data.interactor.login.RecoverPasswordInteractor", new ProvideRecoverPasswordInteractorProvidesAdapter(module));
    map.put("es.norvato.data.interactor.logout.LogoutInteractor", new ProvideLogoutInteractorProvidesAdapter(module));
    map.put("es.norvato.data.interactor.category.list.GetAllFinalUsersCategoriesInteractor", new ProvideGetAllFinalUsersCategoriesInteractorProvidesAdapter(module));
    map.put("es.norvato.data.interactor.credit.GetStripeCustomerTokenInteractor", new ProvideGetStripeCustomerTokenInteractorProvidesAdapter(module));
    map.put("es.norvato.data.interactor.settings.SaveUserSettingsInteractor", new ProvideSaveUserSettingsInteractorProvidesAdapter(module));
    map.put("es.norvato.data.interactor.credit.GetQuicksPricesInteractor", new ProvideGetQuicksPricesInteractorProvidesAdapter(module));
    map.put("es.norvato.data.interactor.settings.GetUserSettingsInteractor", new ProvideGetUserSettingsInteractorProvidesAdapter(module));
    map.put("es.norvato.data.interactor.login.GetTraderContractConditionsInteractor", new ProvideGetTraderContractConditionsInteractorProvidesAdapter(module));
    // A qualified key is the qualifier annotation text, a slash, then the full generic type; for
    // example the value traderQuicksCache with type QuicksCache<TraderQuick> gives this exact
    // string, which the quick and logout adapters request.
    map.put("@javax.inject.Named(value=traderQuicksCache)/es.norvato.data.datasource.cache.QuicksCache<es.norvato.data.model.TraderQuick>", new ProvideTraderQuicksCacheProvidesAdapter(module));
    map.put("es.norvato.data.interactor.login.GetLopdConditionsContractInteractor", new ProvideGetLopdConditionsContractInteractorProvidesAdapter(module));
    // Differs from the trader cache key in both the @Named value and the type argument, so it is a
    // separate binding and a separate singleton instance.
    map.put("@javax.inject.Named(value=userQuicksCache)/es.norvato.data.datasource.cache.QuicksCache<es.norvato.data.model.UserQuick>", new ProvideUserQuicksCacheProvidesAdapter(module));
    map.put("es.norvato.data.interactor.category.list.GetAllCategoriesInteractor", new ProvideGetAllCategoriesInteractorProvidesAdapter(module));
    map.put("es.norvato.data.interactor.credit.PaymentInteractor", new ProvidePaymentInteractorProvidesAdapter(module));
    map.put("es.norvato.data.datasource.server.webservices.ServerLogin", new ProvideServerLoginProvidesAdapter(module));
    map.put("es.norvato.data.interactor.settings.GetTraderSettingsInteractor", new ProvideGetTraderSettingsInteractorProvidesAdapter(module));
    map.put("es.norvato.data.interactor.configuration.GetConfigurationParametersInteractor", new ProvideGetConfigurationParametersInteractorProvidesAdapter(module));
    map.put("es.norvato.data.interactor.settings.DeleteTraderSettingsInteractor", new ProvideDeleteTraderSettingsInteractorProvidesAdapter(module));
    map.put("es.norvato.data.interactor.settings.SaveCardSettingsInteractor", new ProvideSaveCardSettingsInteractorProvidesAdapter(module));
    map.put("es.norvato.data.interactor.login.GetTraderUsersDataInteractor", new ProvideGetTraderUsersDataInteractorProvidesAdapter(module));
    map.put("es.norvato.data.interactor.settings.SaveTraderSettingsInteractor", new ProvideSaveTraderSettingsInteractorProvidesAdapter(module));
    map.put("es.norvato.data.datasource.db.DatabaseDatasource", new ProvideDatabaseDatasourceProvidesAdapter(module));
    map.put("es.norvato.data.datasource.cache.ConfigurationCache", new ProvideConfigurationCacheProvidesAdapter(module));
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideCategoriesCache()}.
   */
  public static final class ProvideCategoriesCacheProvidesAdapter extends Binding<CategoriesCache> implements Provider<CategoriesCache> {
    /**
     * The module passed in by getBindings; get() calls provideCategoriesCache on it.
     */
    private final InteractorModule module;

    /**
     * Needs no other bindings, so there is no attach or getDependencies override and get() can run
     * without linking inputs.
     */
    public ProvideCategoriesCacheProvidesAdapter(InteractorModule module) {
      // The third argument true marks the binding as a singleton, so the graph builds one
      // CategoriesCache and hands it to both category interactors and the logout interactor.
      super("es.norvato.data.datasource.cache.CategoriesCache", null, true, "es.norvato.data.interactor.InteractorModule.provideCategoriesCache()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Called by the graph at most once for this singleton; later requests receive the stored
     * instance.
     */
    @Override
    public CategoriesCache get() {
      return module.provideCategoriesCache();
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideCreateQuickInteractor(es.norvato.data.datasource.server.ServerDatasource, es.norvato.data.datasource.db.DatabaseDatasource, es.norvato.data.datasource.cache.QuicksCache, es.norvato.data.datasource.preferences.PreferencesDatasource)}.
   */
  public static final class ProvideCreateQuickInteractorProvidesAdapter extends Binding<CreateQuickInteractor> implements Provider<CreateQuickInteractor> {
    /**
     * Module instance whose provideCreateQuickInteractor builds the result.
     */
    private final InteractorModule module;
    /**
     * This binding field and the three after it stay null until attach runs; calling get() before
     * linking would throw a NullPointerException on the first of them.
     */
    private Binding<ServerDatasource> serverDatasource;
    private Binding<DatabaseDatasource> databaseDatasource;
    /**
     * Holds the binding for the traderQuicksCache-qualified cache, not the userQuicksCache one,
     * because attach requests the trader key.
     */
    private Binding<QuicksCache<TraderQuick>> quicksCache;
    private Binding<PreferencesDatasource> preferencesDatasource;

    /**
     * Registered by getBindings under the CreateQuickInteractor type key.
     */
    public ProvideCreateQuickInteractorProvidesAdapter(InteractorModule module) {
      // The singleton flag is false, so each request builds a new CreateQuickInteractor even
      // though every datasource and cache inside it is a shared singleton.
      super("es.norvato.data.interactor.quick.creation.CreateQuickInteractor", null, false, "es.norvato.data.interactor.InteractorModule.provideCreateQuickInteractor()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Runs before get(); each requestBinding call passes InteractorModule.class as the requirer
     * for the linker's error messages and the adapter's class loader for loading classes named by
     * the key.
     */
    @Override
    public void attach(Linker linker) {
      // The result is cast without a check; the cast holds only because this key names the
      // ServerDatasource type declared on the field.
      serverDatasource = (Binding<ServerDatasource>) linker.requestBinding("es.norvato.data.datasource.server.ServerDatasource", InteractorModule.class, getClass().getClassLoader());
      databaseDatasource = (Binding<DatabaseDatasource>) linker.requestBinding("es.norvato.data.datasource.db.DatabaseDatasource", InteractorModule.class, getClass().getClassLoader());
      // If this string stops matching the key put at the traderQuicksCache entry in getBindings,
      // the linker cannot resolve the dependency and the graph fails to link.
      quicksCache = (Binding<QuicksCache<TraderQuick>>) linker.requestBinding("@javax.inject.Named(value=traderQuicksCache)/es.norvato.data.datasource.cache.QuicksCache<es.norvato.data.model.TraderQuick>", InteractorModule.class, getClass().getClassLoader());
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("es.norvato.data.datasource.preferences.PreferencesDatasource", InteractorModule.class, getClass().getClassLoader());
    }

    /**
     * Lists all four inputs so the linker links them and graph validation can follow the
     * dependency chain; leaving one out would hide it from that check.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(serverDatasource);
      getBindings.add(databaseDatasource);
      getBindings.add(quicksCache);
      getBindings.add(preferencesDatasource);
    }

    /**
     * Example trace: two requests call this twice, giving two different CreateQuickInteractor
     * objects, but serverDatasource.get() returns the same stored ServerDatasource both times
     * because that binding is a singleton.
     */
    @Override
    public CreateQuickInteractor get() {
      // Arguments go in the order of the provide method's parameters: server, database, trader
      // cache, preferences.
      return module.provideCreateQuickInteractor(serverDatasource.get(), databaseDatasource.get(), quicksCache.get(), preferencesDatasource.get());
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideDatabaseDatasource(android.content.Context)}.
   */
  public static final class ProvideDatabaseDatasourceProvidesAdapter extends Binding<DatabaseDatasource> implements Provider<DatabaseDatasource> {
    /**
     * Module instance used by get() to call provideDatabaseDatasource.
     */
    private final InteractorModule module;
    /**
     * Binding for the Android Context; no adapter in this class supplies that key, so another
     * module in the graph has to.
     */
    private Binding<Context> context;

    /**
     * Registered under the DatabaseDatasource type key, which the quick and logout adapters
     * request.
     */
    public ProvideDatabaseDatasourceProvidesAdapter(InteractorModule module) {
      // Flagged singleton, so every interactor that takes a DatabaseDatasource gets the same
      // object.
      super("es.norvato.data.datasource.db.DatabaseDatasource", null, true, "es.norvato.data.interactor.InteractorModule.provideDatabaseDatasource()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Resolves the Context binding before the first get(); if no module in the graph provides
     * Context, linking reports an error naming this requirer.
     */
    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", InteractorModule.class, getClass().getClassLoader());
    }

    /**
     * Declares Context as the only input.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    /**
     * Built once, on first request, from whatever Context the graph provides.
     */
    @Override
    public DatabaseDatasource get() {
      return module.provideDatabaseDatasource(context.get());
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideDeleteQuickInteractor(es.norvato.data.datasource.server.ServerDatasource, es.norvato.data.datasource.db.DatabaseDatasource, es.norvato.data.datasource.cache.QuicksCache)}.
   */
  public static final class ProvideDeleteQuickInteractorProvidesAdapter extends Binding<DeleteQuickInteractor> implements Provider<DeleteQuickInteractor> {
    /**
     * Module instance used by get() to call provideDeleteQuickInteractor.
     */
    private final InteractorModule module;
    /**
     * This and the next two fields are set only by attach and read only by get().
     */
    private Binding<ServerDatasource> serverDatasource;
    private Binding<DatabaseDatasource> databaseDatasource;
    /**
     * The trader-qualified cache; CreateQuick, GetQuicksByUser and Logout adapters request the
     * same key, so they all see this one instance.
     */
    private Binding<QuicksCache<TraderQuick>> quicksCache;

    /**
     * Registered under the DeleteQuickInteractor type key.
     */
    public ProvideDeleteQuickInteractorProvidesAdapter(InteractorModule module) {
      // Not a singleton: a new DeleteQuickInteractor per request, wrapping the shared datasources
      // and cache.
      super("es.norvato.data.interactor.quick.delete.DeleteQuickInteractor", null, false, "es.norvato.data.interactor.InteractorModule.provideDeleteQuickInteractor()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Requests the three keys this interactor's provide method needs.
     */
    @Override
    public void attach(Linker linker) {
      serverDatasource = (Binding<ServerDatasource>) linker.requestBinding("es.norvato.data.datasource.server.ServerDatasource", InteractorModule.class, getClass().getClassLoader());
      databaseDatasource = (Binding<DatabaseDatasource>) linker.requestBinding("es.norvato.data.datasource.db.DatabaseDatasource", InteractorModule.class, getClass().getClassLoader());
      // Uses the qualified key; the plain QuicksCache type without the qualifier has no binding in
      // this adapter.
      quicksCache = (Binding<QuicksCache<TraderQuick>>) linker.requestBinding("@javax.inject.Named(value=traderQuicksCache)/es.norvato.data.datasource.cache.QuicksCache<es.norvato.data.model.TraderQuick>", InteractorModule.class, getClass().getClassLoader());
    }

    /**
     * Exposes the three inputs to the linker.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(serverDatasource);
      getBindings.add(databaseDatasource);
      getBindings.add(quicksCache);
    }

    /**
     * Each call fetches the three shared instances and passes them in parameter order.
     */
    @Override
    public DeleteQuickInteractor get() {
      return module.provideDeleteQuickInteractor(serverDatasource.get(), databaseDatasource.get(), quicksCache.get());
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideDeleteTraderSettingsInteractor(es.norvato.data.datasource.preferences.PreferencesDatasource)}.
   */
  public static final class ProvideDeleteTraderSettingsInteractorProvidesAdapter extends Binding<DeleteTraderSettingsInteractor> implements Provider<DeleteTraderSettingsInteractor> {
    /**
     * Module instance used by get() to call provideDeleteTraderSettingsInteractor.
     */
    private final InteractorModule module;
    /**
     * Binding for the singleton preferences store; set by attach.
     */
    private Binding<PreferencesDatasource> preferencesDatasource;

    /**
     * Registered under the DeleteTraderSettingsInteractor type key.
     */
    public ProvideDeleteTraderSettingsInteractorProvidesAdapter(InteractorModule module) {
      // Unscoped; each request gets a new interactor over the same PreferencesDatasource.
      super("es.norvato.data.interactor.settings.DeleteTraderSettingsInteractor", null, false, "es.norvato.data.interactor.InteractorModule.provideDeleteTraderSettingsInteractor()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Depends only on preferences, so just one key is requested.
     */
    @Override
    public void attach(Linker linker) {
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("es.norvato.data.datasource.preferences.PreferencesDatasource", InteractorModule.class, getClass().getClassLoader());
    }

    /**
     * Single input reported to the linker.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesDatasource);
    }

    /**
     * Returns a fresh interactor; preferencesDatasource.get() returns the stored singleton.
     */
    @Override
    public DeleteTraderSettingsInteractor get() {
      return module.provideDeleteTraderSettingsInteractor(preferencesDatasource.get());
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideGetAllCategoriesInteractor(es.norvato.data.datasource.server.ServerDatasource, es.norvato.data.datasource.cache.CategoriesCache)}.
   */
  public static final class ProvideGetAllCategoriesInteractorProvidesAdapter extends Binding<GetAllCategoriesInteractor> implements Provider<GetAllCategoriesInteractor> {
    /**
     * Module instance used by get() to call provideGetAllCategoriesInteractor.
     */
    private final InteractorModule module;
    /**
     * Set by attach to the shared ServerDatasource binding.
     */
    private Binding<ServerDatasource> serverDatasource;
    /**
     * Set by attach; resolves to the singleton CategoriesCache adapter.
     */
    private Binding<CategoriesCache> categoriesCache;

    /**
     * Registered under the GetAllCategoriesInteractor type key.
     */
    public ProvideGetAllCategoriesInteractorProvidesAdapter(InteractorModule module) {
      // Unscoped binding; only its inputs are shared.
      super("es.norvato.data.interactor.category.list.GetAllCategoriesInteractor", null, false, "es.norvato.data.interactor.InteractorModule.provideGetAllCategoriesInteractor()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Requests the server and categories cache keys before any get() call.
     */
    @Override
    public void attach(Linker linker) {
      serverDatasource = (Binding<ServerDatasource>) linker.requestBinding("es.norvato.data.datasource.server.ServerDatasource", InteractorModule.class, getClass().getClassLoader());
      // This is the same CategoriesCache key used by the final-users category adapter and by the
      // logout adapter.
      categoriesCache = (Binding<CategoriesCache>) linker.requestBinding("es.norvato.data.datasource.cache.CategoriesCache", InteractorModule.class, getClass().getClassLoader());
    }

    /**
     * Reports both inputs so validation sees the link to the cache singleton.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(serverDatasource);
      getBindings.add(categoriesCache);
    }

    /**
     * Writes made through the CategoriesCache by this interactor are visible to the final-users
     * categories interactor, which receives the same instance.
     */
    @Override
    public GetAllCategoriesInteractor get() {
      return module.provideGetAllCategoriesInteractor(serverDatasource.get(), categoriesCache.get());
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideGetAllFinalUsersCategoriesInteractor(es.norvato.data.datasource.server.ServerDatasource, es.norvato.data.datasource.cache.CategoriesCache)}.
   */
  public static final class ProvideGetAllFinalUsersCategoriesInteractorProvidesAdapter extends Binding<GetAllFinalUsersCategoriesInteractor> implements Provider<GetAllFinalUsersCategoriesInteractor> {
    /**
     * Module instance used by get() to call provideGetAllFinalUsersCategoriesInteractor.
     */
    private final InteractorModule module;
    /**
     * Set by attach; the same ServerDatasource singleton as every server-backed interactor.
     */
    private Binding<ServerDatasource> serverDatasource;
    /**
     * Set by attach; the same CategoriesCache instance that GetAllCategories and Logout receive.
     */
    private Binding<CategoriesCache> categoriesCache;

    /**
     * Registered under the GetAllFinalUsersCategoriesInteractor type key.
     */
    public ProvideGetAllFinalUsersCategoriesInteractorProvidesAdapter(InteractorModule module) {
      // Unscoped; a new interactor per request.
      super("es.norvato.data.interactor.category.list.GetAllFinalUsersCategoriesInteractor", null, false, "es.norvato.data.interactor.InteractorModule.provideGetAllFinalUsersCategoriesInteractor()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Requests the same two keys as the all-categories adapter.
     */
    @Override
    public void attach(Linker linker) {
      serverDatasource = (Binding<ServerDatasource>) linker.requestBinding("es.norvato.data.datasource.server.ServerDatasource", InteractorModule.class, getClass().getClassLoader());
      categoriesCache = (Binding<CategoriesCache>) linker.requestBinding("es.norvato.data.datasource.cache.CategoriesCache", InteractorModule.class, getClass().getClassLoader());
    }

    /**
     * Both inputs reported to the linker.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(serverDatasource);
      getBindings.add(categoriesCache);
    }

    /**
     * Passes server first, then cache, matching the provide method.
     */
    @Override
    public GetAllFinalUsersCategoriesInteractor get() {
      return module.provideGetAllFinalUsersCategoriesInteractor(serverDatasource.get(), categoriesCache.get());
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideGetCardSettingsInteractor(es.norvato.data.datasource.preferences.PreferencesDatasource)}.
   */
  public static final class ProvideGetCardSettingsInteractorProvidesAdapter extends Binding<GetCardSettingsInteractor> implements Provider<GetCardSettingsInteractor> {
    /**
     * Module instance used by get() to call provideGetCardSettingsInteractor.
     */
    private final InteractorModule module;
    /**
     * Binding for the shared PreferencesDatasource, filled in by attach.
     */
    private Binding<PreferencesDatasource> preferencesDatasource;

    /**
     * Registered under the GetCardSettingsInteractor type key.
     */
    public ProvideGetCardSettingsInteractorProvidesAdapter(InteractorModule module) {
      // Not a singleton; only the preferences store is shared.
      super("es.norvato.data.interactor.settings.GetCardSettingsInteractor", null, false, "es.norvato.data.interactor.InteractorModule.provideGetCardSettingsInteractor()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Resolves only the preferences key; no server access is wired in.
     */
    @Override
    public void attach(Linker linker) {
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("es.norvato.data.datasource.preferences.PreferencesDatasource", InteractorModule.class, getClass().getClassLoader());
    }

    /**
     * Single input.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesDatasource);
    }

    /**
     * Reads and writes through this interactor and through the save-card interactor hit the same
     * PreferencesDatasource instance.
     */
    @Override
    public GetCardSettingsInteractor get() {
      return module.provideGetCardSettingsInteractor(preferencesDatasource.get());
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideGetConfigurationParametersInteractor(es.norvato.data.datasource.server.ServerDatasource, es.norvato.data.datasource.preferences.PreferencesDatasource)}.
   */
  public static final class ProvideGetConfigurationParametersInteractorProvidesAdapter extends Binding<GetConfigurationParametersInteractor> implements Provider<GetConfigurationParametersInteractor> {
    /**
     * Module instance used by get() to call provideGetConfigurationParametersInteractor.
     */
    private final InteractorModule module;
    /**
     * Set by attach to the server singleton binding.
     */
    private Binding<ServerDatasource> serverDatasource;
    /**
     * Set by attach to the preferences singleton binding.
     */
    private Binding<PreferencesDatasource> preferencesDatasource;

    /**
     * Registered under the GetConfigurationParametersInteractor type key.
     */
    public ProvideGetConfigurationParametersInteractorProvidesAdapter(InteractorModule module) {
      // Unscoped binding.
      super("es.norvato.data.interactor.configuration.GetConfigurationParametersInteractor", null, false, "es.norvato.data.interactor.InteractorModule.provideGetConfigurationParametersInteractor()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Takes PreferencesDatasource, not ConfigurationCache, so this adapter does not share the
     * configuration cache singleton.
     */
    @Override
    public void attach(Linker linker) {
      serverDatasource = (Binding<ServerDatasource>) linker.requestBinding("es.norvato.data.datasource.server.ServerDatasource", InteractorModule.class, getClass().getClassLoader());
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("es.norvato.data.datasource.preferences.PreferencesDatasource", InteractorModule.class, getClass().getClassLoader());
    }

    /**
     * Both inputs reported.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(serverDatasource);
      getBindings.add(preferencesDatasource);
    }

    /**
     * New interactor each call, built from the two shared datasources.
     */
    @Override
    public GetConfigurationParametersInteractor get() {
      return module.provideGetConfigurationParametersInteractor(serverDatasource.get(), preferencesDatasource.get());
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideGetLopdConditionsContractInteractor(es.norvato.data.datasource.server.ServerDatasource, es.norvato.data.datasource.cache.ConfigurationCache)}.
   */
  public static final class ProvideGetLopdConditionsContractInteractorProvidesAdapter extends Binding<GetLopdConditionsContractInteractor> implements Provider<GetLopdConditionsContractInteractor> {
    /**
     * Module instance used by get() to call provideGetLopdConditionsContractInteractor.
     */
    private final InteractorModule module;
    /**
     * Set by attach to the server singleton binding.
     */
    private Binding<ServerDatasource> serverDatasource;
    /**
     * Despite its name this holds the ConfigurationCache binding, the same key the trader-contract
     * and logout adapters request.
     */
    private Binding<ConfigurationCache> traderContractsCache;

    /**
     * Registered under the GetLopdConditionsContractInteractor type key.
     */
    public ProvideGetLopdConditionsContractInteractorProvidesAdapter(InteractorModule module) {
      // Unscoped; each request builds a new interactor.
      super("es.norvato.data.interactor.login.GetLopdConditionsContractInteractor", null, false, "es.norvato.data.interactor.InteractorModule.provideGetLopdConditionsContractInteractor()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Resolves server and configuration cache keys.
     */
    @Override
    public void attach(Linker linker) {
      serverDatasource = (Binding<ServerDatasource>) linker.requestBinding("es.norvato.data.datasource.server.ServerDatasource", InteractorModule.class, getClass().getClassLoader());
      // This is the ConfigurationCache key. It resolves to the singleton built by
      // provideConfigurationCache.
      traderContractsCache = (Binding<ConfigurationCache>) linker.requestBinding("es.norvato.data.datasource.cache.ConfigurationCache", InteractorModule.class, getClass().getClassLoader());
    }

    /**
     * Both inputs reported so the cache singleton is linked before use.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(serverDatasource);
      getBindings.add(traderContractsCache);
    }

    /**
     * The second argument fills the module's contractsCache parameter.
     */
    @Override
    public GetLopdConditionsContractInteractor get() {
      return module.provideGetLopdConditionsContractInteractor(serverDatasource.get(), traderContractsCache.get());
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideGetQuicksByCategoriesAndLocationInteractor(es.norvato.data.datasource.server.ServerDatasource, es.norvato.data.datasource.preferences.PreferencesDatasource)}.
   */
  public static final class ProvideGetQuicksByCategoriesAndLocationInteractorProvidesAdapter extends Binding<GetQuicksByCategoriesAndLocationInteractor> implements Provider<GetQuicksByCategoriesAndLocationInteractor> {
    /**
     * Module instance used by get() to call provideGetQuicksByCategoriesAndLocationInteractor.
     */
    private final InteractorModule module;
    /**
     * Set by attach to the server singleton binding.
     */
    private Binding<ServerDatasource> serverDatasource;
    /**
     * Set by attach to the preferences singleton binding.
     */
    private Binding<PreferencesDatasource> preferencesDatasource;

    /**
     * Registered under the GetQuicksByCategoriesAndLocationInteractor type key.
     */
    public ProvideGetQuicksByCategoriesAndLocationInteractorProvidesAdapter(InteractorModule module) {
      // Unscoped binding.
      super("es.norvato.data.interactor.quick.list.GetQuicksByCategoriesAndLocationInteractor", null, false, "es.norvato.data.interactor.InteractorModule.provideGetQuicksByCategoriesAndLocationInteractor()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Requests no quicks cache and no database, unlike the by-user listing adapter; only server
     * and preferences are wired in.
     */
    @Override
    public void attach(Linker linker) {
      serverDatasource = (Binding<ServerDatasource>) linker.requestBinding("es.norvato.data.datasource.server.ServerDatasource", InteractorModule.class, getClass().getClassLoader());
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("es.norvato.data.datasource.preferences.PreferencesDatasource", InteractorModule.class, getClass().getClassLoader());
    }

    /**
     * Both inputs reported.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(serverDatasource);
      getBindings.add(preferencesDatasource);
    }

    /**
     * Fresh interactor per call over the two shared datasources.
     */
    @Override
    public GetQuicksByCategoriesAndLocationInteractor get() {
      return module.provideGetQuicksByCategoriesAndLocationInteractor(serverDatasource.get(), preferencesDatasource.get());
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideGetQuicksByUserInteractor(es.norvato.data.datasource.server.ServerDatasource, es.norvato.data.datasource.db.DatabaseDatasource, es.norvato.data.datasource.cache.QuicksCache)}.
   */
  public static final class ProvideGetQuicksByUserInteractorProvidesAdapter extends Binding<GetQuicksByUserInteractor> implements Provider<GetQuicksByUserInteractor> {
    /**
     * Module instance used by get() to call provideGetQuicksByUserInteractor.
     */
    private final InteractorModule module;
    /**
     * This and the next two fields are written by attach and read by get().
     */
    private Binding<ServerDatasource> serverDatasource;
    private Binding<DatabaseDatasource> databaseDatasource;
    /**
     * Trader-qualified cache binding, shared with CreateQuick, DeleteQuick and Logout.
     */
    private Binding<QuicksCache<TraderQuick>> quicksCache;

    /**
     * Registered under the GetQuicksByUserInteractor type key.
     */
    public ProvideGetQuicksByUserInteractorProvidesAdapter(InteractorModule module) {
      // Unscoped; a new interactor per request.
      super("es.norvato.data.interactor.quick.list.GetQuicksByUserInteractor", null, false, "es.norvato.data.interactor.InteractorModule.provideGetQuicksByUserInteractor()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Same three keys as the delete-quick adapter, in the same order.
     */
    @Override
    public void attach(Linker linker) {
      serverDatasource = (Binding<ServerDatasource>) linker.requestBinding("es.norvato.data.datasource.server.ServerDatasource", InteractorModule.class, getClass().getClassLoader());
      databaseDatasource = (Binding<DatabaseDatasource>) linker.requestBinding("es.norvato.data.datasource.db.DatabaseDatasource", InteractorModule.class, getClass().getClassLoader());
      quicksCache = (Binding<QuicksCache<TraderQuick>>) linker.requestBinding("@javax.inject.Named(value=traderQuicksCache)/es.norvato.data.datasource.cache.QuicksCache<es.norvato.data.model.TraderQuick>", InteractorModule.class, getClass().getClassLoader());
    }

    /**
     * All three inputs reported.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(serverDatasource);
      getBindings.add(databaseDatasource);
      getBindings.add(quicksCache);
    }

    /**
     * Because the cache is a singleton, quicks this interactor stores in it can be read by any
     * other interactor given the trader cache.
     */
    @Override
    public GetQuicksByUserInteractor get() {
      return module.provideGetQuicksByUserInteractor(serverDatasource.get(), databaseDatasource.get(), quicksCache.get());
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideGetQuicksPricesInteractor(es.norvato.data.datasource.server.ServerDatasource)}.
   */
  public static final class ProvideGetQuicksPricesInteractorProvidesAdapter extends Binding<GetQuicksPricesInteractor> implements Provider<GetQuicksPricesInteractor> {
    /**
     * Module instance used by get() to call provideGetQuicksPricesInteractor.
     */
    private final InteractorModule module;
    /**
     * Set by attach; the only input.
     */
    private Binding<ServerDatasource> serverDatasource;

    /**
     * Registered under the GetQuicksPricesInteractor type key.
     */
    public ProvideGetQuicksPricesInteractorProvidesAdapter(InteractorModule module) {
      // Unscoped binding.
      super("es.norvato.data.interactor.credit.GetQuicksPricesInteractor", null, false, "es.norvato.data.interactor.InteractorModule.provideGetQuicksPricesInteractor()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Server key only.
     */
    @Override
    public void attach(Linker linker) {
      serverDatasource = (Binding<ServerDatasource>) linker.requestBinding("es.norvato.data.datasource.server.ServerDatasource", InteractorModule.class, getClass().getClassLoader());
    }

    /**
     * Single input.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(serverDatasource);
    }

    /**
     * New interactor over the shared ServerDatasource.
     */
    @Override
    public GetQuicksPricesInteractor get() {
      return module.provideGetQuicksPricesInteractor(serverDatasource.get());
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideGetStripeCustomerTokenInteractor(es.norvato.data.datasource.server.ServerDatasource)}.
   */
  public static final class ProvideGetStripeCustomerTokenInteractorProvidesAdapter extends Binding<GetStripeCustomerTokenInteractor> implements Provider<GetStripeCustomerTokenInteractor> {
    /**
     * Module instance used by get() to call provideGetStripeCustomerTokenInteractor.
     */
    private final InteractorModule module;
    /**
     * Set by attach; the only input.
     */
    private Binding<ServerDatasource> serverDatasource;

    /**
     * Registered under the GetStripeCustomerTokenInteractor type key.
     */
    public ProvideGetStripeCustomerTokenInteractorProvidesAdapter(InteractorModule module) {
      // Unscoped binding.
      super("es.norvato.data.interactor.credit.GetStripeCustomerTokenInteractor", null, false, "es.norvato.data.interactor.InteractorModule.provideGetStripeCustomerTokenInteractor()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Server key only.
     */
    @Override
    public void attach(Linker linker) {
      serverDatasource = (Binding<ServerDatasource>) linker.requestBinding("es.norvato.data.datasource.server.ServerDatasource", InteractorModule.class, getClass().getClassLoader());
    }

    /**
     * Single input.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(serverDatasource);
    }

    /**
     * New interactor per call.
     */
    @Override
    public GetStripeCustomerTokenInteractor get() {
      return module.provideGetStripeCustomerTokenInteractor(serverDatasource.get());
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideGetTraderContractConditionsInteractor(es.norvato.data.datasource.server.ServerDatasource, es.norvato.data.datasource.cache.ConfigurationCache)}.
   */
  public static final class ProvideGetTraderContractConditionsInteractorProvidesAdapter extends Binding<GetTraderContractConditionsInteractor> implements Provider<GetTraderContractConditionsInteractor> {
    /**
     * Module instance used by get() to call provideGetTraderContractConditionsInteractor.
     */
    private final InteractorModule module;
    /**
     * Set by attach to the server singleton binding.
     */
    private Binding<ServerDatasource> serverDatasource;
    /**
     * Named like the LOPD adapter's field and likewise bound to the ConfigurationCache key, so
     * both interactors share one cache.
     */
    private Binding<ConfigurationCache> traderContractsCache;

    /**
     * Registered under the GetTraderContractConditionsInteractor type key.
     */
    public ProvideGetTraderContractConditionsInteractorProvidesAdapter(InteractorModule module) {
      // Unscoped binding.
      super("es.norvato.data.interactor.login.GetTraderContractConditionsInteractor", null, false, "es.norvato.data.interactor.InteractorModule.provideGetTraderContractConditionsInteractor()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Same two keys as the LOPD conditions adapter.
     */
    @Override
    public void attach(Linker linker) {
      serverDatasource = (Binding<ServerDatasource>) linker.requestBinding("es.norvato.data.datasource.server.ServerDatasource", InteractorModule.class, getClass().getClassLoader());
      traderContractsCache = (Binding<ConfigurationCache>) linker.requestBinding("es.norvato.data.datasource.cache.ConfigurationCache", InteractorModule.class, getClass().getClassLoader());
    }

    /**
     * Both inputs reported.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(serverDatasource);
      getBindings.add(traderContractsCache);
    }

    /**
     * Cache contents written by one contract interactor are visible to the other, since both
     * receive the same singleton.
     */
    @Override
    public GetTraderContractConditionsInteractor get() {
      return module.provideGetTraderContractConditionsInteractor(serverDatasource.get(), traderContractsCache.get());
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideGetTraderSettingsInteractor(es.norvato.data.datasource.server.ServerDatasource, es.norvato.data.datasource.preferences.PreferencesDatasource)}.
   */
  public static final class ProvideGetTraderSettingsInteractorProvidesAdapter extends Binding<GetTraderSettingsInteractor> implements Provider<GetTraderSettingsInteractor> {
    /**
     * Module instance used by get() to call provideGetTraderSettingsInteractor.
     */
    private final InteractorModule module;
    /**
     * Set by attach to the server singleton binding.
     */
    private Binding<ServerDatasource> serverDatasource;
    /**
     * Set by attach to the preferences singleton binding.
     */
    private Binding<PreferencesDatasource> preferencesDatasource;

    /**
     * Registered under the GetTraderSettingsInteractor type key.
     */
    public ProvideGetTraderSettingsInteractorProvidesAdapter(InteractorModule module) {
      // Unscoped binding.
      super("es.norvato.data.interactor.settings.GetTraderSettingsInteractor", null, false, "es.norvato.data.interactor.InteractorModule.provideGetTraderSettingsInteractor()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Requests server and preferences keys.
     */
    @Override
    public void attach(Linker linker) {
      serverDatasource = (Binding<ServerDatasource>) linker.requestBinding("es.norvato.data.datasource.server.ServerDatasource", InteractorModule.class, getClass().getClassLoader());
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("es.norvato.data.datasource.preferences.PreferencesDatasource", InteractorModule.class, getClass().getClassLoader());
    }

    /**
     * Both inputs reported.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(serverDatasource);
      getBindings.add(preferencesDatasource);
    }

    /**
     * New interactor each call.
     */
    @Override
    public GetTraderSettingsInteractor get() {
      return module.provideGetTraderSettingsInteractor(serverDatasource.get(), preferencesDatasource.get());
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideGetTraderUsersDataInteractor(es.norvato.data.datasource.server.ServerDatasource)}.
   */
  public static final class ProvideGetTraderUsersDataInteractorProvidesAdapter extends Binding<GetTraderUsersDataInteractor> implements Provider<GetTraderUsersDataInteractor> {
    /**
     * Module instance used by get() to call provideGetTraderUsersDataInteractor.
     */
    private final InteractorModule module;
    /**
     * Set by attach; the only input.
     */
    private Binding<ServerDatasource> serverDatasource;

    /**
     * Registered under the GetTraderUsersDataInteractor type key.
     */
    public ProvideGetTraderUsersDataInteractorProvidesAdapter(InteractorModule module) {
      // Unscoped binding.
      super("es.norvato.data.interactor.login.GetTraderUsersDataInteractor", null, false, "es.norvato.data.interactor.InteractorModule.provideGetTraderUsersDataInteractor()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Server key only.
     */
    @Override
    public void attach(Linker linker) {
      serverDatasource = (Binding<ServerDatasource>) linker.requestBinding("es.norvato.data.datasource.server.ServerDatasource", InteractorModule.class, getClass().getClassLoader());
    }

    /**
     * Single input.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(serverDatasource);
    }

    /**
     * New interactor over the shared ServerDatasource.
     */
    @Override
    public GetTraderUsersDataInteractor get() {
      return module.provideGetTraderUsersDataInteractor(serverDatasource.get());
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideGetUserSettingsInteractor(es.norvato.data.datasource.preferences.PreferencesDatasource)}.
   */
  public static final class ProvideGetUserSettingsInteractorProvidesAdapter extends Binding<GetUserSettingsInteractor> implements Provider<GetUserSettingsInteractor> {
    /**
     * Module instance used by get() to call provideGetUserSettingsInteractor.
     */
    private final InteractorModule module;
    /**
     * Set by attach; the only input.
     */
    private Binding<PreferencesDatasource> preferencesDatasource;

    /**
     * Registered under the GetUserSettingsInteractor type key.
     */
    public ProvideGetUserSettingsInteractorProvidesAdapter(InteractorModule module) {
      // Unscoped binding.
      super("es.norvato.data.interactor.settings.GetUserSettingsInteractor", null, false, "es.norvato.data.interactor.InteractorModule.provideGetUserSettingsInteractor()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Preferences key only.
     */
    @Override
    public void attach(Linker linker) {
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("es.norvato.data.datasource.preferences.PreferencesDatasource", InteractorModule.class, getClass().getClassLoader());
    }

    /**
     * Single input.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesDatasource);
    }

    /**
     * Shares the PreferencesDatasource with the save-user-settings interactor, so values one
     * writes the other can read.
     */
    @Override
    public GetUserSettingsInteractor get() {
      return module.provideGetUserSettingsInteractor(preferencesDatasource.get());
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideLoadAccessTokensInteractor(es.norvato.data.datasource.preferences.PreferencesDatasource)}.
   */
  public static final class ProvideLoadAccessTokensInteractorProvidesAdapter extends Binding<LoadAccessTokensInteractor> implements Provider<LoadAccessTokensInteractor> {
    /**
     * Module instance used by get() to call provideLoadAccessTokensInteractor.
     */
    private final InteractorModule module;
    /**
     * Set by attach; the only input.
     */
    private Binding<PreferencesDatasource> preferencesDatasource;

    /**
     * Registered under the LoadAccessTokensInteractor type key.
     */
    public ProvideLoadAccessTokensInteractorProvidesAdapter(InteractorModule module) {
      // Unscoped binding.
      super("es.norvato.data.interactor.authentication.LoadAccessTokensInteractor", null, false, "es.norvato.data.interactor.InteractorModule.provideLoadAccessTokensInteractor()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Only preferences is wired in; no server binding is requested here.
     */
    @Override
    public void attach(Linker linker) {
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("es.norvato.data.datasource.preferences.PreferencesDatasource", InteractorModule.class, getClass().getClassLoader());
    }

    /**
     * Single input.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesDatasource);
    }

    /**
     * Gets the same preferences instance that the login interactor receives.
     */
    @Override
    public LoadAccessTokensInteractor get() {
      return module.provideLoadAccessTokensInteractor(preferencesDatasource.get());
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideLoginInteractor(es.norvato.data.datasource.server.webservices.ServerLogin, es.norvato.data.datasource.preferences.PreferencesDatasource)}.
   */
  public static final class ProvideLoginInteractorProvidesAdapter extends Binding<LoginInteractor> implements Provider<LoginInteractor> {
    /**
     * Module instance used by get() to call provideLoginInteractor.
     */
    private final InteractorModule module;
    /**
     * Set by attach to the ServerLogin singleton binding, not to ServerDatasource.
     */
    private Binding<ServerLogin> serverLogin;
    /**
     * Set by attach to the preferences singleton binding.
     */
    private Binding<PreferencesDatasource> preferencesDatasource;

    public ProvideLoginInteractorProvidesAdapter(InteractorModule module) {
      // This is unscoped. Its key is the LoginInteractor type.
      super("es.norvato.data.interactor.authentication.LoginInteractor", null, false, "es.norvato.data.interactor.InteractorModule.provideLoginInteractor()");
      // Stored for get(); never replaced after construction.
      this.module = module;
      setLibrary(true);
    }

    /**
     * Requests the ServerLogin and preferences keys.
     */
    @Override
    public void attach(Linker linker) {
      serverLogin = (Binding<ServerLogin>) linker.requestBinding("es.norvato.data.datasource.server.webservices.ServerLogin", InteractorModule.class, getClass().getClassLoader());
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("es.norvato.data.datasource.preferences.PreferencesDatasource", InteractorModule.class, getClass().getClassLoader());
    }

    /**
     * Both inputs reported, so the ServerLogin singleton is linked.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(serverLogin);
      getBindings.add(preferencesDatasource);
    }

    /**
     * New interactor per call built from the two shared singletons.
     */
    @Override
    public LoginInteractor get() {
      return module.provideLoginInteractor(serverLogin.get(), preferencesDatasource.get());
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideLogoutInteractor(es.norvato.data.datasource.db.DatabaseDatasource, es.norvato.data.datasource.preferences.PreferencesDatasource, es.norvato.data.datasource.cache.QuicksCache, es.norvato.data.datasource.cache.CategoriesCache, es.norvato.data.datasource.cache.ConfigurationCache)}.
   */
  public static final class ProvideLogoutInteractorProvidesAdapter extends Binding<LogoutInteractor> implements Provider<LogoutInteractor> {
    /**
     * Module instance used by get() to call provideLogoutInteractor.
     */
    private final InteractorModule module;
    /**
     * Set by attach; same database singleton as the quick interactors.
     */
    private Binding<DatabaseDatasource> databaseDatasource;
    private Binding<PreferencesDatasource> preferencesDatasource;
    /**
     * Trader-qualified cache only; this adapter requests no userQuicksCache binding.
     */
    private Binding<QuicksCache<TraderQuick>> quicksCache;
    /**
     * Same CategoriesCache instance the category interactors receive.
     */
    private Binding<CategoriesCache> categoriesCache;
    /**
     * Same ConfigurationCache instance the contract-condition interactors receive.
     */
    private Binding<ConfigurationCache> configurationCache;

    /**
     * Registered under the LogoutInteractor type key.
     */
    public ProvideLogoutInteractorProvidesAdapter(InteractorModule module) {
      // Unscoped; each request builds a new interactor holding the five shared instances.
      super("es.norvato.data.interactor.logout.LogoutInteractor", null, false, "es.norvato.data.interactor.InteractorModule.provideLogoutInteractor()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Requests five keys, more than any other adapter here, so linking this binding pulls in every
     * cache singleton except the user quicks cache.
     */
    @Override
    public void attach(Linker linker) {
      databaseDatasource = (Binding<DatabaseDatasource>) linker.requestBinding("es.norvato.data.datasource.db.DatabaseDatasource", InteractorModule.class, getClass().getClassLoader());
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("es.norvato.data.datasource.preferences.PreferencesDatasource", InteractorModule.class, getClass().getClassLoader());
      quicksCache = (Binding<QuicksCache<TraderQuick>>) linker.requestBinding("@javax.inject.Named(value=traderQuicksCache)/es.norvato.data.datasource.cache.QuicksCache<es.norvato.data.model.TraderQuick>", InteractorModule.class, getClass().getClassLoader());
      categoriesCache = (Binding<CategoriesCache>) linker.requestBinding("es.norvato.data.datasource.cache.CategoriesCache", InteractorModule.class, getClass().getClassLoader());
      configurationCache = (Binding<ConfigurationCache>) linker.requestBinding("es.norvato.data.datasource.cache.ConfigurationCache", InteractorModule.class, getClass().getClassLoader());
    }

    /**
     * All five inputs reported to the linker.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(databaseDatasource);
      getBindings.add(preferencesDatasource);
      getBindings.add(quicksCache);
      getBindings.add(categoriesCache);
      getBindings.add(configurationCache);
    }

    @Override
    public LogoutInteractor get() {
      // The order must stay database, preferences, quick cache, categories cache, configuration
      // cache.
      return module.provideLogoutInteractor(databaseDatasource.get(), preferencesDatasource.get(), quicksCache.get(), categoriesCache.get(), configurationCache.get());
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#providePaymentInteractor(es.norvato.data.datasource.server.ServerDatasource)}.
   */
  public static final class ProvidePaymentInteractorProvidesAdapter extends Binding<PaymentInteractor> implements Provider<PaymentInteractor> {
    /**
     * Module instance used by get() to call providePaymentInteractor.
     */
    private final InteractorModule module;
    /**
     * Set by attach; the only input.
     */
    private Binding<ServerDatasource> serverDatasource;

    /**
     * Registered under the PaymentInteractor type key.
     */
    public ProvidePaymentInteractorProvidesAdapter(InteractorModule module) {
      // Unscoped binding.
      super("es.norvato.data.interactor.credit.PaymentInteractor", null, false, "es.norvato.data.interactor.InteractorModule.providePaymentInteractor()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Server key only.
     */
    @Override
    public void attach(Linker linker) {
      serverDatasource = (Binding<ServerDatasource>) linker.requestBinding("es.norvato.data.datasource.server.ServerDatasource", InteractorModule.class, getClass().getClassLoader());
    }

    /**
     * Single input.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(serverDatasource);
    }

    /**
     * New interactor over the shared ServerDatasource.
     */
    @Override
    public PaymentInteractor get() {
      return module.providePaymentInteractor(serverDatasource.get());
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#providePreferencesDataSource(android.content.Context)}.
   */
  public static final class ProvidePreferencesDataSourceProvidesAdapter extends Binding<PreferencesDatasource> implements Provider<PreferencesDatasource> {
    /**
     * Module instance used by get() to call providePreferencesDataSource.
     */
    private final InteractorModule module;
    /**
     * Binding for Context, supplied by another module in the graph.
     */
    private Binding<Context> context;

    /**
     * Registered under the PreferencesDatasource type key, which most interactor adapters and the
     * ServerDatasource adapter request.
     */
    public ProvidePreferencesDataSourceProvidesAdapter(InteractorModule module) {
      // Singleton, so every dependent shares one preferences store.
      super("es.norvato.data.datasource.preferences.PreferencesDatasource", null, true, "es.norvato.data.interactor.InteractorModule.providePreferencesDataSource()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Resolves Context before the first get().
     */
    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", InteractorModule.class, getClass().getClassLoader());
    }

    /**
     * Single input.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    /**
     * Built once; ServerDatasource construction triggers it too, since that adapter depends on
     * this key.
     */
    @Override
    public PreferencesDatasource get() {
      return module.providePreferencesDataSource(context.get());
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideRecoverPasswordInteractor(es.norvato.data.datasource.server.ServerDatasource)}.
   */
  public static final class ProvideRecoverPasswordInteractorProvidesAdapter extends Binding<RecoverPasswordInteractor> implements Provider<RecoverPasswordInteractor> {
    /**
     * Module instance used by get() to call provideRecoverPasswordInteractor.
     */
    private final InteractorModule module;
    /**
     * Set by attach; the only input.
     */
    private Binding<ServerDatasource> serverDatasource;

    /**
     * Registered under the RecoverPasswordInteractor type key.
     */
    public ProvideRecoverPasswordInteractorProvidesAdapter(InteractorModule module) {
      // Unscoped binding.
      super("es.norvato.data.interactor.login.RecoverPasswordInteractor", null, false, "es.norvato.data.interactor.InteractorModule.provideRecoverPasswordInteractor()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Server key only.
     */
    @Override
    public void attach(Linker linker) {
      serverDatasource = (Binding<ServerDatasource>) linker.requestBinding("es.norvato.data.datasource.server.ServerDatasource", InteractorModule.class, getClass().getClassLoader());
    }

    /**
     * Single input.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(serverDatasource);
    }

    /**
     * New interactor per call.
     */
    @Override
    public RecoverPasswordInteractor get() {
      return module.provideRecoverPasswordInteractor(serverDatasource.get());
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideRegisterEndpointInteractor(es.norvato.data.datasource.server.ServerDatasource, es.norvato.data.datasource.preferences.PreferencesDatasource)}.
   */
  public static final class ProvideRegisterEndpointInteractorProvidesAdapter extends Binding<RegisterEndpointInteractor> implements Provider<RegisterEndpointInteractor> {
    /**
     * Module instance used by get() to call provideRegisterEndpointInteractor.
     */
    private final InteractorModule module;
    /**
     * Set by attach to the server singleton binding.
     */
    private Binding<ServerDatasource> serverDatasource;
    /**
     * Set by attach to the preferences singleton binding.
     */
    private Binding<PreferencesDatasource> preferencesDatasource;

    /**
     * Registered under the RegisterEndpointInteractor type key.
     */
    public ProvideRegisterEndpointInteractorProvidesAdapter(InteractorModule module) {
      // Unscoped binding.
      super("es.norvato.data.interactor.settings.RegisterEndpointInteractor", null, false, "es.norvato.data.interactor.InteractorModule.provideRegisterEndpointInteractor()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Requests server and preferences keys.
     */
    @Override
    public void attach(Linker linker) {
      serverDatasource = (Binding<ServerDatasource>) linker.requestBinding("es.norvato.data.datasource.server.ServerDatasource", InteractorModule.class, getClass().getClassLoader());
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("es.norvato.data.datasource.preferences.PreferencesDatasource", InteractorModule.class, getClass().getClassLoader());
    }

    /**
     * Both inputs reported.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(serverDatasource);
      getBindings.add(preferencesDatasource);
    }

    /**
     * New interactor each call.
     */
    @Override
    public RegisterEndpointInteractor get() {
      return module.provideRegisterEndpointInteractor(serverDatasource.get(), preferencesDatasource.get());
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideRegisterTraderInteractor(es.norvato.data.datasource.server.ServerDatasource)}.
   */
  public static final class ProvideRegisterTraderInteractorProvidesAdapter extends Binding<RegisterTraderInteractor> implements Provider<RegisterTraderInteractor> {
    /**
     * Module instance used by get() to call provideRegisterTraderInteractor.
     */
    private final InteractorModule module;
    /**
     * Set by attach; the only input.
     */
    private Binding<ServerDatasource> serverDatasource;

    /**
     * Registered under the RegisterTraderInteractor type key.
     */
    public ProvideRegisterTraderInteractorProvidesAdapter(InteractorModule module) {
      // Unscoped binding.
      super("es.norvato.data.interactor.settings.RegisterTraderInteractor", null, false, "es.norvato.data.interactor.InteractorModule.provideRegisterTraderInteractor()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Server key only.
     */
    @Override
    public void attach(Linker linker) {
      serverDatasource = (Binding<ServerDatasource>) linker.requestBinding("es.norvato.data.datasource.server.ServerDatasource", InteractorModule.class, getClass().getClassLoader());
    }

    /**
     * Single input.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(serverDatasource);
    }

    /**
     * New interactor over the shared ServerDatasource.
     */
    @Override
    public RegisterTraderInteractor get() {
      return module.provideRegisterTraderInteractor(serverDatasource.get());
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideReportQuickInteractor(es.norvato.data.datasource.server.ServerDatasource)}.
   */
  public static final class ProvideReportQuickInteractorProvidesAdapter extends Binding<ReportQuickInteractor> implements Provider<ReportQuickInteractor> {
    /**
     * Module instance used by get() to call provideReportQuickInteractor.
     */
    private final InteractorModule module;
    /**
     * Set by attach; the only input.
     */
    private Binding<ServerDatasource> serverDatasource;

    /**
     * Registered under the ReportQuickInteractor type key.
     */
    public ProvideReportQuickInteractorProvidesAdapter(InteractorModule module) {
      // Unscoped binding.
      super("es.norvato.data.interactor.quick.report.ReportQuickInteractor", null, false, "es.norvato.data.interactor.InteractorModule.provideReportQuickInteractor()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Requests only the server; no quicks cache or database is wired in.
     */
    @Override
    public void attach(Linker linker) {
      serverDatasource = (Binding<ServerDatasource>) linker.requestBinding("es.norvato.data.datasource.server.ServerDatasource", InteractorModule.class, getClass().getClassLoader());
    }

    /**
     * Single input.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(serverDatasource);
    }

    /**
     * New interactor per call.
     */
    @Override
    public ReportQuickInteractor get() {
      return module.provideReportQuickInteractor(serverDatasource.get());
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideSaveCardSettingsInteractor(es.norvato.data.datasource.preferences.PreferencesDatasource)}.
   */
  public static final class ProvideSaveCardSettingsInteractorProvidesAdapter extends Binding<SaveCardSettingsInteractor> implements Provider<SaveCardSettingsInteractor> {
    /**
     * Module instance used by get() to call provideSaveCardSettingsInteractor.
     */
    private final InteractorModule module;
    /**
     * Set by attach; the only input.
     */
    private Binding<PreferencesDatasource> preferencesDatasource;

    /**
     * Registered under the SaveCardSettingsInteractor type key.
     */
    public ProvideSaveCardSettingsInteractorProvidesAdapter(InteractorModule module) {
      // Unscoped binding.
      super("es.norvato.data.interactor.settings.SaveCardSettingsInteractor", null, false, "es.norvato.data.interactor.InteractorModule.provideSaveCardSettingsInteractor()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Preferences key only.
     */
    @Override
    public void attach(Linker linker) {
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("es.norvato.data.datasource.preferences.PreferencesDatasource", InteractorModule.class, getClass().getClassLoader());
    }

    /**
     * Single input.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesDatasource);
    }

    /**
     * Shares its PreferencesDatasource with the get-card-settings interactor.
     */
    @Override
    public SaveCardSettingsInteractor get() {
      return module.provideSaveCardSettingsInteractor(preferencesDatasource.get());
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideSaveTraderSettingsInteractor(es.norvato.data.datasource.server.ServerDatasource, es.norvato.data.datasource.preferences.PreferencesDatasource)}.
   */
  public static final class ProvideSaveTraderSettingsInteractorProvidesAdapter extends Binding<SaveTraderSettingsInteractor> implements Provider<SaveTraderSettingsInteractor> {
    /**
     * Module instance used by get() to call provideSaveTraderSettingsInteractor.
     */
    private final InteractorModule module;
    /**
     * Set by attach to the server singleton binding.
     */
    private Binding<ServerDatasource> serverDatasource;
    /**
     * Set by attach to the preferences singleton binding.
     */
    private Binding<PreferencesDatasource> preferencesDatasource;

    /**
     * Registered under the SaveTraderSettingsInteractor type key.
     */
    public ProvideSaveTraderSettingsInteractorProvidesAdapter(InteractorModule module) {
      // Unscoped binding.
      super("es.norvato.data.interactor.settings.SaveTraderSettingsInteractor", null, false, "es.norvato.data.interactor.InteractorModule.provideSaveTraderSettingsInteractor()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Requests server and preferences keys.
     */
    @Override
    public void attach(Linker linker) {
      serverDatasource = (Binding<ServerDatasource>) linker.requestBinding("es.norvato.data.datasource.server.ServerDatasource", InteractorModule.class, getClass().getClassLoader());
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("es.norvato.data.datasource.preferences.PreferencesDatasource", InteractorModule.class, getClass().getClassLoader());
    }

    /**
     * Both inputs reported.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(serverDatasource);
      getBindings.add(preferencesDatasource);
    }

    /**
     * New interactor each call.
     */
    @Override
    public SaveTraderSettingsInteractor get() {
      return module.provideSaveTraderSettingsInteractor(serverDatasource.get(), preferencesDatasource.get());
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideSaveUserLocationSettingsInteractor(es.norvato.data.datasource.preferences.PreferencesDatasource)}.
   */
  public static final class ProvideSaveUserLocationSettingsInteractorProvidesAdapter extends Binding<SaveUserLocationSettingsInteractor> implements Provider<SaveUserLocationSettingsInteractor> {
    /**
     * Module instance used by get() to call provideSaveUserLocationSettingsInteractor.
     */
    private final InteractorModule module;
    /**
     * Set by attach; the only input.
     */
    private Binding<PreferencesDatasource> preferencesDatasource;

    /**
     * Registered under the SaveUserLocationSettingsInteractor type key.
     */
    public ProvideSaveUserLocationSettingsInteractorProvidesAdapter(InteractorModule module) {
      // Unscoped binding.
      super("es.norvato.data.interactor.settings.SaveUserLocationSettingsInteractor", null, false, "es.norvato.data.interactor.InteractorModule.provideSaveUserLocationSettingsInteractor()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Preferences only, unlike UpdateUserLocation, which also takes the server.
     */
    @Override
    public void attach(Linker linker) {
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("es.norvato.data.datasource.preferences.PreferencesDatasource", InteractorModule.class, getClass().getClassLoader());
    }

    /**
     * Single input.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesDatasource);
    }

    /**
     * New interactor over the shared preferences store.
     */
    @Override
    public SaveUserLocationSettingsInteractor get() {
      return module.provideSaveUserLocationSettingsInteractor(preferencesDatasource.get());
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideSaveUserSettingsInteractor(es.norvato.data.datasource.preferences.PreferencesDatasource)}.
   */
  public static final class ProvideSaveUserSettingsInteractorProvidesAdapter extends Binding<SaveUserSettingsInteractor> implements Provider<SaveUserSettingsInteractor> {
    /**
     * Module instance used by get() to call provideSaveUserSettingsInteractor.
     */
    private final InteractorModule module;
    /**
     * Set by attach; the only input.
     */
    private Binding<PreferencesDatasource> preferencesDatasource;

    /**
     * Registered under the SaveUserSettingsInteractor type key.
     */
    public ProvideSaveUserSettingsInteractorProvidesAdapter(InteractorModule module) {
      // Unscoped binding.
      super("es.norvato.data.interactor.settings.SaveUserSettingsInteractor", null, false, "es.norvato.data.interactor.InteractorModule.provideSaveUserSettingsInteractor()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Preferences key only.
     */
    @Override
    public void attach(Linker linker) {
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("es.norvato.data.datasource.preferences.PreferencesDatasource", InteractorModule.class, getClass().getClassLoader());
    }

    /**
     * Single input.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesDatasource);
    }

    /**
     * New interactor per call.
     */
    @Override
    public SaveUserSettingsInteractor get() {
      return module.provideSaveUserSettingsInteractor(preferencesDatasource.get());
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideServerDatasource(android.content.Context, es.norvato.data.datasource.preferences.PreferencesDatasource)}.
   */
  public static final class ProvideServerDatasourceProvidesAdapter extends Binding<ServerDatasource> implements Provider<ServerDatasource> {
    /**
     * Module instance used by get() to call provideServerDatasource.
     */
    private final InteractorModule module;
    /**
     * Context binding, supplied by another module in the graph.
     */
    private Binding<Context> context;
    /**
     * Preferences binding; building the server datasource therefore also builds the preferences
     * singleton.
     */
    private Binding<PreferencesDatasource> preferencesDatasource;

    /**
     * Registered under the ServerDatasource type key, which most interactor adapters request.
     */
    public ProvideServerDatasourceProvidesAdapter(InteractorModule module) {
      // Singleton, so every server-backed interactor talks through the same ServerDatasource
      // object.
      super("es.norvato.data.datasource.server.ServerDatasource", null, true, "es.norvato.data.interactor.InteractorModule.provideServerDatasource()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Requests Context and preferences; the preferences key resolves within this module.
     */
    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", InteractorModule.class, getClass().getClassLoader());
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("es.norvato.data.datasource.preferences.PreferencesDatasource", InteractorModule.class, getClass().getClassLoader());
    }

    /**
     * Both inputs reported, giving the chain ServerDatasource to PreferencesDatasource to Context.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(preferencesDatasource);
    }

    /**
     * Built once on first request; later interactors receive the stored object.
     */
    @Override
    public ServerDatasource get() {
      return module.provideServerDatasource(context.get(), preferencesDatasource.get());
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideServerLogin(android.content.Context)}.
   */
  public static final class ProvideServerLoginProvidesAdapter extends Binding<ServerLogin> implements Provider<ServerLogin> {
    /**
     * Module instance used by get() to call provideServerLogin.
     */
    private final InteractorModule module;
    /**
     * Context binding, supplied by another module in the graph.
     */
    private Binding<Context> context;

    /**
     * Registered under the ServerLogin type key, requested only by the login adapter.
     */
    public ProvideServerLoginProvidesAdapter(InteractorModule module) {
      // Singleton, so repeated login interactors share one ServerLogin.
      super("es.norvato.data.datasource.server.webservices.ServerLogin", null, true, "es.norvato.data.interactor.InteractorModule.provideServerLogin()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Resolves Context before get().
     */
    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", InteractorModule.class, getClass().getClassLoader());
    }

    /**
     * Single input.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    /**
     * Built once from the graph's Context.
     */
    @Override
    public ServerLogin get() {
      return module.provideServerLogin(context.get());
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideSubscribeToCategoriesInteractor(es.norvato.data.datasource.server.ServerDatasource, es.norvato.data.datasource.preferences.PreferencesDatasource)}.
   */
  public static final class ProvideSubscribeToCategoriesInteractorProvidesAdapter extends Binding<SubscribeToCategoriesInteractor> implements Provider<SubscribeToCategoriesInteractor> {
    /**
     * Module instance used by get() to call provideSubscribeToCategoriesInteractor.
     */
    private final InteractorModule module;
    /**
     * Set by attach to the server singleton binding.
     */
    private Binding<ServerDatasource> serverDatasource;
    /**
     * Set by attach to the preferences singleton binding.
     */
    private Binding<PreferencesDatasource> preferencesDatasource;

    /**
     * Registered under the SubscribeToCategoriesInteractor type key.
     */
    public ProvideSubscribeToCategoriesInteractorProvidesAdapter(InteractorModule module) {
      // Unscoped binding.
      super("es.norvato.data.interactor.category.list.SubscribeToCategoriesInteractor", null, false, "es.norvato.data.interactor.InteractorModule.provideSubscribeToCategoriesInteractor()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Takes preferences, not CategoriesCache, so it does not share the categories cache.
     */
    @Override
    public void attach(Linker linker) {
      serverDatasource = (Binding<ServerDatasource>) linker.requestBinding("es.norvato.data.datasource.server.ServerDatasource", InteractorModule.class, getClass().getClassLoader());
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("es.norvato.data.datasource.preferences.PreferencesDatasource", InteractorModule.class, getClass().getClassLoader());
    }

    /**
     * Both inputs reported.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(serverDatasource);
      getBindings.add(preferencesDatasource);
    }

    /**
     * New interactor per call.
     */
    @Override
    public SubscribeToCategoriesInteractor get() {
      return module.provideSubscribeToCategoriesInteractor(serverDatasource.get(), preferencesDatasource.get());
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideConfigurationCache()}.
   */
  public static final class ProvideConfigurationCacheProvidesAdapter extends Binding<ConfigurationCache> implements Provider<ConfigurationCache> {
    /**
     * Module instance used by get() to call provideConfigurationCache.
     */
    private final InteractorModule module;

    /**
     * No inputs, so there is no attach override.
     */
    public ProvideConfigurationCacheProvidesAdapter(InteractorModule module) {
      // Singleton: the logout and both contract-condition adapters request this key and receive
      // one instance.
      super("es.norvato.data.datasource.cache.ConfigurationCache", null, true, "es.norvato.data.interactor.InteractorModule.provideConfigurationCache()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Built once on first request.
     */
    @Override
    public ConfigurationCache get() {
      return module.provideConfigurationCache();
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideTraderQuicksCache()}.
   */
  public static final class ProvideTraderQuicksCacheProvidesAdapter extends Binding<QuicksCache<TraderQuick>> implements Provider<QuicksCache<TraderQuick>> {
    /**
     * Module instance used by get() to call provideTraderQuicksCache.
     */
    private final InteractorModule module;

    /**
     * No inputs, so there is no attach override.
     */
    public ProvideTraderQuicksCacheProvidesAdapter(InteractorModule module) {
      // The qualified key must match the strings used in the create, delete, by-user and logout
      // adapters; changing the @Named value on the provide method changes this key.
      super("@javax.inject.Named(value=traderQuicksCache)/es.norvato.data.datasource.cache.QuicksCache<es.norvato.data.model.TraderQuick>", null, true, "es.norvato.data.interactor.InteractorModule.provideTraderQuicksCache()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Built once; every dependent requesting the trader key shares it.
     */
    @Override
    public QuicksCache<TraderQuick> get() {
      return module.provideTraderQuicksCache();
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideUpdateUserLocationInteractor(es.norvato.data.datasource.server.ServerDatasource, es.norvato.data.datasource.preferences.PreferencesDatasource)}.
   */
  public static final class ProvideUpdateUserLocationInteractorProvidesAdapter extends Binding<UpdateUserLocationInteractor> implements Provider<UpdateUserLocationInteractor> {
    /**
     * Module instance used by get() to call provideUpdateUserLocationInteractor.
     */
    private final InteractorModule module;
    /**
     * Set by attach to the server singleton binding.
     */
    private Binding<ServerDatasource> serverDatasource;
    /**
     * Set by attach to the preferences singleton binding.
     */
    private Binding<PreferencesDatasource> preferencesDatasource;

    /**
     * Registered under the UpdateUserLocationInteractor type key.
     */
    public ProvideUpdateUserLocationInteractorProvidesAdapter(InteractorModule module) {
      // Unscoped binding.
      super("es.norvato.data.interactor.settings.UpdateUserLocationInteractor", null, false, "es.norvato.data.interactor.InteractorModule.provideUpdateUserLocationInteractor()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Requests server and preferences keys.
     */
    @Override
    public void attach(Linker linker) {
      serverDatasource = (Binding<ServerDatasource>) linker.requestBinding("es.norvato.data.datasource.server.ServerDatasource", InteractorModule.class, getClass().getClassLoader());
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("es.norvato.data.datasource.preferences.PreferencesDatasource", InteractorModule.class, getClass().getClassLoader());
    }

    /**
     * Both inputs reported.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(serverDatasource);
      getBindings.add(preferencesDatasource);
    }

    /**
     * New interactor per call.
     */
    @Override
    public UpdateUserLocationInteractor get() {
      return module.provideUpdateUserLocationInteractor(serverDatasource.get(), preferencesDatasource.get());
    }
  }

  /**
   * A {@link Binding} for {@link es.norvato.data.interactor.InteractorModule#provideUserQuicksCache()}.
   */
  public static final class ProvideUserQuicksCacheProvidesAdapter extends Binding<QuicksCache<UserQuick>> implements Provider<QuicksCache<UserQuick>> {
    /**
     * Module instance used by get() to call provideUserQuicksCache.
     */
    private final InteractorModule module;

    /**
     * No inputs, so there is no attach override.
     */
    public ProvideUserQuicksCacheProvidesAdapter(InteractorModule module) {
      // Singleton under the userQuicksCache qualifier, separate from the trader cache even though
      // both are QuicksCache instances.
      super("@javax.inject.Named(value=userQuicksCache)/es.norvato.data.datasource.cache.QuicksCache<es.norvato.data.model.UserQuick>", null, true, "es.norvato.data.interactor.InteractorModule.provideUserQuicksCache()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Built once on first request.
     */
    @Override
    public QuicksCache<UserQuick> get() {
      return module.provideUserQuicksCache();
    }
  }
}
