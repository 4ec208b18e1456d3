/*
 * Registers a push endpoint with the server on a background thread, then stores the server's reply
 * and copies its location into the saved user. execute checks the token and the callback, stores
 * the endpoint and the callback, and starts a thread that calls run. run registers the endpoint,
 * saves the endpoint that comes back, loads or creates the user, sets its location and saves it.
 * An exception at any step calls onRegisterEndpointError; otherwise onRegisterEndpointSuccess is
 * called.
 */
package es.norvato.data.interactor.settings;

import android.text.TextUtils;
import android.util.Log;

import es.norvato.data.datasource.preferences.PreferencesDatasource;
import es.norvato.data.datasource.server.ServerDatasource;
import es.norvato.data.interactor.Interactor;
import es.norvato.data.model.Endpoint;
import es.norvato.data.model.User;

/**
 * class representing the tasks to make in the background thread when a request to register an
 * endpoint arn is made.
 *
 *
 */
public class RegisterEndpointInteractor implements Interactor {

  private static final String LOG_TAG = RegisterEndpointInteractor.class.getSimpleName();

  private final ServerDatasource serverDatasource;
  private final PreferencesDatasource preferencesDatasource;

  private Endpoint endpoint;
  private Callback listener;

  public RegisterEndpointInteractor(ServerDatasource serverDatasource, PreferencesDatasource preferencesDatasource) {
    this.serverDatasource = serverDatasource;
    this.preferencesDatasource = preferencesDatasource;
  }

  public void execute(Endpoint newEndpoint, Callback callback) {
    // newEndpoint is used here before validation, so a null endpoint throws NullPointerException,
    // not IllegalArgumentException.
    Log.d("REGISTER", "register Endpoint token " + newEndpoint.getToken());
    validateArguments(newEndpoint.getToken(), callback);
    this.listener = callback;
    this.endpoint = newEndpoint;
    new Thread(new Runnable() {
      @Override
      public void run() {
        RegisterEndpointInteractor.this.run();
      }
    }).start();
  }

  @Override
  public void run() {
    Log.d(LOG_TAG, "Executing " + RegisterEndpointInteractor.class.getSimpleName());

    try {
      // The endpoint returned by the server, not the one passed in, is saved and supplies the
      // location.
      Endpoint newEndpoint = serverDatasource.registerEndpointArn(endpoint);
      preferencesDatasource.saveEndpointData(newEndpoint);

      User user = preferencesDatasource.getUserDataFromPreferences();
      // With no stored user, a new one is created with location_auto set to true before the
      // location is applied.
      if (user == null) {
        user = new User();
        user.setLocation_auto(true);
      }
      user.setLocation(newEndpoint.getLocation());
      // Earlier steps are not undone: if this save throws, the endpoint saved above stays stored
      // while the error callback is called.
      preferencesDatasource.saveUserDataInPreferences(user);
    } catch (Exception ex) {
      Log.d("REGISTER", "onRegisterEndpointError ", ex);
      listener.onRegisterEndpointError();
      return;
    }
    listener.onRegisterEndpointSuccess();
  }

  private void validateArguments(String token, Callback listener) {
    if (listener == null) {
      throw new IllegalArgumentException("listener parameter can't be null");
    }
    // TextUtils.isEmpty rejects both a null token and an empty one.
    if (TextUtils.isEmpty(token)) {
      throw new IllegalArgumentException("token parameter can't be null");
    }
  }

  public interface Callback {

    void onRegisterEndpointSuccess();

    void onRegisterEndpointError();
  }
}
