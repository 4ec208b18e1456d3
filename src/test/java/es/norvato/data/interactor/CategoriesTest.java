package es.norvato.data.interactor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.norvato.Calls;
import es.norvato.data.interactor.category.list.GetAllCategoriesInteractor;
import es.norvato.data.interactor.category.list.GetAllFinalUsersCategoriesInteractor;
import es.norvato.data.interactor.category.list.SubscribeToCategoriesInteractor;
import es.norvato.data.interactor.settings.RegisterEndpointInteractor;
import es.norvato.data.model.Category;
import es.norvato.data.model.Endpoint;
import es.norvato.data.model.Subscription;
import es.norvato.data.model.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest extends InteractorTest {

    @Test
    public void tradersCategoriesAreServedOnceThenFromTheCache() throws Exception {
        // Calls.of builds a recording callback; next names the method expected to be reached next
        // and gives access to its arguments.
        Calls<GetAllCategoriesInteractor.Callback> calls = Calls.of(GetAllCategoriesInteractor.Callback.class);
        interactor(GetAllCategoriesInteractor.class).execute(calls.callback);
        // Without a login, fetching the traders' categories fails.
        calls.next("onGetAllCategoriesError");

        loginAs("12345678Z", "pepe1234");
        interactor(GetAllCategoriesInteractor.class).execute(calls.callback);
        List<Category> categories = calls.next("onGetAllCategoriesSuccess").arg(0);
        assertEquals(Arrays.asList("Menús", "Cafeterías", "Ropa", "Cine y teatro"), names(categories));
        // Index 1 is the second category in the server's order.
        assertEquals("#FB8C00", categories.get(1).getCategoryColor());

        // With calls refused, the four cached categories are still returned through the success
        // callback.
        refuseCalls();
        interactor(GetAllCategoriesInteractor.class).execute(calls.callback);
        assertEquals(4, calls.next("onGetAllCategoriesSuccess").<List<?>>arg(0).size());
    }

    @Test
    public void usersCategoriesAreServedOnceThenFromTheCache() throws Exception {
        Calls<GetAllFinalUsersCategoriesInteractor.Callback> calls = Calls.of(GetAllFinalUsersCategoriesInteractor.Callback.class);
        interactor(GetAllFinalUsersCategoriesInteractor.class).execute(calls.callback);
        assertEquals(Arrays.asList("Restauración", "Moda", "Ocio"), names(calls.next("onGetAllFinalUsersCategoriesSuccess").arg(0)));
        // With no connection, the users' categories still come back from the cache.
        disconnect();
        interactor(GetAllFinalUsersCategoriesInteractor.class).execute(calls.callback);
        assertEquals(3, calls.next("onGetAllFinalUsersCategoriesSuccess").<List<?>>arg(0).size());
    }

    @Test
    public void subscriptionsFollowTheSelectedCategories() throws Exception {
        Calls<RegisterEndpointInteractor.Callback> register = Calls.of(RegisterEndpointInteractor.Callback.class);
        // Subscriptions are tied to a registered endpoint, so one is registered before any
        // subscribing.
        interactor(RegisterEndpointInteractor.class).execute(new Endpoint("device-token", null), register.callback);
        register.next("onRegisterEndpointSuccess");

        Calls<SubscribeToCategoriesInteractor.Callback> subscribe = Calls.of(SubscribeToCategoriesInteractor.Callback.class);
        interactor(SubscribeToCategoriesInteractor.class).execute(categories(1, 2), subscribe.callback);
        subscribe.next("onSubscribeToCategoriesInteractorSuccess");
        // storedSubscriptions sorts the ids, so this check ignores the order the server used.
        assertEquals(Arrays.asList(1, 2), storedSubscriptions());

        // Going from 1, 2 to 2, 3 drops 1 and adds 3; the callback hands back the requested list,
        // and the stored user's categories follow it.
        interactor(SubscribeToCategoriesInteractor.class).execute(categories(2, 3), subscribe.callback);
        assertEquals(categories(2, 3), subscribe.next("onSubscribeToCategoriesInteractorSuccess").arg(0));
        assertEquals(Arrays.asList(2, 3), storedSubscriptions());
        assertEquals(categories(2, 3), shared.preferences.getUserDataFromPreferences().getUserCategories());

        // A category the server does not have is refused, and the stored subscriptions stay.
        interactor(SubscribeToCategoriesInteractor.class).execute(categories(2, 3, 99), subscribe.callback);
        subscribe.next("onSubscribeToCategoriesInteractorError");
        assertEquals(Arrays.asList(2, 3), storedSubscriptions());

        disconnect();
        interactor(SubscribeToCategoriesInteractor.class).execute(categories(1), subscribe.callback);
        // With no connection the interactor reaches onConnectionUnavailable instead of its error
        // callback, and the stored subscriptions do not change.
        subscribe.next("onConnectionUnavailable");
        assertEquals(Arrays.asList(2, 3), storedSubscriptions());
        try {
            // execute throws IllegalArgumentException for an empty list instead of reporting
            // through the callback, so reaching the next line fails the test.
            interactor(SubscribeToCategoriesInteractor.class).execute(Collections.<Category>emptyList(), subscribe.callback);
            throw new AssertionError("subscribed to no category");
        } catch (IllegalArgumentException expected) {
            // at least one category
        }
    }

    /**
     * Reads the subscriptions from the stored user rather than from the server, and sorts the ids
     * so that comparisons ignore order.
     */
    private List<Integer> storedSubscriptions() {
        User user = shared.preferences.getUserDataFromPreferences();
        List<Integer> ids = new ArrayList<>();
        for (Subscription.SubscriptionObject subscription : user.getUserSubscriptions().getObjects()) {
            ids.add(subscription.getCategoryId());
        }
        Collections.sort(ids);
        return ids;
    }

    /**
     * Builds categories that carry only an id, with every other field null; that is all the
     * subscription calls here use.
     */
    private static List<Category> categories(int... ids) {
        List<Category> categories = new ArrayList<>();
        for (int id : ids) {
            categories.add(new Category(id, null, null, null));
        }
        return categories;
    }

    /**
     * Keeps the list's order, so the name assertions also check the order the server returned.
     */
    private static List<String> names(List<Category> categories) {
        List<String> names = new ArrayList<>();
        for (Category category : categories) {
            names.add(category.getCategoryName());
        }
        return names;
    }
}
