package es.norvato.data.datasource.server.webservices;

import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;

import java.util.Collections;
import java.util.List;

/**
 * Client of the trader's calls: every request is signed with the trader's access token and
 * secret (OAuth 1.0, PLAINTEXT signature, the app as consumer).
 */
public class ServerOAuthApi extends ServerApi {

    private final String accessToken;
    private final String accessSecret;

    public ServerOAuthApi(String accessToken, String accessSecret) {
        this.accessToken = accessToken;
        this.accessSecret = accessSecret;
    }

    public ServerResponse get(String url) {
        return get(url, Collections.<NameValuePair>emptyList());
    }

    public ServerResponse get(String url, List<NameValuePair> params) {
        return execute(new HttpGet(withQuery(url, params)));
    }

    /**
     * Deletes the resource url + id + "/".
     */
    public ServerResponse delete(String url, int id) {
        return execute(new HttpDelete(resolve(url) + id + "/"));
    }

    @Override
    protected void authorize(HttpRequestBase request) {
        request.setHeader("Authorization", "OAuth oauth_consumer_key=\"" + APP_KEY + "\", oauth_token=\""
                + accessToken + "\", oauth_signature_method=\"PLAINTEXT\", oauth_signature=\""
                + APP_SECRET + "&" + accessSecret + "\", oauth_version=\"1.0\"");
    }
}
