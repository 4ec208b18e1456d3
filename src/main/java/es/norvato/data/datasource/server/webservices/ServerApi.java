package es.norvato.data.datasource.server.webservices;

import android.util.Log;

import org.apache.http.HttpHost;
import org.apache.http.NameValuePair;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.LayeredConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.BasicHttpClientConnectionManager;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * HTTP client of the REST API without authentication. Every status is answered as a
 * ServerResponse; a request that could not be sent answers null.
 */
public class ServerApi {

    private static final String LOG_TAG = ServerApi.class.getSimpleName();

    /**
     * Origin the data library names. The system property api.url, when set, replaces it.
     */
    static final String API_ORIGIN = "https://api.service.example";

    /**
     * The app's own credentials: HTTP Basic user and password, and the OAuth consumer.
     */
    static final String APP_KEY = "bequickuser";
    static final String APP_SECRET = "bq-app-5f2c9e";

    public ServerResponse postJson(String url, String json) throws UnsupportedEncodingException {
        return send(new HttpPost(resolve(url)), json);
    }

    public ServerResponse putJson(String url, String json) throws UnsupportedEncodingException {
        return send(new HttpPut(resolve(url)), json);
    }

    protected ServerResponse send(HttpEntityEnclosingRequestBase request, String json) throws UnsupportedEncodingException {
        request.setEntity(new ByteArrayEntity(json.getBytes("UTF-8"), ContentType.APPLICATION_JSON));
        return execute(request);
    }

    /**
     * Appends the parameters, URL encoded, to the query of the url.
     */
    protected static String withQuery(String url, List<NameValuePair> params) {
        String resolved = resolve(url);
        if (params.isEmpty()) {
            return resolved;
        }
        return resolved + (resolved.contains("?") ? "&" : "?") + URLEncodedUtils.format(params, "UTF-8");
    }

    protected static String resolve(String url) {
        String origin = System.getProperty("api.url");
        if (origin != null && url.startsWith(API_ORIGIN)) {
            return origin + url.substring(API_ORIGIN.length());
        }
        return url;
    }

    protected ServerResponse execute(HttpRequestBase request) {
        authorize(request);
        request.setHeader("Accept", "application/json");
        try (CloseableHttpClient client = newClient();
             CloseableHttpResponse response = client.execute(request)) {
            ServerResponse result = new ServerResponse();
            result.statusCode = response.getStatusLine().getStatusCode();
            if (response.getEntity() != null) {
                result.responseString = EntityUtils.toString(response.getEntity(), "UTF-8");
            }
            return result;
        } catch (IOException e) {
            Log.w(LOG_TAG, "Request failed: " + request.getMethod() + " " + request.getURI(), e);
            return null;
        }
    }

    /**
     * The platform keeps old org.apache.http.conn.ssl classes of its own, which break httpclient's
     * SSLConnectionSocketFactory, so TLS comes from the platform's socket factory instead.
     */
    private static CloseableHttpClient newClient() {
        return HttpClients.custom().setConnectionManager(new BasicHttpClientConnectionManager(
                RegistryBuilder.<ConnectionSocketFactory>create()
                        .register("http", PlainConnectionSocketFactory.getSocketFactory())
                        .register("https", new PlatformTlsSocketFactory())
                        .build())).build();
    }

    /**
     * TLS sockets of the platform, with the platform's host name check.
     */
    private static final class PlatformTlsSocketFactory implements LayeredConnectionSocketFactory {

        @Override
        public Socket createSocket(HttpContext context) throws IOException {
            return SocketFactory.getDefault().createSocket();
        }

        @Override
        public Socket connectSocket(int timeout, Socket socket, HttpHost host, InetSocketAddress remote,
                                    InetSocketAddress local, HttpContext context) throws IOException {
            Socket plain = socket != null ? socket : createSocket(context);
            if (local != null) {
                plain.bind(local);
            }
            plain.connect(remote, timeout);
            return createLayeredSocket(plain, host.getHostName(), remote.getPort(), context);
        }

        @Override
        public Socket createLayeredSocket(Socket socket, String target, int port, HttpContext context) throws IOException {
            SSLSocket tls = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(socket, target, port, true);
            tls.startHandshake();
            if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(target, tls.getSession())) {
                tls.close();
                throw new SSLPeerUnverifiedException("Certificate does not match " + target);
            }
            return tls;
        }
    }

    /**
     * Adds the credentials of the client to the request; none here.
     */
    protected void authorize(HttpRequestBase request) {
    }
}
