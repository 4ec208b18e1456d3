package es.norvato.data.interactor.login;

import android.util.Log;

import es.norvato.data.datasource.cache.ConfigurationCache;
import es.norvato.data.datasource.server.ServerDatasource;
import es.norvato.data.datasource.server.webservices.ServerConnectionUnavailableException;
import es.norvato.data.interactor.Interactor;
import es.norvato.data.interactor.ServerCallback;
import es.norvato.data.model.Contract;

/**
 * Used to retrieve the Trader Company Conditions Contract.
 */
public class GetTraderContractConditionsInteractor implements Interactor {

    private static final String LOG_TAG = GetTraderContractConditionsInteractor.class.getSimpleName();

    private final ServerDatasource serverDatasource;
    private final ConfigurationCache traderContractsCache;
    private Callback listener;

    /**
     * Constructor.
     *
     * @param serverDatasource      Servidor.
     * @param traderContractsCache Cache.
     */
    public GetTraderContractConditionsInteractor(ServerDatasource serverDatasource, ConfigurationCache traderContractsCache) {
        this.serverDatasource = serverDatasource;
        this.traderContractsCache = traderContractsCache;
    }

    /**
     * Executes the interactor. If errors occurs the applied listener will be notified.
     *
     * @param listener Interactor callbacks.
     */
    public void execute(Callback listener) {
        // The listener is checked before the thread starts. All callbacks are delivered on the new
        // background thread.
        validateArguments(listener);
        this.listener = listener;

        new Thread(new Runnable() {

            @Override
            public void run() {
                GetTraderContractConditionsInteractor.this.run();
            }

        }).start();
    }

    private void validateArguments(Callback listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener parameter can't be null");
        }
    }

    @Override
    public void run() {
        Log.d(LOG_TAG, "Executing " + GetTraderContractConditionsInteractor.class.getSimpleName());

        // A cached contract skips the server entirely, so neither failure callback is possible on
        // a hit.
        Contract traderConditionsContract = traderContractsCache.getTraderConditionsContract();
        if (traderConditionsContract == null) {
            try {
                // The fetched contract is kept in the cache, so later requests skip the server.
                traderConditionsContract = serverDatasource.getTraderConditionsContract();
                traderContractsCache.setTraderConditionsContract(traderConditionsContract);
            } catch (ServerConnectionUnavailableException e) {
                Log.d(LOG_TAG, "Connection unavailable");
                listener.onConnectionUnavailable();
                return;
            } catch (Exception e) {
                listener.onGetTraderContractConditionsError();
                return;
            }
        }

        listener.onGetTraderContractConditionsSuccess(traderConditionsContract);
    }

    /**
     * Callback used to communicate with the UI.
     */
    public interface Callback extends ServerCallback {

        /**
         * Called when the trader conditions contract is retrieved.
         *
         * @param contract
         */
        void onGetTraderContractConditionsSuccess(Contract contract);

        /**
         * Called when can't retrieve the contract.
         */
        void onGetTraderContractConditionsError();
    }
}
