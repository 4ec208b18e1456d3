/*
 * Fetches the trader user records for a login identifier on a background thread and reports the
 * outcome to a callback. execute checks the listener, stores the listener and identifier in
 * fields, then starts a thread that calls run. run queries the server datasource and invokes
 * exactly one of three callback methods. Those callbacks run on that worker thread, not on the
 * caller's thread.
 */
package es.norvato.data.interactor.login;

import android.util.Log;

import es.norvato.data.datasource.server.ServerDatasource;
import es.norvato.data.datasource.server.webservices.ServerConnectionUnavailableException;
import es.norvato.data.interactor.Interactor;
import es.norvato.data.interactor.ServerCallback;
import es.norvato.data.model.TraderUsersData;

import java.util.List;

/**
 * Used to retrieve the logged trader data and his employees data
 */
public class GetTraderUsersDataInteractor implements Interactor {

    private static final String LOG_TAG = GetTraderUsersDataInteractor.class.getSimpleName();

    private final ServerDatasource serverDatasource;
    private Callback listener;
    private String dniCifLogin;

    /* CONSTRUCTOR */
    public GetTraderUsersDataInteractor(ServerDatasource serverDatasource) {
        this.serverDatasource = serverDatasource;
    }

    /* PRIVATE METHODS */
    private void validateArguments(String dniCifLogin, Callback listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener parameter can't be null");
        }
    }

    /* PUBLIC METHODS */
    public void execute(String dniCifLogin, Callback listener) {
        validateArguments(dniCifLogin, listener);
        // Both fields are set before the thread starts, so run on the new thread reads these
        // values. A second execute on the same instance overwrites them.
        this.listener = listener;
        this.dniCifLogin = dniCifLogin;

        new Thread(new Runnable() {

            @Override
            public void run() {
                GetTraderUsersDataInteractor.this.run();
            }

        }).start();
    }

    @Override
    public void run() {
        Log.d(LOG_TAG, "Executing " + GetTraderUsersDataInteractor.class.getSimpleName());

        List<TraderUsersData> traderData;
        try {
            traderData = serverDatasource.getTraderUsersData(dniCifLogin);
        } catch (ServerConnectionUnavailableException e) {
            Log.i(LOG_TAG, "Connection unavailable");
            listener.onConnectionUnavailable();
            return;
        } catch (Exception ex) {
            Log.w(LOG_TAG, "Error", ex);
            listener.onGetTraderUsersDataError();
            return;
        }

        // Reached only when the server call returned without throwing, and the list is passed on
        // as received.
        listener.onGetTraderUsersDataSuccess(traderData);
    }

    /* CALLBACK INTERFACE */
    public interface Callback extends ServerCallback {

        /**
         * Called when the trader data is retrieved.
         * @param traderUsersData
         */
        void onGetTraderUsersDataSuccess(List<TraderUsersData> traderUsersData);

        /**
         * Called when the trader data is not retrieved.
         */
        void onGetTraderUsersDataError();
    }
}
