package es.norvato.data.interactor.credit;

import android.util.Log;

import es.norvato.data.datasource.server.ServerDatasource;
import es.norvato.data.datasource.server.webservices.ServerConnectionUnavailableException;
import es.norvato.data.interactor.Interactor;
import es.norvato.data.interactor.ServerCallback;

/**
 * Used to retrieve the Stripe customer token given the card token and the customer token.
 */
public class GetStripeCustomerTokenInteractor implements Interactor {

    private static final String LOG_TAG = GetStripeCustomerTokenInteractor.class.getSimpleName();

    private final ServerDatasource serverDatasource;
    private Callback listener;
    private String cardToken;
    private String customerToken;

    /**
     * Constructor.
     *
     * @param serverDatasource Servidor.
     */
    public GetStripeCustomerTokenInteractor(ServerDatasource serverDatasource) {
        this.serverDatasource = serverDatasource;
    }

    /**
     * Executes the interactor. If errors occurs the applied listener will be notified.
     *
     * @param listener Interactor callbacks.
     */
    public void execute(String cardToken, String customerToken,Callback listener) {
        validateArguments(cardToken, listener);
        // These fields are set before the thread starts, and run() reads them from there. Calling
        // execute again on the same instance before run() finishes replaces them.
        this.listener = listener;
        this.cardToken = cardToken;
        this.customerToken = customerToken;
        // Starts a new thread to run the Interactor.
        new Thread(new Runnable() {

            @Override
            public void run() {
                GetStripeCustomerTokenInteractor.this.run();
            }

        }).start();
    }

    /**
     * Only the listener and cardToken are required. customerToken may be null and is passed to the
     * server as it is.
     */
    private void validateArguments(String cardToken, Callback listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener parameter can't be null");
        }
        if (cardToken == null) {
            throw new IllegalArgumentException("cardToken parameter can't be null");
        }
    }

    @Override
    public void run() {
        Log.d(LOG_TAG, "Executing " + GetStripeCustomerTokenInteractor.class.getSimpleName());

        String stripeCustomerToken;
        try {
            // A missing connection goes to onConnectionUnavailable. Any other exception is logged
            // as a warning and reported through onGetStripeCustomerTokenError.
            stripeCustomerToken = serverDatasource.getStripeToken(cardToken, customerToken);
        } catch (ServerConnectionUnavailableException e) {
            Log.d(LOG_TAG, "Connection unavailable");
            listener.onConnectionUnavailable();
            return;
        } catch (Exception ex) {
            Log.w(LOG_TAG, "Error adding credits", ex);
            listener.onGetStripeCustomerTokenError();
            return;
        }

        // Return success to the listener
        listener.onGetStripeCustomerTokenSuccess(stripeCustomerToken);
    }

    /**
     * Callback used to communicate with the UI.
     */
    public interface Callback extends ServerCallback {

        /**
         * Called when the Stripe customer token is retrieved.
         */
        void onGetStripeCustomerTokenSuccess(String stripeCustomerToken);

        /**
         * Called when the Stripe customer token can't be retrieved.
         */
        void onGetStripeCustomerTokenError();
    }
}
