/*
 * Saves changed trader data to the server and then to local preferences, on a background thread.
 * execute checks only the callback, stores the trader and the callback, and starts a thread that
 * calls run. run sends the trader, replaces the field with the server's reply and stores that
 * reply locally, so preferences hold the server's version. Connection loss goes to
 * onConnectionUnavailable and any other exception to onSaveTraderSettingsError.
 */
package es.norvato.data.interactor.settings;

import android.util.Log;

import es.norvato.data.datasource.preferences.PreferencesDatasource;
import es.norvato.data.datasource.server.ServerDatasource;
import es.norvato.data.datasource.server.webservices.ServerConnectionUnavailableException;
import es.norvato.data.interactor.Interactor;
import es.norvato.data.interactor.ServerCallback;
import es.norvato.data.model.Trader;

/**
 * class representing the tasks to make in the background thread when a request to change the trader
 * information is made.
 *
 *
 */
public class SaveTraderSettingsInteractor implements Interactor {


  private static final String LOG_TAG = SaveTraderSettingsInteractor.class.getSimpleName();

  private final ServerDatasource serverDatasource;
  private final PreferencesDatasource preferencesDatasource;

  private Trader trader;
  private Callback listener;

  public SaveTraderSettingsInteractor(ServerDatasource serverDatasource, PreferencesDatasource preferencesDatasource) {
    this.serverDatasource = serverDatasource;
    this.preferencesDatasource = preferencesDatasource;
  }

  public void execute(Trader trader, Callback callback) {
    validateArguments(callback);
    this.trader = trader;
    this.listener = callback;
    new Thread(new Runnable() {
      @Override
      public void run() {
        SaveTraderSettingsInteractor.this.run();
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
    Log.d(LOG_TAG, "Executing " + SaveTraderSettingsInteractor.class.getSimpleName());

    try {
      // The local save comes after this call, so if the server call throws, nothing is stored
      // locally.
      this.trader = serverDatasource.saveTrader(trader);
      // Uses the field just reassigned, so it saves the trader the server returned, not the
      // caller's.
      preferencesDatasource.saveTraderData(trader);
    } catch (ServerConnectionUnavailableException e) {
      Log.d(LOG_TAG, "Connection unavailable");
      listener.onConnectionUnavailable();
      return;
    } catch (Exception e) {
      listener.onSaveTraderSettingsError();
      return;
    }
    // Success passes no trader; the server's version is available afterwards only through the
    // saved preferences.
    listener.onSaveTraderSettingsSuccess();
  }

  public interface Callback extends ServerCallback {

    void onSaveTraderSettingsSuccess();

    void onSaveTraderSettingsError();
  }
}
