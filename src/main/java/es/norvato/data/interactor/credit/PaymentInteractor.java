package es.norvato.data.interactor.credit;

import android.util.Log;

import es.norvato.data.datasource.server.ServerDatasource;
import es.norvato.data.datasource.server.webservices.ServerConnectionUnavailableException;
import es.norvato.data.interactor.Interactor;
import es.norvato.data.interactor.ServerCallback;

/**
 * Used to add credits to an account given the customer Stripe token, the quantity paid and the
 * number of credits.
 */
public class PaymentInteractor implements Interactor {

    private static final String LOG_TAG = PaymentInteractor.class.getSimpleName();

    private final ServerDatasource serverDatasource;
    private Callback listener;
    private float quantity;
    private int credits;
    private String customerToken;

    /**
     * Constructor.
     *
     * @param serverDatasource Servidor.
     */
    public PaymentInteractor(ServerDatasource serverDatasource) {
        this.serverDatasource = serverDatasource;
    }

    /**
     * Executes the interactor. If errors occurs the applied listener will be notified.
     *
     * @param listener Interactor callbacks.
     */
    public void execute(String customerToken, float quantity, int credits, Callback listener) {
        validateArguments(customerToken, quantity, credits, listener);
        // run() reads these fields, not the method arguments, so they must be set before start().
        this.listener = listener;
        this.customerToken = customerToken;
        this.quantity = quantity;
        this.credits = credits;
        // Starts a new thread to run the Interactor.
        new Thread(new Runnable() {

            @Override
            public void run() {
                PaymentInteractor.this.run();
            }

        }).start();
    }

    /**
     * All checks run on the caller's thread before any request is made. For example, quantity 0.0f
     * or credits 0 throws and no thread is started.
     */
    private void validateArguments(String customerToken, float quantity, int credits, Callback listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener parameter can't be null");
        }
        if (customerToken == null) {
            throw new IllegalArgumentException("customerToken parameter can't be null");
        }
        if (quantity <= 0.0f) {
            throw new IllegalArgumentException("quantity parameter can't be 0 or less");
        }
        if (credits <= 0) {
            throw new IllegalArgumentException("credits parameter can't be 0 or less");
        }
    }

    @Override
    public void run() {
        Log.d(LOG_TAG, "Executing " + PaymentInteractor.class.getSimpleName());

        try {
            // The server returns nothing here. Success means the call completed without an
            // exception.
            serverDatasource.addCredits(customerToken, quantity, credits);
        } catch (ServerConnectionUnavailableException e) {
            Log.d(LOG_TAG, "Connection unavailable");
            listener.onConnectionUnavailable();
            return;
        } catch (Exception ex) {
            Log.w(LOG_TAG, "Error adding credits", ex);
            listener.onPaymentInteractorError();
            return;
        }

        // Return success to the listener
        listener.onPaymentInteractorSuccess(credits);
    }

    /**
     * Callback used to communicate with the UI.
     */
    public interface Callback extends ServerCallback {

        /**
         * Called when credits are added correctly.
         */
        void onPaymentInteractorSuccess(int credits);

        /**
         * Called when credits can't be added.
         */
        void onPaymentInteractorError();
    }
}
