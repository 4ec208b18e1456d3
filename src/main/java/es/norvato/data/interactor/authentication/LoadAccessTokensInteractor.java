/*
 * Reads the saved access tokens from preferences on a background thread and tells a callback only
 * the outcome, never the tokens themselves. execute checks the listener, stores it and starts a
 * new thread that calls run. run then fires exactly one callback: error when loading throws,
 * not-available when either token string is null or empty, and success otherwise.
 */
package es.norvato.data.interactor.authentication;

import android.text.TextUtils;
import android.util.Log;

import es.norvato.data.datasource.preferences.PreferencesDatasource;
import es.norvato.data.datasource.server.webservices.RequestTokens;
import es.norvato.data.interactor.Interactor;

/**
 * Interactor para cargar los tokens de acceso guardados en las preferencias.
 *
 */
public class LoadAccessTokensInteractor implements Interactor {

    private static final String LOG_TAG = LoadAccessTokensInteractor.class.getSimpleName();

    private final PreferencesDatasource preferencesDatasource;
    /**
     * Set by execute before the thread starts and read by run, so calling run directly without a
     * prior execute leaves no listener to notify.
     */
    private Callback listener;

    public LoadAccessTokensInteractor(PreferencesDatasource datasource) {
        this.preferencesDatasource = datasource;
    }

    public void execute(Callback listener) {
        validateArguments(listener);
        this.listener = listener;

        new Thread(new Runnable() {
            @Override
            public void run() {
                LoadAccessTokensInteractor.this.run();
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
        Log.d(LOG_TAG, "Executing " + LoadAccessTokensInteractor.class.getSimpleName());

        RequestTokens tokens;
        try {
            tokens = preferencesDatasource.loadAccessTokens();
            Log.d(LOG_TAG, "loaded tokens");
        } catch (Exception e) {
            Log.w(LOG_TAG, "Error loading tokens", e);
            listener.onLoadAccessTokensError();
            // The early return keeps run from reading the tokens after a failed load.
            return;
        }

        final String accessToken = tokens.requestToken;
        final String tokenSecret = tokens.tokenSecret;

        // Tokens not available
        if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(tokenSecret)) {
            listener.onLoadAccessTokensNotAvailable();
            // Tokens retrieved
        } else {
            listener.onLoadAccessTokensSuccess();
        }
    }

    public interface Callback {
        void onLoadAccessTokensSuccess();

        void onLoadAccessTokensNotAvailable();

        void onLoadAccessTokensError();
    }

}
