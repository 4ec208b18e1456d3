package es.norvato.data.interactor.login;

import android.util.Log;

import es.norvato.data.datasource.server.ServerDatasource;
import es.norvato.data.datasource.server.webservices.ServerConnectionUnavailableException;
import es.norvato.data.interactor.Interactor;
import es.norvato.data.interactor.ServerCallback;

/**
 * Used to use the request for recover the password.
 */
public class RecoverPasswordInteractor implements Interactor {

    private static final String LOG_TAG = RecoverPasswordInteractor.class.getSimpleName();

    private final ServerDatasource serverDatasource;
    private Callback listener;
    private String dniNifLogin;

    /**
     * Constructor.
     *
     * @param serverDatasource Servidor.
     */
    public RecoverPasswordInteractor(ServerDatasource serverDatasource) {
        this.serverDatasource = serverDatasource;
    }

    /**
     * Executes the interactor. If errors occurs the applied listener will be notified.
     *
     * @param dniNifLogin
     * @param listener    Interactor callbacks.
     */
    public void execute(String dniNifLogin, Callback listener) {
        // Both arguments are checked on the caller's thread, so a null value throws before any
        // request is sent.
        validateArguments(dniNifLogin, listener);
        this.listener = listener;
        this.dniNifLogin = dniNifLogin;
        // Starts a new thread to run the Interactor.
        new Thread(new Runnable() {

            @Override
            public void run() {
                RecoverPasswordInteractor.this.run();
            }

        }).start();
    }

    /**
     * dniNifLogin must be non-null because it is the only input to the recovery request.
     */
    private void validateArguments(String dniNifLogin, Callback listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener parameter can't be null");
        }
        if (dniNifLogin == null) {
            throw new IllegalArgumentException("dniNifLogin parameter can't be null");
        }
    }

    @Override
    public void run() {
        Log.d(LOG_TAG, "Executing " + RecoverPasswordInteractor.class.getSimpleName());

        try {
            // The server returns no value. Success only means that no exception was thrown, and
            // every failure except a lost connection ends up in onRemindPasswordError.
            serverDatasource.recoverPassword(dniNifLogin);
        } catch (ServerConnectionUnavailableException e) {
            Log.d(LOG_TAG, "Connection unavailable");
            listener.onConnectionUnavailable();
            return;
        } catch (Exception e) {
            listener.onRemindPasswordError();
            return;
        }

        // Return success to the listener
        listener.onRemindPasswordSuccess();
    }

    /**
     * Callback used to communicate with the UI.
     */
    public interface Callback extends ServerCallback {

        /**
         * Called when the password recovery request succeeds.
         */
        void onRemindPasswordSuccess();

        /**
         * Called when the password recovery request fails.
         */
        void onRemindPasswordError();
    }
}
