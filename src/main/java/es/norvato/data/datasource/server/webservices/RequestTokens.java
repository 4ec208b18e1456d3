package es.norvato.data.datasource.server.webservices;

import com.google.gson.annotations.SerializedName;

/**
 * The trader's OAuth access token and secret, as the login answers them.
 */
public class RequestTokens {
    @SerializedName("access_token")
    public String requestToken;
    @SerializedName("access_secret")
    public String tokenSecret;

    public RequestTokens(String requestToken, String tokenSecret) {
        this.requestToken = requestToken;
        this.tokenSecret = tokenSecret;
    }
}
