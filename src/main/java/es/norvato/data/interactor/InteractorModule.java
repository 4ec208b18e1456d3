/*
 * Declares how the data layer's objects are built for dependency injection: four data sources,
 * four caches and the interactors that use them. Data sources and caches are singletons, so every
 * interactor built from this module works against the same HttpServerDatasource, database,
 * preferences store and caches. Interactors are unscoped and are built anew on each request,
 * taking only constructor arguments. Context is required but not provided here, so a graph using
 * this module needs another module that supplies it.
 */
package es.norvato.data.interactor;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import es.norvato.data.datasource.cache.CategoriesCache;
import es.norvato.data.datasource.cache.ConfigurationCache;
import es.norvato.data.datasource.cache.QuicksCache;
import es.norvato.data.datasource.db.DatabaseDatasource;
import es.norvato.data.datasource.preferences.PreferencesDatasource;
import es.norvato.data.datasource.server.HttpServerDatasource;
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

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * complete = false allows the Context dependency to be satisfied elsewhere; library = true stops
 * bindings that no entry point uses from failing graph validation.
 */
@SuppressWarnings("unused")
@Module(
        complete = false,
        library = true
)
public class InteractorModule {

    /*****************************************************************************************
     * DATASOURCES
     *****************************************************************************************/
    @Provides @Singleton public ServerDatasource provideServerDatasource(Context context, PreferencesDatasource preferencesDatasource) {
        // Callers asking for ServerDatasource get this HTTP implementation; changing the class
        // here changes it for every server-backed interactor at once.
        return new HttpServerDatasource(context, preferencesDatasource);
    }

    /**
     * Separate from ServerDatasource and needs only Context; the login interactor is its only
     * consumer in this module.
     */
    @Provides @Singleton public ServerLogin provideServerLogin(Context context) {
        return new ServerLogin(context);
    }

    /**
     * One database datasource shared by the quick interactors and logout.
     */
    @Provides @Singleton
    public DatabaseDatasource provideDatabaseDatasource(Context context) {
        return new DatabaseDatasource(context);
    }

    /**
     * Singleton preferences store; ServerDatasource depends on it as well as most interactors.
     */
    @Provides @Singleton
    public PreferencesDatasource providePreferencesDataSource(Context context) {
        return new PreferencesDatasource(context);
    }

    /**
     * The contract-condition interactors and the logout interactor all receive this one instance.
     */
    @Provides @Singleton
    public ConfigurationCache provideConfigurationCache() {
        // Takes no arguments, so its first use in a graph determines when the cache is created.
        return new ConfigurationCache();
    }

    @Provides @Singleton @Named("traderQuicksCache") public QuicksCache<TraderQuick> provideTraderQuicksCache() {
        return new QuicksCache<TraderQuick>();
    }

    /**
     * Separate instance from the trader cache because both the qualifier and the type argument
     * differ.
     */
    @Provides @Singleton @Named("userQuicksCache") public QuicksCache<UserQuick> provideUserQuicksCache() {
        return new QuicksCache<UserQuick>();
    }

    @Provides @Singleton public CategoriesCache provideCategoriesCache() {
        // Shared by both category-listing interactors and logout.
        return new CategoriesCache();
    }


    /*****************************************************************************************
     * INTERACTORS
     *****************************************************************************************/
    @Provides public GetAllCategoriesInteractor provideGetAllCategoriesInteractor(ServerDatasource serverDatasource, CategoriesCache categoriesCache) {
        // Unscoped: each injection site gets a new interactor, but the server and cache arguments
        // are the shared singletons.
        return new GetAllCategoriesInteractor(serverDatasource, categoriesCache);
    }

    @Provides public GetAllFinalUsersCategoriesInteractor provideGetAllFinalUsersCategoriesInteractor(ServerDatasource serverDatasource, CategoriesCache categoriesCache) {
        return new GetAllFinalUsersCategoriesInteractor(serverDatasource, categoriesCache);
    }

    @Provides public GetTraderContractConditionsInteractor provideGetTraderContractConditionsInteractor(ServerDatasource serverDatasource, ConfigurationCache contractsCache) {
        // The contractsCache parameter is the ConfigurationCache singleton, the same one the LOPD
        // conditions interactor receives.
        return new GetTraderContractConditionsInteractor(serverDatasource, contractsCache);
    }

    @Provides public GetLopdConditionsContractInteractor provideGetLopdConditionsContractInteractor(ServerDatasource serverDatasource, ConfigurationCache contractsCache) {
        return new GetLopdConditionsContractInteractor(serverDatasource, contractsCache);
    }

    @Provides public GetQuicksPricesInteractor provideGetQuicksPricesInteractor(ServerDatasource serverDatasource) {
        return new GetQuicksPricesInteractor(serverDatasource);
    }

    @Provides public GetConfigurationParametersInteractor provideGetConfigurationParametersInteractor(ServerDatasource serverDatasource, PreferencesDatasource preferencesDatasource) {
        // Receives preferences rather than the ConfigurationCache.
        return new GetConfigurationParametersInteractor(serverDatasource, preferencesDatasource);
    }

    @Provides public GetTraderUsersDataInteractor provideGetTraderUsersDataInteractor(ServerDatasource serverDatasource) {
        return new GetTraderUsersDataInteractor(serverDatasource);
    }

    @Provides public RegisterTraderInteractor provideRegisterTraderInteractor(ServerDatasource serverDatasource) {
        return new RegisterTraderInteractor(serverDatasource);
    }

    @Provides public SaveTraderSettingsInteractor provideSaveTraderSettingsInteractor(ServerDatasource serverDatasource, PreferencesDatasource preferencesDatasource) {
        return new SaveTraderSettingsInteractor(serverDatasource, preferencesDatasource);
    }

    @Provides public SaveCardSettingsInteractor provideSaveCardSettingsInteractor(PreferencesDatasource preferencesDatasource) {
        return new SaveCardSettingsInteractor(preferencesDatasource);
    }

    @Provides public CreateQuickInteractor provideCreateQuickInteractor(ServerDatasource serverDatasource, DatabaseDatasource databaseDatasource, @Named("traderQuicksCache") QuicksCache<TraderQuick> quicksCache, PreferencesDatasource preferencesDatasource) {
        // The @Named value on the cache parameter must equal the one on provideTraderQuicksCache,
        // otherwise the binding key cannot be resolved.
        return new CreateQuickInteractor(serverDatasource, databaseDatasource, quicksCache, preferencesDatasource);
    }

    @Provides public DeleteQuickInteractor provideDeleteQuickInteractor(ServerDatasource serverDatasource,
                                                                        DatabaseDatasource databaseDatasource,
                                                                        @Named("traderQuicksCache") QuicksCache<TraderQuick> quicksCache) {
        // Same qualified trader cache as creation, so deletions and creations act on one cache
        // instance.
        return new DeleteQuickInteractor(serverDatasource, databaseDatasource, quicksCache);
    }

    @Provides public GetQuicksByUserInteractor provideGetQuicksByUserInteractor(ServerDatasource serverDatasource, DatabaseDatasource databaseDatasource, @Named("traderQuicksCache") QuicksCache<TraderQuick> quicksCache) {
        // Shares server, database and trader cache with the create and delete interactors.
        return new GetQuicksByUserInteractor(serverDatasource, databaseDatasource, quicksCache);
    }

    @Provides public GetQuicksByCategoriesAndLocationInteractor provideGetQuicksByCategoriesAndLocationInteractor(ServerDatasource serverDatasource, PreferencesDatasource preferencesDatasource) {
        // No cache or database here; only server and preferences are passed.
        return new GetQuicksByCategoriesAndLocationInteractor(serverDatasource, preferencesDatasource);
    }

    @Provides public GetTraderSettingsInteractor provideGetTraderSettingsInteractor(ServerDatasource serverDatasource, PreferencesDatasource preferencesDatasource) {
        return new GetTraderSettingsInteractor(serverDatasource, preferencesDatasource);
    }

    @Provides public GetCardSettingsInteractor provideGetCardSettingsInteractor(PreferencesDatasource preferencesDatasource) {
        return new GetCardSettingsInteractor(preferencesDatasource);
    }

    @Provides public GetUserSettingsInteractor provideGetUserSettingsInteractor(PreferencesDatasource preferencesDatasource) {
        return new GetUserSettingsInteractor(preferencesDatasource);
    }

    @Provides public SaveUserSettingsInteractor provideSaveUserSettingsInteractor(PreferencesDatasource preferencesDatasource) {
        return new SaveUserSettingsInteractor(preferencesDatasource);
    }

    @Provides public SaveUserLocationSettingsInteractor provideSaveUserLocationSettingsInteractor(PreferencesDatasource preferencesDatasource) {
        return new SaveUserLocationSettingsInteractor(preferencesDatasource);
    }

    @Provides public DeleteTraderSettingsInteractor provideDeleteTraderSettingsInteractor(PreferencesDatasource preferencesDatasource) {
        return new DeleteTraderSettingsInteractor(preferencesDatasource);
    }

    @Provides public LogoutInteractor provideLogoutInteractor(DatabaseDatasource databaseDatasource, PreferencesDatasource preferencesDatasource, @Named("traderQuicksCache") QuicksCache<TraderQuick> quicksCache, CategoriesCache categoriesCache, ConfigurationCache configurationCache) {
        // Receives the database, preferences and three of the four caches; the user quicks cache
        // is not passed in.
        return new LogoutInteractor(databaseDatasource, preferencesDatasource, quicksCache, categoriesCache, configurationCache);
    }

    @Provides public RecoverPasswordInteractor provideRecoverPasswordInteractor(ServerDatasource serverDatasource) {
        return new RecoverPasswordInteractor(serverDatasource);
    }

    @Provides public LoginInteractor provideLoginInteractor(ServerLogin serverLogin, PreferencesDatasource preferencesDatasource) {
        // The only interactor built on ServerLogin instead of ServerDatasource.
        return new LoginInteractor(serverLogin, preferencesDatasource);
    }

    @Provides public LoadAccessTokensInteractor provideLoadAccessTokensInteractor(PreferencesDatasource preferencesDatasource) {
        // Preferences only.
        return new LoadAccessTokensInteractor(preferencesDatasource);
    }

    @Provides public RegisterEndpointInteractor provideRegisterEndpointInteractor(ServerDatasource serverDatasource, PreferencesDatasource preferencesDatasource) {
        return new RegisterEndpointInteractor(serverDatasource, preferencesDatasource);
    }

    @Provides public UpdateUserLocationInteractor provideUpdateUserLocationInteractor(ServerDatasource serverDatasource, PreferencesDatasource preferencesDatasource) {
        // Unlike SaveUserLocationSettings, also gets the server datasource.
        return new UpdateUserLocationInteractor(serverDatasource, preferencesDatasource);
    }

    @Provides public ReportQuickInteractor provideReportQuickInteractor(ServerDatasource serverDatasource) {
        return new ReportQuickInteractor(serverDatasource);
    }

    @Provides public SubscribeToCategoriesInteractor provideSubscribeToCategoriesInteractor(ServerDatasource serverDatasource, PreferencesDatasource preferencesDatasource) {
        // Receives preferences rather than the categories cache.
        return new SubscribeToCategoriesInteractor(serverDatasource, preferencesDatasource);
    }

    @Provides public GetStripeCustomerTokenInteractor provideGetStripeCustomerTokenInteractor(ServerDatasource serverDatasource) {
        return new GetStripeCustomerTokenInteractor(serverDatasource);
    }

    @Provides public PaymentInteractor providePaymentInteractor(ServerDatasource serverDatasource) {
        // Server datasource only; the Stripe token and prices interactors are built the same way.
        return new PaymentInteractor(serverDatasource);
    }
}
