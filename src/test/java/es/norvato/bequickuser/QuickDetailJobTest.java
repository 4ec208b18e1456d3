package es.norvato.bequickuser;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import es.norvato.bequickuser.map.MapLocationFragment;
import es.norvato.bequickuser.quick.detail.QuickDetailActivity;
import es.norvato.bequickuser.quick.detail.QuickDetailActivity2;
import es.norvato.bequickuser.quick.list.QuickListActivity;
import es.norvato.data.model.UserQuick;

import static es.norvato.bequickuser.QuickListJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuickDetailJobTest extends AppJobTest {

    @Test
    public void tappingAQuickShowsItsDetailAndMap() throws Exception {
        // The values below belong to the first row of the seeded list, which is the quick this tap
        // opens.
        QuickDetailActivity detail = openFirstQuick();
        View screen = detail.getWindow().getDecorView();
        assertEquals("Menú del día con bebida a 9 euros", text(screen, R.id.tv_quick_detail_text));
        assertEquals("Casa Pepe", text(screen, R.id.tv_quick_detail_commerce_name));
        assertEquals("+34612345678", text(screen, R.id.tv_quick_detail_commerce_phone));
        assertEquals("reservas@example.com", text(screen, R.id.tv_quick_detail_email));
        assertEquals("Calle de la Paz 3, Valencia", text(screen, R.id.tv_quick_detail_adress));
        // Only the label and the space after it are checked, so the value that follows is left
        // free to vary from run to run.
        assertTrue(text(screen, R.id.tv_expiration_time).startsWith(detail.getString(R.string.tv_quick_detail_offer_expiration_time) + " "));
        // The first category badge must carry an opaque ColorDrawable in its category's colour;
        // the cast fails if the background is set in any other way.
        assertEquals(0xFFE53935, ((ColorDrawable) detail.findViewById(R.id.ll_quick_detail_category1_bg).getBackground()).getColor());
        // The second badge is expected GONE rather than INVISIBLE, so it takes no room in the
        // layout.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_quick_detail_category2_bg).getVisibility());

        // The map is set up after the screen opens, so the clock is advanced before the fragment's
        // map and markers are read.
        idleFor(300);
        MapLocationFragment map = (MapLocationFragment) detail.getSupportFragmentManager().findFragmentById(R.id.map_fragment_container);
        // Only the first marker is read, and it must sit at the quick's coordinates; the camera
        // target is then checked against the same latitude, so the map is centred on the marker.
        LatLng marker = map.getMap().getMarkers().get(0).getPosition();
        assertEquals(39.4716, marker.latitude, 1e-9);
        assertEquals(-0.3741, marker.longitude, 1e-9);
        assertEquals(39.4716, map.getMap().getCameraPosition().target.latitude, 1e-9);
    }

    @Test
    public void reportingAQuickAsksFirstAndTellsTheOutcome() throws Exception {
        QuickDetailActivity detail = openFirstQuick();
        report(detail);
        waitForToast(R.string.report_quick_success);

        // An id that the seeded server does not hold makes the report fail, which gives the error
        // toast instead of the success one.
        UserQuick unknown = new UserQuick();
        unknown.setQuickId(999);
        // This quick is not in the list, so it is launched straight from its intent.
        report((QuickDetailActivity) launch(QuickDetailActivity.createIntent(app(), unknown)).get());
        waitForToast(R.string.report_quick_error);

        // With no connection the report gets the connection message, and the confirmation dialog
        // is checked to be closed afterwards.
        disconnect();
        report(detail);
        waitForToast(R.string.connection_unavailable_error);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theSecondDetailScreenShowsTheQuickWithoutAMap() throws Exception {
        // Only the text and the phone are set; the screen shows the phone with a +34 prefix, so
        // 600000000 becomes +34600000000.
        UserQuick quick = new UserQuick();
        quick.setQuickId(5);
        quick.setText("Cine a 4 euros");
        quick.setContactTelephoneNumber("600000000");
        ActivityController<QuickDetailActivity2> controller = launch(QuickDetailActivity2.createIntent(app(), quick));
        // Shown again after a rotation.
        QuickDetailActivity2 detail = controller.recreate().get();
        View screen = detail.getWindow().getDecorView();
        assertEquals("Cine a 4 euros", text(screen, R.id.tv_quick_detail_text));
        assertEquals("+34600000000", text(screen, R.id.tv_quick_detail_commerce_phone));
        // This screen hides the whole location block instead of showing a map.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_quick_detail_location).getVisibility());
    }

    @Test
    public void aRotatedDetailShowsAndReportsItsQuickAndALeaveAtOnceIsSafe() throws Exception {
        // The rotated screen has to rebuild both its text and its map, and it must still answer
        // the report action.
        ActivityController<QuickDetailActivity> controller = openFirstQuickScreen();
        // recreate hands back a new instance; the one from before the rotation is not used again.
        QuickDetailActivity detail = controller.recreate().get();
        idleFor(300);
        assertEquals("Menú del día con bebida a 9 euros", text(detail.getWindow().getDecorView(), R.id.tv_quick_detail_text));
        MapLocationFragment map = (MapLocationFragment) detail.getSupportFragmentManager().findFragmentById(R.id.map_fragment_container);
        assertEquals(39.4716, map.getMap().getMarkers().get(0).getPosition().latitude, 1e-9);
        report(detail);
        waitForToast(R.string.report_quick_success);

        // The screen is left before its map is set up.
        controller.pause().resume().pause().stop().saveInstanceState(new Bundle());
        // Time is advanced after the stop, so any map set-up still pending runs against a stopped
        // screen whose state is saved; the test passes as long as nothing throws.
        idleFor(300);
    }

    /**
     * Returns only the activity, for tests that never drive its lifecycle.
     */
    private QuickDetailActivity openFirstQuick() throws Exception {
        return openFirstQuickScreen().get();
    }

    /**
     * Starts from the launcher, so the list is filled from the seeded server before any row is
     * tapped.
     */
    private ActivityController<QuickDetailActivity> openFirstQuickScreen() throws Exception {
        QuickListActivity list = startApp().get();
        ListView quicks = list.findViewById(R.id.quicks_list);
        waitUntil("the quicks", () -> quicks.getAdapter().getCount() == 3);
        // The short idle lets the list lay out its rows, so getChildAt(0) is a real row view at
        // the moment of the click.
        idleFor(100);
        // The adapter's id for row 0 is passed, so the click matches what a real tap would report.
        quicks.performItemClick(quicks.getChildAt(0), 0, quicks.getAdapter().getItemId(0));
        return next(list);
    }

    /**
     * Each click raises a new dialog, so getLatestAlertDialog returns the one this click opened;
     * the test fails if its message is not the report confirmation.
     */
    private static void report(QuickDetailActivity detail) {
        shadowOf(detail).clickMenuItem(R.id.action_report_quick);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(detail.getString(R.string.confirm_report_quick_msg), shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
