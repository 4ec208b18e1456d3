package es.norvato.data.interactor.credit;

import android.util.Log;

import es.norvato.data.datasource.server.ServerDatasource;
import es.norvato.data.datasource.server.webservices.ServerConnectionUnavailableException;
import es.norvato.data.interactor.Interactor;
import es.norvato.data.interactor.ServerCallback;
import es.norvato.data.model.QuickPack;

import java.util.Arrays;
import java.util.List;

/**
 * Interactor done for retrieving the list of quick prices.
 */
public class GetQuicksPricesInteractor implements Interactor {

    private static final String LOG_TAG = GetQuicksPricesInteractor.class.getSimpleName();

    private final ServerDatasource serverDatasource;
    private Callback listener;

    /**
     * Constructor.
     *
     * @param serverDatasource Servidor.
     */
    public GetQuicksPricesInteractor(ServerDatasource serverDatasource) {
        this.serverDatasource = serverDatasource;
    }

    /**
     * Executes the interactor. If errors occurs the applied listener will be notified.
     *
     * @param listener Interactor callbacks.
     */
    public void execute(Callback listener) {
        // The null check runs before the thread starts, so the caller gets the exception directly.
        // Callbacks arrive on the new background thread.
        validateArguments(listener);
        this.listener = listener;
        // Starts a new thread to run the Interactor.
        new Thread(new Runnable() {

            @Override
            public void run() {
                GetQuicksPricesInteractor.this.run();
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
        Log.d(LOG_TAG, "Executing " + GetQuicksPricesInteractor.class.getSimpleName());

        List<QuickPack> prices;
        try {
            // Only the FIVE and TEN packs are requested, and any other pack has to be added to
            // this list. The returned list goes to the listener unchanged.
            prices = serverDatasource.getQuicksPrices(Arrays.asList(QuickPack.FIVE, QuickPack.TEN));
        } catch (ServerConnectionUnavailableException e) {
            Log.d(LOG_TAG, "Connection unavailable");
            listener.onConnectionUnavailable();
            return;
        } catch (Exception e) {
            listener.onGetQuicksPricesInteractorError();
            return;
        }

        // Return success to the listener
        listener.onGetQuicksPricesInteractorSuccess(prices);
    }

    /**
     * Callback used to communicate with the UI.
     */
    public interface Callback extends ServerCallback {

        /**
         * Called when quicks prices list is retrieved.
         *
         * @param quickPrices
         */
        void onGetQuicksPricesInteractorSuccess(List<QuickPack> quickPrices);

        /**
         * Called when can't retrieve the quicks prices.
         */
        void onGetQuicksPricesInteractorError();
    }
}
