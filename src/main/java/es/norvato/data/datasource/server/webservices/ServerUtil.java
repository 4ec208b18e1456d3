/*
 * Answers whether the device has a connected active network; getActiveNetworkInfo gives null when
 * there is no network, and that counts as no connection.
 */
package es.norvato.data.datasource.server.webservices;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ServerUtil {

    private ServerUtil() {
    }

    public static boolean hasInternetConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
