package es.norvato.data.interactor.configuration;

import android.util.Log;

import es.norvato.data.datasource.preferences.PreferencesDatasource;
import es.norvato.data.datasource.server.ServerDatasource;
import es.norvato.data.datasource.server.model.ServerConfigurations;
import es.norvato.data.datasource.server.webservices.ServerConnectionUnavailableException;
import es.norvato.data.interactor.Interactor;
import es.norvato.data.interactor.ServerCallback;

/**
 * Interactor realiza la llamada al servidor para obtener los parametros de configuracion.
 */
public class GetConfigurationParametersInteractor implements Interactor {

    private static final String LOG_TAG = GetConfigurationParametersInteractor.class.getSimpleName();
    /**
     * Shared by every instance, so only the first successful run in the process contacts the
     * server. It stays true after a failure, so the next run tries the server again.
     */
    private static boolean firstRequest = true;

    private final ServerDatasource serverDatasource;
    private final PreferencesDatasource preferencesDatasource;
    private Callback listener;

    /**
     * Constructor.
     *
     * @param serverDatasource      Servidor.
     * @param preferencesDatasource Preferencias.
     */
    public GetConfigurationParametersInteractor(ServerDatasource serverDatasource, PreferencesDatasource preferencesDatasource) {
        this.serverDatasource = serverDatasource;
        this.preferencesDatasource = preferencesDatasource;
    }

    /**
     * Executes the interactor. If errors occurs the applied listener will be notified.
     *
     * @param listener Interactor callbacks.
     */
    public void execute(Callback listener) {
        // Validation runs on the caller's thread, so a null listener throws here rather than
        // inside the worker thread.
        validateArguments(listener);
        this.listener = listener;
        // Starts a new thread to run the Interactor.
        new Thread(new Runnable() {

            @Override
            public void run() {
                // Every callback runs on this new background thread, not on the thread that called
                // execute.
                GetConfigurationParametersInteractor.this.run();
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
        Log.d(LOG_TAG, "Executing " + GetConfigurationParametersInteractor.class.getSimpleName());
        ServerConfigurations serverConfigurations;
        if (firstRequest) {
            //Solamente la primera peticion se va a Internet
            try {

                // ServerConnectionUnavailableException has to be caught before Exception, because
                // Java rejects a subclass catch placed after its superclass.
                serverConfigurations = serverDatasource.getParamsFromServer();
                // The save happens before success is reported, so later runs can read from
                // preferences. If the save throws, the run reports a general error and
                // firstRequest stays true.
                preferencesDatasource.saveConfigurationsData(serverConfigurations);
            }catch (ServerConnectionUnavailableException e) {
                Log.d(LOG_TAG, "Connection unavailable");
                listener.onConnectionUnavailable();
                return;
            } catch (Exception e) {
                listener.onGetConfigurationParametersError();
                return;
            }
            // Return success to the listener
            listener.onGetConfigurationParametersSuccess(serverConfigurations);
            // This is set only after the success callback returns, so if the callback throws, the
            // next run asks the server again.
            firstRequest = false;
        }else{

            try {
                // Later runs only read the values saved by the first successful run and never
                // touch the network.
                serverConfigurations = preferencesDatasource.getConfigurationsData();
            }catch (Exception e){
                listener.onGetConfigurationParametersError();
                return;
            }

            listener.onGetConfigurationParametersSuccess(serverConfigurations);

        }
    }

    /**
     * Callback used to communicate with the UI.
     */
    public interface Callback extends ServerCallback {

        /**
         * Called when the configuration parameters are retrieved.
         *
         * @param configurations
         */
        void onGetConfigurationParametersSuccess(ServerConfigurations configurations);

        /**
         * Called when can't retrieve the configuration parameters.
         */
        void onGetConfigurationParametersError();
    }
}
