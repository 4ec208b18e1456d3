/*
 * Stand-in for the Crashlytics crash reporter (not served by any registry, and its service can't
 * be reached here): starting it only logs that crash reporting would start.
 */
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

public final class Crashlytics {

    private Crashlytics() {
    }

    public static void start(Context context) {
        Log.i("Crashlytics", "Crash reporting stand-in started for " + context.getPackageName());
    }
}
