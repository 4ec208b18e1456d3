/*
 * Sends a device location to the server for the stored user on a background thread. execute wraps
 * the Android Location in a ServerLocation on the caller's thread. It then starts a thread that
 * calls run only when automatic location is on in preferences or the request comes from settings.
 * run reads the stored user id and asks the server to update the location. A false reply or any
 * exception calls onUpdateUserLocationError; otherwise onUpdateUserLocationSuccess is called.
 */
package es.norvato.data.interactor.settings;

import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import es.norvato.data.datasource.preferences.PreferencesDatasource;
import es.norvato.data.datasource.server.ServerDatasource;
import es.norvato.data.datasource.server.model.ServerLocation;
import es.norvato.data.interactor.Interactor;

/**
 * class representing the tasks to make in the background thread when a request to update the user
 * location in the server is made.
 *
 *
 */
public class UpdateUserLocationInteractor implements Interactor {


  private static final String LOG_TAG = UpdateUserLocationInteractor.class.getSimpleName();

  private final ServerDatasource serverDatasource;
  private final PreferencesDatasource preferencesDatasource;

  private Callback listener;
  private ServerLocation location;
  private boolean fromSettings;

  public UpdateUserLocationInteractor(ServerDatasource serverDatasource, PreferencesDatasource preferencesDatasource) {
    this.serverDatasource = serverDatasource;
    this.preferencesDatasource = preferencesDatasource;
  }

  public void execute(Location newLocation, final boolean fromSettings, Callback callback) {
    // Validation comes before wrapping, so a null location throws IllegalArgumentException before
    // the ServerLocation constructor sees it.
    validateArguments(newLocation, callback);
    this.listener = callback;
    this.location = new ServerLocation(newLocation);
    this.fromSettings = fromSettings;
    new Thread(new Runnable() {
      @Override
      public void run() {
          // This check runs on the worker thread, outside any try. When it fails, run is not
          // called and the callback gets nothing. Example: auto location false and fromSettings
          // false means no server call and no callback; either one true lets run go ahead.
          if (preferencesDatasource.getUserAutoLocationValue() || fromSettings) {
            UpdateUserLocationInteractor.this.run();
          }
      }
    }).start();
  }

  @Override
  public void run() {
    Log.d(LOG_TAG, "Executing " + UpdateUserLocationInteractor.class.getSimpleName());
    Log.d("LOCATION","Executing " + UpdateUserLocationInteractor.class.getSimpleName());

    try {

      // Without a stored user id the server call is skipped, yet success is still reported. A
      // refusal from the server is reported as an error.
      String id = preferencesDatasource.getUserIdFromPreferences();
      // Trace: for id "" the !isEmpty test is false, so && short-circuits and control falls
      // through to success. For id "7", a false reply from the server enters the branch and
      // reports an error.
      if (!TextUtils.isEmpty(id) && !serverDatasource.updateUserLocationInServer(location, id)) {
        listener.onUpdateUserLocationError();
        return;
      }
    } catch (Exception ex) {
      Log.d("LOCATION","updateUserLocationInServer, Exception: ", ex);
      listener.onUpdateUserLocationError();
      return;
    }
    listener.onUpdateUserLocationSuccess();
  }

  private void validateArguments(Location location, Callback listener) {
    if (listener == null) {
      // Each rejection is logged under the LOCATION tag before the exception is thrown, so the
      // failed call shows in the log.
      Log.d("LOCATION","IllegalArgumentException listener parameter can't be null");
      throw new IllegalArgumentException("listener parameter can't be null");
    }
    if (location == null) {
      Log.d("LOCATION","IllegalArgumentException location parameter can't be null");
      throw new IllegalArgumentException("location parameter can't be null");
    }
  }

  public interface Callback {

    void onUpdateUserLocationSuccess();

    void onUpdateUserLocationError();
  }
}
