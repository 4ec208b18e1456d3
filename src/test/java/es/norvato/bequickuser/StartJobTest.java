package es.norvato.bequickuser;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import es.norvato.ServerBackedTest;
import es.norvato.bequickuser.quick.list.QuickListActivity;
import es.norvato.bequickuser.splash.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartJobTest extends ServerBackedTest {

    @Test
    public void launcherRegistersTheDeviceAndOpensTheQuickList() throws Exception {
        deviceAt(LATITUDE, LONGITUDE);
        createStartedServices();
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        ActivityController<SplashActivity> splash = launch(launcher);
        waitUntil("the quick list", () -> splash.get().isFinishing());
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(QuickListActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<QuickListActivity> list = launch(next);
        ListView quicks = list.get().findViewById(R.id.quicks_list);
        waitUntil("quicks", () -> quicks.getAdapter().getCount() > 0);
        assertEquals(3, quicks.getAdapter().getCount());
    }
}
