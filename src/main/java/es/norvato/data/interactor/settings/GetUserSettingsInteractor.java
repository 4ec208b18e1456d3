/*
 * Reads the user data kept in PreferencesDatasource on a background thread and passes it to a
 * callback. execute rejects a null callback, stores it and starts a thread that calls run. If the
 * read throws, run calls onGetUserSettingsError; otherwise it calls onGetUserSettingsSuccess, on
 * that thread.
 */
package es.norvato.data.interactor.settings;

import android.util.Log;

import es.norvato.data.datasource.preferences.PreferencesDatasource;
import es.norvato.data.interactor.Interactor;
import es.norvato.data.model.User;

/**
 * class representing the tasks to make in the background thread when a request to get the user
 * data is made.
 *
 *
 */
public class GetUserSettingsInteractor implements Interactor {

  private static final String LOG_TAG = GetUserSettingsInteractor.class.getSimpleName();

  private final PreferencesDatasource preferencesDatasource;

  private Callback listener;

  public GetUserSettingsInteractor(PreferencesDatasource preferencesDatasource) {
    this.preferencesDatasource = preferencesDatasource;
  }

  public void execute(Callback callback) {
    validateArguments(callback);
    this.listener = callback;
    new Thread(new Runnable() {
      @Override
      public void run() {
        GetUserSettingsInteractor.this.run();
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
    Log.d(LOG_TAG, "Executing " + GetUserSettingsInteractor.class.getSimpleName());

    // On success this holds whatever getUserDataFromPreferences returned, including null, so the
    // callback must handle a null user.
    User user = null;
    try {
      user = preferencesDatasource.getUserDataFromPreferences();
    } catch (Exception e) {
      listener.onGetUserSettingsError();
      return;
    }
    listener.onGetUserSettingsSuccess(user);
  }

  public interface Callback {

    void onGetUserSettingsSuccess(User user);

    void onGetUserSettingsError();
  }
}
