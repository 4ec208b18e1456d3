package es.norvato.data.interactor.settings;

import android.util.Log;

import es.norvato.data.datasource.preferences.PreferencesDatasource;
import es.norvato.data.interactor.Interactor;
import es.norvato.data.model.User;

/**
 * class representing the tasks to make in the background thread when a request to change the user
 * data is made.
 *
 *
 */
public class SaveUserSettingsInteractor implements Interactor {

  private static final String LOG_TAG = SaveUserSettingsInteractor.class.getSimpleName();

  private final PreferencesDatasource preferencesDatasource;

  private User user;
  private Callback listener;

  public SaveUserSettingsInteractor(PreferencesDatasource preferencesDatasource) {
    this.preferencesDatasource = preferencesDatasource;
  }

  /**
   * Only the callback is checked. The user is stored as given, null included.
   */
  public void execute(User newUser, Callback callback) {
    validateArguments(callback);
    this.user = newUser;
    this.listener = callback;
    new Thread(new Runnable() {
      @Override
      public void run() {
        SaveUserSettingsInteractor.this.run();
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
    Log.d(LOG_TAG, "Executing " + SaveUserSettingsInteractor.class.getSimpleName());

    try {
      // Any exception from the save becomes the error callback. Callbacks run on the worker
      // thread. The stored subscriptions are the server's, written by
      // SubscribeToCategoriesInteractor, so the save keeps them.
      User stored = preferencesDatasource.getUserDataFromPreferences();
      if (user != null && stored != null) {
        user.setSubscriptions(stored.getUserSubscriptions());
      }
      preferencesDatasource.saveUserDataInPreferences(user);
    } catch (Exception e) {
      listener.onSaveUserSettingsError();
      return;
    }
    listener.onSaveUserSettingsSuccess();
  }

  public interface Callback {

    void onSaveUserSettingsSuccess();

    void onSaveUserSettingsError();
  }
}
