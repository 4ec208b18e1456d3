package es.norvato.bequickuser;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.norvato.bequickuser.quick.list.QuickListActivity;
import es.norvato.data.model.Category;
import es.norvato.data.model.User;
import es.norvato.data.model.UserQuick;

import java.io.FileReader;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
@RunWith(RobolectricTestRunner.class)
public class QuickListJobTest extends AppJobTest {

    @Test
    public void theListShowsTheQuicksOfTheUsersCategoriesNearTheUser() throws Exception {
        // storeUser(false, ...) stores a manual place, so the list asks for quicks around these
        // fixed coordinates.
        User user = storeUser(false, LATITUDE, LONGITUDE);
        // Keeping one category for the user leaves a single matching quick in the seed, hence the
        // count of one below.
        user.setUserCategories(Arrays.asList(new Category(2, "Moda", "#1E88E5", null)));
        preferences().saveUserDataInPreferences(user);
        ListView quicks = startApp().get().findViewById(R.id.quicks_list);
        waitUntil("the quicks", () -> quicks.getAdapter().getCount() > 0);
        idleFor(100);
        assertEquals(1, quicks.getAdapter().getCount());
        // The row is built straight from the adapter with no recycled view, so the check does not
        // depend on what the ListView has laid out.
        View row = quicks.getAdapter().getView(0, null, quicks);
        assertEquals("Segunda camiseta a mitad de precio", text(row, R.id.tv_quick_item_text));
        long end = ((UserQuick) quicks.getAdapter().getItem(0)).getEndTime();
        // The expiration time is the quick's end time formatted as HH:mm in the default locale; an
        // end at 14:05 local time shows "14:05".
        assertEquals(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(end)), text(row, R.id.tv_quick_item_expiration_time));
        // The category label is the first child of the category container, and its text colour is
        // the category's hex colour as an opaque ARGB value.
        TextView category = (TextView) ((ViewGroup) row.findViewById(R.id.cv_quick_item_category)).getChildAt(0);
        assertEquals("Moda", category.getText().toString());
        assertEquals(0xFF1E88E5, category.getCurrentTextColor());
    }

    @Test
    public void reachingTheEndOfAFullPageAppendsTheNextPage() throws Exception {
        // The seed's first quick is copied 22 times with new descriptions, so the server holds
        // more quicks than one page can carry.
        JsonObject seed = new JsonParser().parse(new FileReader("stubs/seed.json")).getAsJsonObject();
        JsonArray quicks = seed.getAsJsonArray("quicks");
        for (int i = 1; i <= 22; i++) {
            JsonObject quick = quicks.get(0).getAsJsonObject();
            JsonObject copy = new JsonParser().parse(quick.toString()).getAsJsonObject();
            copy.addProperty("description", "Oferta " + i);
            quicks.add(copy);
        }
        restartServer(new StringReader(seed.toString()));
        ListView list = startApp().get().findViewById(R.id.quicks_list);
        // A page holds 20 quicks, so the adapter stops at 20 until the end is reached.
        waitUntil("the first page", () -> list.getAdapter().getCount() == 20);
        // Selecting row 19 reaches the end and asks for the next page; with calls refused, that
        // request fails with a toast.
        refuseCalls();
        list.setSelection(19);
        waitForToast(R.string.get_quicks_error);

        // The failed page is asked for again when the end is reached once more.
        answerCalls();
        // Scrolling back to the top and down to row 19 again makes the list ask for the failed
        // page a second time.
        list.setSelection(0);
        idleFor(100);
        list.setSelection(19);
        // The second page takes the count from 20 to 25.
        waitUntil("the second page", () -> list.getAdapter().getCount() == 25);
    }

    @Test
    public void noQuicksAroundShowsTheEmptyView() throws Exception {
        // The server returns no quick for this place, so the list is empty and the empty view
        // shows.
        storeUser(false, 43.3623, -8.4115);
        QuickListActivity activity = startApp().get();
        ListView list = activity.findViewById(R.id.quicks_list);
        waitUntil("the empty view", () -> activity.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void failuresShowTheirMessages() throws Exception {
        // startApp registers the user once, so the later launches differ only in how their calls
        // fail.
        startApp();
        refuseCalls();
        // Each launch builds the list again and asks for quicks, which gives one toast per
        // failure.
        buildList();
        waitForToast(R.string.get_quicks_error);
        disconnect();
        buildList();
        waitForToast(R.string.connection_unavailable_error);
    }

    /**
     * Opens the list from its own intent instead of going through the launcher.
     */
    private static void buildList() throws Exception {
        launch(QuickListActivity.createIntent(app()));
    }

    /**
     * Fails with a ClassCastException if the id does not name a TextView, and with a
     * NullPointerException if no view has that id.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
