/*
 * Drives the category selection screen from the settings: the tests tick rows by their text and
 * leave with back or the home button. They check that at least one category must stay chosen, and
 * that the choice is saved in the stored user, subscribed on the server and used to filter the
 * quick list. They also check that the header row ticks all or none, and that recreated screens
 * keep the selection. The settings screen's in-memory user is read through reflection, and the
 * server's subscriptions are read by subscribing once more.
 */
package es.norvato.bequickuser;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import es.norvato.bequickuser.category.selection.CategorySelectionActivity;
import es.norvato.bequickuser.settings.SettingsActivity;
import es.norvato.data.datasource.server.HttpServerDatasource;
import es.norvato.data.datasource.server.ServerSubscription;
import es.norvato.data.model.Category;
import es.norvato.data.model.Subscription;
import es.norvato.data.model.User;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CategorySelectionJobTest extends AppJobTest {

    @Test
    public void chosenCategoriesAreSubscribedAndFilterTheListShownAgain() throws Exception {
        SettingsActivity settings = openSettings();
        ListView quicks = list.findViewById(R.id.quicks_list);
        // More than one quick is needed so the category filter can later be seen to shrink the
        // list.
        waitUntil("the quicks of every category", () -> quicks.getAdapter().getCount() > 1);
        CategorySelectionActivity selection = openCategories(settings);
        // With no category ticked, leaving is refused with a toast and the screen stays open.
        selection.onBackPressed();
        waitForToast(R.string.invalid_category_selection);
        assertFalse(selection.isFinishing());

        check(selection, "Moda");
        // This second click would untick the only ticked category, so it is refused with the same
        // toast and the row stays ticked.
        check(selection, "Moda");
        waitForToast(R.string.invalid_category_selection);
        assertTrue(checkbox(selection, "Moda").isChecked());
        check(selection, "Ocio");
        selection.onBackPressed();
        assertTrue(selection.isFinishing());

        // The stored user holds one subscription object per chosen category, here two.
        waitUntil("the subscriptions", () -> {
            User stored = preferences().getUserDataFromPreferences();
            return stored.getUserSubscriptions() != null && stored.getUserSubscriptions().getObjects().size() == 2;
        });
        waitUntil("the settings to take the categories", () -> settingsUser(settings).getUserCategories().size() == 2);
        closeSettings(settings);
        // The two ticked categories are ids 2 and 3, both in the stored user and on the server.
        assertEquals(ids(2, 3), ids(preferences().getUserDataFromPreferences().getUserCategories()));
        assertEquals(ids(2, 3), serverSubscriptions(2));

        // After the settings result, only one quick remains in the filtered list.
        waitUntil("the list to reload", () -> quicks.getAdapter().getCount() == 1);
        assertEquals("Segunda camiseta a mitad de precio", QuickListJobTest.text(quicks.getAdapter().getView(0, null, quicks), R.id.tv_quick_item_text));

        // A second round: the categories unticked are no longer subscribed.
        SettingsActivity again = reopenSettings();
        selection = openCategories(again);
        // Ticking Restauración before unticking the other two keeps at least one category ticked
        // at every step.
        check(selection, "Restauración");
        check(selection, "Moda");
        check(selection, "Ocio");
        selection.onBackPressed();
        waitUntil("the settings to take the categories", () -> settingsUser(again).getUserCategories().size() == 1);
        closeSettings(again);
        // Asked with category 1, the server answers only that one, so the unticked categories were
        // unsubscribed.
        assertEquals(ids(1), serverSubscriptions(1));
    }

    @Test
    public void selectAllChecksEveryCategoryAndAgainNone() throws Exception {
        CategorySelectionActivity selection = openCategories(openSettings());
        ListView list = selection.findViewById(R.id.categories_list);
        // Child 0 is the header row, which ticks every category or none.
        View header = list.getChildAt(0);
        header.performClick();
        idleFor(100);
        for (String name : new String[]{"Restauración", "Moda", "Ocio"}) {
            assertTrue(name, checkbox(selection, name).isChecked());
        }
        header.performClick();
        idleFor(100);
        assertFalse(checkbox(selection, "Moda").isChecked());
        // The home button leaves the screen just as back does, with the same check.
        shadowOf(selection).clickMenuItem(android.R.id.home);
        waitForToast(R.string.invalid_category_selection);
        assertFalse(selection.isFinishing());

        check(selection, "Ocio");
        shadowOf(selection).clickMenuItem(android.R.id.home);
        assertTrue(selection.isFinishing());
        // The screen leaves by starting SettingsActivity.
        assertEquals(SettingsActivity.class.getName(), nextForResult(selection).intent.getComponent().getClassName());
    }

    @Test
    public void recreatedScreensKeepTheSelectionAndSubscribeIt() throws Exception {
        openSettings();
        // The settings are recreated first, so the selection's result must reach a new instance.
        SettingsActivity settings = settingsController.recreate().get();
        settings.findViewById(R.id.rl_categories_selection).performClick();
        ActivityController<CategorySelectionActivity> selection = next(settings);
        loaded(selection.get());
        check(selection.get(), "Ocio");
        // The settings pause, as if covered by the selection screen, while the selection screen is
        // recreated.
        settingsController.pause();
        CategorySelectionActivity recreated = loaded(selection.recreate().get());
        assertTrue(checkbox(recreated, "Ocio").isChecked());
        shadowOf(recreated).clickMenuItem(android.R.id.home);
        assertTrue(recreated.isFinishing());

        // The subscription ends before the settings come back: no ring is left on them.
        waitUntil("the settings to take the category", () -> settingsUser(settings).getUserCategories().size() == 1);
        // Sleeping and idling let the subscription thread finish and post to the main thread
        // before the settings resume.
        Thread.sleep(100);
        idleFor(100);
        settingsController.resume();
        idleFor(100);
        // No dialog is left showing on the resumed settings.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private CategorySelectionActivity openCategories(SettingsActivity settings) throws Exception {
        settings.findViewById(R.id.rl_categories_selection).performClick();
        return loaded((CategorySelectionActivity) next(settings).get());
    }

    private static CategorySelectionActivity loaded(CategorySelectionActivity selection) throws Exception {
        ListView list = selection.findViewById(R.id.categories_list);
        // The four rows are the header and three categories; the wait also needs the first row
        // laid out and visible so that rows can be clicked.
        waitUntil("the categories", () -> list.getAdapter().getCount() == 4 && list.getChildCount() > 0 && list.getChildAt(0).getVisibility() == View.VISIBLE);
        idleFor(100);
        return selection;
    }

    /**
     * The categories the server has the device subscribed to: subscribing again to one of them
     * answers them all.
     */
    private static List<Integer> serverSubscriptions(int subscribed) throws Exception {
        ServerSubscription request = new ServerSubscription();
        request.objects = new ArrayList<>();
        // One subscription of the device's endpoint to the given category, sent to the server as
        // the app would send it.
        request.addObject(request.new SubscriptionObject(preferences().getEndpointResourceUriFromPreferences(), "/api/v1/users_categories/" + subscribed + "/"));
        List<Integer> ids = new ArrayList<>();
        for (Subscription.SubscriptionObject object : new HttpServerDatasource(app(), preferences()).subscribeToCategories(request).getObjects()) {
            ids.add(object.getCategoryId());
        }
        return ids;
    }

    private static User settingsUser(SettingsActivity settings) {
        try {
            // mUser is the settings screen's own copy of the user, which shows that the screen
            // took the selection before it closes.
            Field user = SettingsActivity.class.getDeclaredField("mUser");
            user.setAccessible(true);
            return (User) user.get(settings);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void check(CategorySelectionActivity selection, String name) {
        checkbox(selection, name).performClick();
    }

    private static CheckedTextView checkbox(CategorySelectionActivity selection, String name) {
        ListView list = selection.findViewById(R.id.categories_list);
        // Only rows currently laid out as list children are searched.
        for (int i = 0; i < list.getChildCount(); i++) {
            // The header row has no category_selection_item view, so the null check skips it.
            View row = list.getChildAt(i).findViewById(R.id.category_selection_item);
            if (row != null && name.equals(((CheckedTextView) row).getText().toString())) {
                return (CheckedTextView) row;
            }
        }
        throw new AssertionError("No row " + name);
    }

    private static List<Integer> ids(int... ids) {
        List<Integer> list = new ArrayList<>();
        for (int id : ids) {
            list.add(id);
        }
        return list;
    }

    private static List<Integer> ids(List<Category> categories) {
        List<Integer> list = new ArrayList<>();
        for (Category category : categories) {
            list.add(category.getCategoryId());
        }
        return list;
    }
}
