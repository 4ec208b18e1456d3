package es.norvato.data.interactor.login;

import android.util.Log;

import es.norvato.data.datasource.cache.ConfigurationCache;
import es.norvato.data.datasource.server.ServerDatasource;
import es.norvato.data.datasource.server.webservices.ServerConnectionUnavailableException;
import es.norvato.data.interactor.Interactor;
import es.norvato.data.interactor.ServerCallback;
import es.norvato.data.model.Contract;

/**
 * Used to retrieve the Lopd conditions contract.
 */
public class GetLopdConditionsContractInteractor implements Interactor {

    private static final String LOG_TAG = GetLopdConditionsContractInteractor.class.getSimpleName();

    private final ServerDatasource serverDatasource;
    private Callback listener;
    private final ConfigurationCache traderContractsCache;

    /**
     * Constructor.
     *
     * @param serverDatasource      Servidor.
     * @param traderContractsCache Cache.
     */
    public GetLopdConditionsContractInteractor(ServerDatasource serverDatasource, ConfigurationCache traderContractsCache) {
        this.serverDatasource = serverDatasource;
        this.traderContractsCache = traderContractsCache;
    }

    /**
     * Executes the interactor. If errors occurs the applied listener will be notified.
     *
     * @param listener Interactor callbacks.
     */
    public void execute(Callback listener) {
        // A null listener is rejected here on the caller's thread. Callbacks are delivered on the
        // new background thread.
        validateArguments(listener);
        this.listener = listener;
        // Starts a new thread to run the Interactor.
        new Thread(new Runnable() {

            @Override
            public void run() {
                GetLopdConditionsContractInteractor.this.run();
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
        Log.d(LOG_TAG, "Executing " + GetLopdConditionsContractInteractor.class.getSimpleName());

        // A cached contract is reported at once without a network call, so onConnectionUnavailable
        // can only happen on a cache miss.
        Contract lopdConditionsContract = traderContractsCache.getLopdConditionsContract();
        if (lopdConditionsContract == null) {
            try {
                // The fetched contract is kept in the cache, so later requests skip the server.
                lopdConditionsContract = serverDatasource.getLopdConditionsContract();
                traderContractsCache.setLopdConditionsContract(lopdConditionsContract);
            } catch (ServerConnectionUnavailableException e) {
                Log.d(LOG_TAG, "Connection unavailable");
                listener.onConnectionUnavailable();
                return;
            } catch (Exception e) {
                listener.onGetLopdContractConditionsError();
                return;
            }
        }

        // Return success to the listener
        listener.onGetLopdContractConditionsSuccess(lopdConditionsContract);
    }

    /**
     * Callback used to communicate with the UI.
     */
    public interface Callback extends ServerCallback {

        /**
         * Called when the Lopd conditions contract is retrieved.
         *
         * @param lopdConditionsContract Lopd conditions contract.
         */
        void onGetLopdContractConditionsSuccess(Contract lopdConditionsContract);

        /**
         * Called when can't retrieve the contract.
         */
        void onGetLopdContractConditionsError();
    }
}
