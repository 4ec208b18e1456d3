/*
 * Gives the trader data to a callback, using the copy in PreferencesDatasource and going to
 * ServerDatasource only when no copy is stored or a refresh is forced. execute stores the callback
 * and the force flag, then calls run on a new thread. A trader fetched from the server is written
 * back to preferences before success is reported, so the next call that is not forced reads it
 * locally. Connection loss goes to onConnectionUnavailable and any other exception to
 * onGetTraderSettingsError.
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
 * class representing the tasks to make in the background thread when a request to get the trader
 * data is made.
 *
 *
 */
public class GetTraderSettingsInteractor implements Interactor {


  private static final String LOG_TAG = GetTraderSettingsInteractor.class.getSimpleName();

  private final ServerDatasource serverDatasource;
  private final PreferencesDatasource preferencesDatasource;

  private Callback listener;
  /**
   * Boxed copy of the execute argument; run unboxes it only when a stored trader exists, because
   * the null check comes first.
   */
  private Boolean force_update;


  public GetTraderSettingsInteractor(ServerDatasource serverDatasource, PreferencesDatasource preferencesDatasource) {
    this.serverDatasource = serverDatasource;
    this.preferencesDatasource = preferencesDatasource;
  }

  public void execute (Callback callback, boolean force_update) {
    validateArguments(callback);
    this.listener = callback;
    this.force_update = force_update;
    new Thread(new Runnable() {
      @Override
      public void run() {
        GetTraderSettingsInteractor.this.run();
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
    Log.d(LOG_TAG, "Executing " + GetTraderSettingsInteractor.class.getSimpleName());

    // This read is outside the try block, so the catch clauses below do not cover it.
    Trader trader = preferencesDatasource.getTrader();
    try {
      // Example: with a stored trader and force_update false, the server is skipped. With
      // force_update true, or with no stored trader, a trader is fetched and saved.
      if (trader == null || force_update) {
        trader = serverDatasource.getTrader();
        // If this save throws, the fetched trader is not reported and the error callback is called
        // instead.
        preferencesDatasource.saveTraderData(trader);
      }
    } catch (ServerConnectionUnavailableException e) {
      Log.d(LOG_TAG, "Connection unavailable");
      listener.onConnectionUnavailable();
      return;
    } catch (Exception e) {
      Log.d(LOG_TAG, "Exception", e);
      listener.onGetTraderSettingsError();
      return;
    }
    listener.onGetTraderSettingsSuccess(trader);
  }

  public interface Callback extends ServerCallback {

    void onGetTraderSettingsSuccess(Trader trader);

    void onGetTraderSettingsError();
  }
}
