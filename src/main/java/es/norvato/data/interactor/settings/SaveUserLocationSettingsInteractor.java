/*
 * Stores a new location in the saved user data on a background thread. execute checks only the
 * callback, so a null location is passed to saveNewLocationInUserdata as given. It then starts a
 * thread that calls run, which reports success on that thread.
 */
package es.norvato.data.interactor.settings;

import android.location.Location;
import android.util.Log;

import es.norvato.data.datasource.preferences.PreferencesDatasource;
import es.norvato.data.interactor.Interactor;

/**
 * class representing the tasks to make in the background thread when a request to change the user
 * location is made.
 *
 *
 */
public class SaveUserLocationSettingsInteractor implements Interactor {

  private static final String LOG_TAG = SaveUserLocationSettingsInteractor.class.getSimpleName();

  private final PreferencesDatasource preferencesDatasource;

  private Location location;
  private Callback listener;

  public SaveUserLocationSettingsInteractor(PreferencesDatasource preferencesDatasource) {
    this.preferencesDatasource = preferencesDatasource;
  }

  public void execute(Location location, Callback callback) {
    validateArguments(callback);
    this.location = location;
    this.listener = callback;
    new Thread(new Runnable() {
      @Override
      public void run() {
        SaveUserLocationSettingsInteractor.this.run();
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
    Log.d(LOG_TAG, "Executing " + SaveUserLocationSettingsInteractor.class.getSimpleName());

    // No try block surrounds this call, and the callback has only a success method. An exception
    // here therefore ends the worker thread and no callback is made.
    preferencesDatasource.saveNewLocationInUserdata(location);
    // Called on the worker thread, only after the save returned normally.
    listener.onSaveUserLocationSettingsSuccess();
  }

  public interface Callback {

    void onSaveUserLocationSettingsSuccess();
  }
}
