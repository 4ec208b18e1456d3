/*
 * Deletes the stored trader data through PreferencesDatasource on a background thread and reports
 * the result to a callback. execute rejects a null callback, keeps it in a field and starts a
 * thread that calls run. If deleteTrader throws, onDeleteTraderSettingsError is called; otherwise
 * onDeleteTraderSettingsSuccess is, on that worker thread.
 */
package es.norvato.data.interactor.settings;

import android.util.Log;

import es.norvato.data.datasource.preferences.PreferencesDatasource;
import es.norvato.data.interactor.Interactor;

/**
 * class representing the tasks to make in the background thread when a request to delete a trader
 * information is made.
 *
 *
 */
public class DeleteTraderSettingsInteractor implements Interactor {

  private static final String LOG_TAG = DeleteTraderSettingsInteractor.class.getSimpleName();

  private final PreferencesDatasource preferencesDatasource;

  private Callback listener;

  public DeleteTraderSettingsInteractor(PreferencesDatasource preferencesDatasource) {
    this.preferencesDatasource = preferencesDatasource;
  }

  public void execute(Callback callback) {
    // A null callback throws IllegalArgumentException here, before any thread starts.
    validateArguments(callback);
    this.listener = callback;
    new Thread(new Runnable() {
      @Override
      public void run() {
        DeleteTraderSettingsInteractor.this.run();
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
    Log.d(LOG_TAG, "Executing " + DeleteTraderSettingsInteractor.class.getSimpleName());

    try {
      preferencesDatasource.deleteTrader();
    } catch (Exception e) {
      // The exception is logged and turned into the error callback, so it does not end the worker
      // thread.
      Log.d(LOG_TAG, "Exception", e);
      listener.onDeleteTraderSettingsError();
      return;
    }
    listener.onDeleteTraderSettingsSuccess();
  }

  public interface Callback {

    void onDeleteTraderSettingsSuccess();

    void onDeleteTraderSettingsError();
  }
}
