/*
 * Sends a trader to the server for registration on a background thread and reports the trader the
 * server returns. execute rejects a null callback or trader, stores both and starts a thread that
 * calls run. A ServerConnectionUnavailableException goes to onConnectionUnavailable and any other
 * exception to onRegisterTraderError. On success the returned trader goes to
 * onRegisterTraderSuccess. Nothing is written to local storage here.
 */
package es.norvato.data.interactor.settings;

import android.util.Log;

import es.norvato.data.datasource.server.ServerDatasource;
import es.norvato.data.datasource.server.webservices.ServerConnectionUnavailableException;
import es.norvato.data.interactor.Interactor;
import es.norvato.data.interactor.ServerCallback;
import es.norvato.data.model.Trader;

/**
 * class representing the tasks to make in the background thread when a request to register a trader
 * is made.
 *
 *
 */
public class RegisterTraderInteractor implements Interactor {


  private static final String LOG_TAG = RegisterTraderInteractor.class.getSimpleName();

  private final ServerDatasource serverDatasource;

  private Trader trader;
  private Callback listener;

  public RegisterTraderInteractor(ServerDatasource serverDatasource) {
    this.serverDatasource = serverDatasource;
  }

  public void execute(Trader trader, Callback callback) {
    validateArguments(trader, callback);
    this.trader = trader;
    this.listener = callback;
    new Thread(new Runnable() {
      @Override
      public void run() {
        RegisterTraderInteractor.this.run();
      }
    }).start();
  }

  private void validateArguments(Trader trader, Callback listener) {
    if (listener == null) {
      throw new IllegalArgumentException("listener parameter can't be null");
    }
    if (trader == null) {
      throw new IllegalArgumentException("trader parameter can't be null");
    }
  }

  @Override
  public void run() {
    Log.d(LOG_TAG, "Executing " + RegisterTraderInteractor.class.getSimpleName());

    try {
      // The field is replaced by the server's result, so after success it holds the returned
      // trader, not the one given to execute. On failure it keeps the input.
      this.trader = serverDatasource.registerTrader(trader);
    } catch (ServerConnectionUnavailableException e) {
      Log.d(LOG_TAG, "Connection unavailable");
      listener.onConnectionUnavailable();
      return;
    } catch (Exception e) {
      // This failure is not logged; the caller gets only the error callback.
      listener.onRegisterTraderError();
      return;
    }
    listener.onRegisterTraderSuccess(this.trader);
  }

  public interface Callback extends ServerCallback {

    void onRegisterTraderSuccess(Trader trader);

    void onRegisterTraderError();
  }

}
