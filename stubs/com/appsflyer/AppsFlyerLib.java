/*
 * Stand-in for the AppsFlyer install tracker (not served by any registry, and its service can't be
 * reached here): tracking only logs that an app start would be reported.
 */
package com.appsflyer;

import android.content.Context;
import android.util.Log;

public final class AppsFlyerLib {

    private AppsFlyerLib() {
    }

    public static void sendTracking(Context context) {
        Log.i("AppsFlyer", "Tracking stand-in: app start of " + context.getPackageName());
    }
}
