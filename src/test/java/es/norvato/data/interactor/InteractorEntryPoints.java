/*
 * Declares the Dagger module that InteractorTest adds onto the application's object graph with
 * plus, so a test can get each listed interactor, and the Shared holder, from that graph. complete
 * = false lets the module name these classes without binding their dependencies itself; they are
 * resolved against the parent graph. Shared has only injected fields, so getting it from the graph
 * fills all five with whatever the graph binds for those types. The tests read those fields to see
 * what the interactors stored.
 */
package es.norvato.data.interactor;

import dagger.Module;

import es.norvato.data.datasource.cache.CategoriesCache;
import es.norvato.data.datasource.cache.ConfigurationCache;
import es.norvato.data.datasource.db.DatabaseDatasource;
import es.norvato.data.datasource.preferences.PreferencesDatasource;
import es.norvato.data.datasource.server.ServerDatasource;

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
import es.norvato.data.interactor.quick.list.GetQuicksByUserInteractor;
import es.norvato.data.interactor.settings.DeleteTraderSettingsInteractor;
import es.norvato.data.interactor.settings.GetCardSettingsInteractor;
import es.norvato.data.interactor.settings.GetTraderSettingsInteractor;
import es.norvato.data.interactor.settings.RegisterEndpointInteractor;
import es.norvato.data.interactor.settings.RegisterTraderInteractor;
import es.norvato.data.interactor.settings.SaveCardSettingsInteractor;
import es.norvato.data.interactor.settings.SaveTraderSettingsInteractor;

import javax.inject.Inject;

/**
 * The library's caller, as the trader app would be: what it takes from the application graph.
 */
@Module(
        complete = false,
        injects = {
                LoginInteractor.class, LoadAccessTokensInteractor.class, LogoutInteractor.class,
                RegisterTraderInteractor.class, GetTraderSettingsInteractor.class, SaveTraderSettingsInteractor.class,
                DeleteTraderSettingsInteractor.class, RecoverPasswordInteractor.class, GetTraderUsersDataInteractor.class,
                CreateQuickInteractor.class, DeleteQuickInteractor.class, GetQuicksByUserInteractor.class,
                GetAllCategoriesInteractor.class, GetAllFinalUsersCategoriesInteractor.class, SubscribeToCategoriesInteractor.class,
                GetTraderContractConditionsInteractor.class, GetLopdConditionsContractInteractor.class,
                GetConfigurationParametersInteractor.class, GetQuicksPricesInteractor.class,
                GetCardSettingsInteractor.class, SaveCardSettingsInteractor.class,
                GetStripeCustomerTokenInteractor.class, PaymentInteractor.class, RegisterEndpointInteractor.class,
                InteractorEntryPoints.Shared.class
        }
)
public class InteractorEntryPoints {

    /**
     * The graph's shared datasources and caches, to check what the interactors left in them.
     */
    public static class Shared {
        /**
         * The trader tests read the trader stored here after login and after settings calls, and
         * write to it to plant a local change.
         */
        @Inject public PreferencesDatasource preferences;
        /**
         * The quick tests plant a stale quick here and check that creations and deletions reach
         * the database.
         */
        @Inject public DatabaseDatasource database;
        @Inject public ServerDatasource server;
        @Inject public CategoriesCache categories;
        /**
         * The configuration test clears this to show that the offline contract answers came from
         * it.
         */
        @Inject public ConfigurationCache configuration;
    }
}
