/*
 * Logs a trader in on the calling thread: it checks connectivity, posts the login and password as
 * JSON through ServerBasicAuthApi, then turns the HTTP status into exactly one Callback call. The
 * setters must run before doLogin, because doLogin reads the user, password and listener and calls
 * the listener without a null check.
 */
package es.norvato.data.datasource.server.webservices;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.apache.http.HttpStatus;

/**
 * Logs a trader in: sends the login and password with the app's credentials and answers the
 * trader's access token and secret through the Callback.
 */
public class ServerLogin {

    private static final String LOG_TAG = ServerLogin.class.getSimpleName();
    private static final String LOGIN_URL = ServerApi.API_ORIGIN + "/api/v1/login/";

    private final Context context;
    private String user;
    private String password;
    private Callback listener;

    public ServerLogin(Context context) {
        this.context = context;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    /**
     * Runs on the calling thread. 200 answers the tokens, 401 wrong credentials, 403 a trader
     * that is not validated yet; anything else is an error.
     */
    public void doLogin() throws ServerConnectionUnavailableException {
        if (!ServerUtil.hasInternetConnection(context)) {
            throw new ServerConnectionUnavailableException();
        }
        JsonObject body = new JsonObject();
        body.addProperty("dni_nif_login", user);
        body.addProperty("password", password);

        ServerResponse response;
        try {
            response = new ServerBasicAuthApi().postJson(LOGIN_URL, body.toString());
        } catch (Exception e) {
            // Any exception the request throws is logged and reported as a plain error, and
            // doLogin returns normally without passing the exception on.
            Log.w(LOG_TAG, "Login failed", e);
            listener.onServerLoginError();
            return;
        }
        // A null response counts as status 0, which matches none of the cases and lands in the
        // error branch.
        int status = response == null ? 0 : response.statusCode;
        if (status == HttpStatus.SC_OK) {
            // The 200 body is parsed into RequestTokens, whose request token and token secret are
            // passed on as the access token and secret.
            RequestTokens tokens = new Gson().fromJson(response.responseString, RequestTokens.class);
            listener.onServerLoginSuccess(tokens.requestToken, tokens.tokenSecret);
        } else if (status == HttpStatus.SC_UNAUTHORIZED) {
            listener.onServerLoginIncorrectCredentials();
        } else if (status == HttpStatus.SC_FORBIDDEN) {
            listener.onServerLoginUserNotValidated();
        } else {
            listener.onServerLoginError();
        }
    }

    public interface Callback {
        void onServerLoginSuccess(String accessToken, String accessSecret);

        void onServerLoginError();

        void onServerLoginIncorrectCredentials();

        void onServerLoginUserNotValidated();
    }
}
