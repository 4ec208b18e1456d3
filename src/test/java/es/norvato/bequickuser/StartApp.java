package es.norvato.bequickuser;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.norvato.ServerBackedTest;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would, with Robolectric as the device: the API stand-in runs on this
 * machine, the device reports the location given by -Dlatitude and -Dlongitude, the launcher
 * activity opens, and each screen the app moves to is printed. Not a test: run it with the
 * README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends ServerBackedTest {

    private static final long SETTLED_MILLIS = 3000;

    @Test
    public void start() throws Exception {
        System.out.println("API stand-in at " + server.getUrl() + ", seed " + System.getProperty("seed", "stubs/seed.json"));
        deviceAt(Double.parseDouble(System.getProperty("latitude", String.valueOf(LATITUDE))),
                Double.parseDouble(System.getProperty("longitude", String.valueOf(LONGITUDE))));
        createStartedServices();
        Intent next = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        while (next != null) {
            Activity screen = launch(next).get();
            next = followScreen(screen);
        }
    }

    /**
     * Prints the screen once it has settled, and answers the activity it started, if any.
     */
    private Intent followScreen(Activity screen) throws InterruptedException {
        String shown = "";
        long since = System.currentTimeMillis();
        while (true) {
            Intent next = shadowOf(screen).getNextStartedActivity();
            String now = describe(screen.getWindow().getDecorView(), "  ");
            if (next != null || System.currentTimeMillis() - since > SETTLED_MILLIS) {
                System.out.println("== " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (finished)" : ""));
                System.out.print(now);
                return next;
            }
            if (!now.equals(shown)) {
                shown = now;
                since = System.currentTimeMillis();
            }
            waitUntil("the screen", () -> true);
            Thread.sleep(100);
        }
    }

    private static String describe(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String check = view instanceof CheckBox ? (((CheckBox) view).isChecked() ? "[x] " : "[ ] ") : "";
            text.append(indent).append(check).append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                text.append(indent).append("- row ").append(i + 1).append('\n');
                text.append(describe(list.getAdapter().getView(i, null, list), indent + "    "));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(describe(((ViewGroup) view).getChildAt(i), indent));
            }
        }
        return text.toString();
    }
}
