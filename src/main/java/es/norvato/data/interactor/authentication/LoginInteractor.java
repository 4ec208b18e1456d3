/*
 * Logs a user in on the server and stores the returned access tokens in preferences. execute
 * requires a non-null user, password and listener, keeps them in fields and starts a thread that
 * calls run. run passes the credentials and this object to ServerLogin, which reports back through
 * the four ServerLogin.Callback methods here. Each of those forwards to the matching method of
 * this class's Callback, and only the success path writes tokens.
 */
package es.norvato.data.interactor.authentication;

import android.util.Log;

import es.norvato.data.datasource.preferences.PreferencesDatasource;
import es.norvato.data.datasource.server.webservices.ServerConnectionUnavailableException;
import es.norvato.data.datasource.server.webservices.ServerLogin;
import es.norvato.data.interactor.Interactor;
import es.norvato.data.interactor.ServerCallback;

/**
 * Interactor to do a login in the server.
 *
 */
public class LoginInteractor implements Interactor, ServerLogin.Callback {

    private static final String LOG_TAG = LoginInteractor.class.getSimpleName();

    private final ServerLogin serverLogin;
    private final PreferencesDatasource preferencesDatasource;
    private Callback listener;
    private String user;
    private String password;

    public LoginInteractor(ServerLogin serverLogin, PreferencesDatasource preferencesDatasource) {
        this.serverLogin = serverLogin;
        this.preferencesDatasource = preferencesDatasource;
    }

    public void execute(String user, String password, Callback listener) {
        validateArguments(user, password, listener);
        this.listener = listener;
        this.user = user;
        this.password = password;

        new Thread(new Runnable() {
            @Override
            public void run() {
                LoginInteractor.this.run();
            }
        }).start();
    }

    /**
     * The listener is checked first, so when several arguments are null the exception names the
     * listener. Empty strings pass.
     */
    private void validateArguments(String user, String password, Callback listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener parameter can't be null");
        }
        if (user == null) {
            throw new IllegalArgumentException("user parameter can't be null");
        }
        if (password == null) {
            throw new IllegalArgumentException("password parameter can't be null");
        }
    }

    @Override
    public void run() {
        Log.d(LOG_TAG, "Executing " + LoginInteractor.class.getSimpleName());

        // User, password and listener must all be set on serverLogin before doLogin. Its results
        // come back through this object's callback methods, not as a return value.
        try {
            serverLogin.setUser(user);
            serverLogin.setPassword(password);
            serverLogin.setListener(this);
            serverLogin.doLogin();
        } catch (ServerConnectionUnavailableException e) {
            listener.onConnectionUnavailable();
        } catch (Exception e) {
            listener.onLoginError();
        }
    }

    // Server Login callback

    @Override
    public void onServerLoginSuccess(String accessToken, String accessSecret) {
        // Tokens are saved before the listener hears of success, so a listener that reads
        // preferences in onLoginSuccess finds them already stored.
        preferencesDatasource.saveAccessTokens(accessToken, accessSecret);
        listener.onLoginSuccess();
    }

    @Override
    public void onServerLoginError() {
        listener.onLoginError();
    }

    @Override
    public void onServerLoginIncorrectCredentials() {
        listener.onLoginIncorrectCredentials();
    }

    @Override
    public void onServerLoginUserNotValidated() {
        listener.onLoginUserNotValidated();
    }

    public interface Callback extends ServerCallback {
        void onLoginSuccess();

        void onLoginError();

        void onLoginIncorrectCredentials();

        void onLoginUserNotValidated();
    }

}
