package es.norvato;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.Reader;
import java.util.Map;
import java.util.function.BooleanSupplier;

import es.norvato.stubs.api.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against a fresh API stand-in, started from stubs/seed.json and
 * reached through the api.url setting.
 */
public abstract class ServerBackedTest {

    /** Near the seeded quicks of Valencia. */
    public static final double LATITUDE = 39.4699;
    public static final double LONGITUDE = -0.3763;

    protected ApiServer server;

    @Before
    public void startServer() throws IOException {
        if (Boolean.getBoolean("log")) {
            ShadowLog.stream = System.out;
        }
        server = ApiServer.fromFile(System.getProperty("seed", "stubs/seed.json"));
        server.start(0);
        answerCalls();
    }

    /**
     * Starts the stand-in anew from another seed.
     */
    protected void restartServer(Reader seed) throws IOException {
        server.stop();
        server = new ApiServer(seed);
        server.start(0);
        answerCalls();
    }

    @After
    public void stopServer() throws InterruptedException {
        // The app's work runs on threads of its own: one still running would post its callback
        // into the next test.
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : thread.getValue()) {
                if (thread.getKey() != Thread.currentThread() && frame.getClassName().startsWith("es.norvato.data.")) {
                    thread.getKey().join(15000);
                    break;
                }
            }
        }
        System.clearProperty("api.url");
        server.stop();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The device loses its network connection.
     */
    public static void disconnect() {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /**
     * The server stops answering the app: every call is refused with 404.
     */
    protected void refuseCalls() {
        System.setProperty("api.url", server.getUrl() + "/gone");
    }

    /**
     * The app reaches the stand-in; this also undoes refuseCalls.
     */
    protected void answerCalls() {
        System.setProperty("api.url", server.getUrl());
    }

    /**
     * Switches location on and makes the device report a fix.
     */
    public static void deviceAt(double latitude, double longitude) {
        Settings.Secure.putInt(app().getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(20);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(fix);
    }

    /**
     * Does what Android does for the services the app started: creates each of them.
     */
    public static void createStartedServices() throws Exception {
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
        }
    }

    /**
     * Starts the activity an Intent names, as Android would.
     */
    public static <T extends Activity> ActivityController<T> launch(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Runs the main thread until the condition holds; the app's work runs on its own threads. A
     * condition that throws does not hold yet.
     */
    public static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            RuntimeException failure = null;
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (RuntimeException e) {
                failure = e;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("Timed out waiting for " + what, failure);
            }
            Thread.sleep(10);
        }
    }

    /**
     * Runs the main thread, delayed tasks included, for the given time.
     */
    public static void idleFor(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }
}
