/*
 * Sends app-level GET, PATCH and POST requests through the ServerApi base, first resolving the URL
 * or adding query parameters to it. Its authorize override puts an HTTP Basic header, built from
 * the app's key and secret, on each request it is given.
 */
package es.norvato.data.datasource.server.webservices;

import android.util.Base64;

import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPatch;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.List;

/**
 * Client of the app-level calls: every request carries the app's HTTP Basic credentials.
 */
public class ServerBasicAuthApi extends ServerApi {

    public ServerResponse get(String url) throws UnsupportedEncodingException {
        // An empty parameter list adds no query pairs to the URL.
        return get(url, Collections.<NameValuePair>emptyList());
    }

    public ServerResponse get(String url, List<NameValuePair> params) throws UnsupportedEncodingException {
        return execute(new HttpGet(withQuery(url, params)));
    }

    public ServerResponse patchJson(String url, String json) throws UnsupportedEncodingException {
        return send(new HttpPatch(resolve(url)), json);
    }

    public ServerResponse post(String url) throws UnsupportedEncodingException {
        return execute(new HttpPost(resolve(url)));
    }

    @Override
    protected void authorize(HttpRequestBase request) {
        byte[] credentials = (APP_KEY + ":" + APP_SECRET).getBytes();
        // NO_WRAP keeps the encoded credentials on one line with no trailing newline, which a
        // header value cannot hold; a key k and secret s give "Basic azpz".
        request.setHeader("Authorization", "Basic " + Base64.encodeToString(credentials, Base64.NO_WRAP));
    }
}
