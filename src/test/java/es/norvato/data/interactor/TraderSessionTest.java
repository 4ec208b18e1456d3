/*
 * Runs the trader session interactors under Robolectric, using the helpers inherited from
 * InteractorTest. The first test follows one session from start to end. Logging in stores a
 * request token in preferences, and that token opens the server's trader calls. Logging out then
 * empties the tokens, the card data, the stored quicks, the quick cache and the categories. Each
 * interactor reports through a callback recorded by Calls, and next names the callback expected,
 * in the order the calls were made. The second test walks login through each way it can be refused
 * and checks that no token is left stored.
 */
package es.norvato.data.interactor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.norvato.Calls;
import es.norvato.data.datasource.server.webservices.RequestTokens;
import es.norvato.data.interactor.authentication.LoadAccessTokensInteractor;
import es.norvato.data.interactor.authentication.LoginInteractor;
import es.norvato.data.interactor.logout.LogoutInteractor;
import es.norvato.data.model.Category;
import es.norvato.data.model.CreditCard;
import es.norvato.data.model.TraderQuick;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TraderSessionTest extends InteractorTest {

    @Test
    public void loginKeepsTheTokensAndLogoutClearsTheSession() throws Exception {
        Calls<LoadAccessTokensInteractor.Callback> tokens = Calls.of(LoadAccessTokensInteractor.Callback.class);
        interactor(LoadAccessTokensInteractor.class).execute(tokens.callback);
        // Before any login no tokens are stored, so loading them reports them unavailable. The
        // same recorder is reused for both later loads.
        tokens.next("onLoadAccessTokensNotAvailable");

        loginAs("12345678Z", "pepe1234");
        RequestTokens stored = shared.preferences.loadAccessTokens();
        assertFalse(stored.requestToken.isEmpty());
        // Loading runs again after loginAs, so the same interactor now takes the success path
        // because of the stored token.
        interactor(LoadAccessTokensInteractor.class).execute(tokens.callback);
        tokens.next("onLoadAccessTokensSuccess");
        // The stored tokens open the trader's own calls.
        assertEquals(4, shared.server.getAllCategories().size());

        // Fills each piece of session state that logout must clear: card data, a quick in both the
        // database and the cache, and a category. The assertions after logout then prove the
        // clearing, not an empty start.
        shared.preferences.updateCreditCardData(new CreditCard("4242", "tok_1", "cus_1"));
        TraderQuick quick = new TraderQuick();
        quick.setQuickId(7);
        shared.database.createOrUpdateQuick(quick);
        traderQuicksCache().addFirst(quick);
        shared.categories.addCategories(Collections.singletonList(new Category(1, "Menús", "#E53935", null)));

        Calls<LogoutInteractor.Callback> logout = Calls.of(LogoutInteractor.Callback.class);
        interactor(LogoutInteractor.class).execute(logout.callback);
        logout.next("onLogoutSuccess");
        // Cleared tokens and card data read back as empty strings, not null.
        assertEquals("", shared.preferences.loadAccessTokens().requestToken);
        assertEquals("", shared.preferences.getCreditCardData().cardToken);
        assertTrue(shared.database.getAllQuicks().isEmpty());
        assertTrue(traderQuicksCache().isEmpty());
        assertTrue(shared.categories.isEmpty());
        // Loading after logout must fall back to the same result as before login.
        interactor(LoadAccessTokensInteractor.class).execute(tokens.callback);
        tokens.next("onLoadAccessTokensNotAvailable");
    }

    @Test
    public void loginRefusesWrongPasswordsUnvalidatedTradersAndMissingConnections() throws Exception {
        Calls<LoginInteractor.Callback> calls = Calls.of(LoginInteractor.Callback.class);
        LoginInteractor login = interactor(LoginInteractor.class);
        login.execute("12345678Z", "wrong", calls.callback);
        calls.next("onLoginIncorrectCredentials");
        // An unknown login gets the same callback as a wrong password, so the two cases can't be
        // told apart from the callback alone.
        login.execute("nobody", "pepe1234", calls.callback);
        calls.next("onLoginIncorrectCredentials");
        login.execute("11111111H", "nuevo123", calls.callback);
        calls.next("onLoginUserNotValidated");
        // From here the server refuses calls, so even valid credentials end in onLoginError
        // instead of success.
        refuseCalls();
        login.execute("12345678Z", "pepe1234", calls.callback);
        calls.next("onLoginError");
        // Without a connection the interactor reports onConnectionUnavailable, not onLoginError.
        disconnect();
        login.execute("12345678Z", "pepe1234", calls.callback);
        calls.next("onConnectionUnavailable");
        // None of the refused logins left a token behind.
        assertEquals("", shared.preferences.loadAccessTokens().requestToken);
    }

    @Test(expected = IllegalArgumentException.class)
    public void loginNeedsAPassword() {
        // The test passes only if execute throws IllegalArgumentException for a null password.
        interactor(LoginInteractor.class).execute("12345678Z", null, Calls.of(LoginInteractor.Callback.class).callback);
    }
}
