/*
 * Covers trader registration, settings, login refusal and account lookups through the interactors,
 * against a test server with two traders sharing one code. The settings test passes a force flag
 * to GetTraderSettingsInteractor: when false it answers from the preferences if a trader is stored
 * there, and when true it asks the server. Saves and forced reads without a login fail with an
 * error, and a registered trader that is not yet validated cannot log in.
 */
package es.norvato.data.interactor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.norvato.Calls;
import es.norvato.data.interactor.authentication.LoginInteractor;
import es.norvato.data.interactor.login.GetTraderUsersDataInteractor;
import es.norvato.data.interactor.login.RecoverPasswordInteractor;
import es.norvato.data.interactor.settings.DeleteTraderSettingsInteractor;
import es.norvato.data.interactor.settings.GetTraderSettingsInteractor;
import es.norvato.data.interactor.settings.RegisterTraderInteractor;
import es.norvato.data.interactor.settings.SaveTraderSettingsInteractor;
import es.norvato.data.model.Trader;
import es.norvato.data.model.TraderUsersData;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class TraderAccountTest extends InteractorTest {

    @Test
    public void registeredTraderWaitsForValidation() throws Exception {
        Trader trader = new Trader();
        trader.setAccountIdentity("22222222J");
        trader.setAccountPasssword("secreto1");
        trader.setCommerceName("Floristería Luz");
        trader.setContactPhone1("622222222");
        Calls<RegisterTraderInteractor.Callback> register = Calls.of(RegisterTraderInteractor.Callback.class);
        interactor(RegisterTraderInteractor.class).execute(trader, register.callback);
        Trader registered = register.next("onRegisterTraderSuccess").arg(0);
        assertEquals("22222222J", registered.getAccountIdentity());
        assertEquals("Floristería Luz", registered.getCommerceName());
        // A new trader starts unvalidated and with no agent code.
        assertFalse(registered.isValidated());
        assertNull(registered.getCommercialCodeAgent());

        // Registering the same identity again is refused.
        interactor(RegisterTraderInteractor.class).execute(trader, register.callback);
        register.next("onRegisterTraderError");
        Calls<LoginInteractor.Callback> login = Calls.of(LoginInteractor.Callback.class);
        interactor(LoginInteractor.class).execute("22222222J", "secreto1", login.callback);
        // The password is right, but login reports the trader as not yet validated, not as a
        // success.
        login.next("onLoginUserNotValidated");
        disconnect();
        // Even a registration that would be refused reports onConnectionUnavailable when offline.
        interactor(RegisterTraderInteractor.class).execute(trader, register.callback);
        register.next("onConnectionUnavailable");
    }

    @Test
    public void traderSettingsComeFromTheServerWhenForcedOrAbsentAndAreSavedBack() throws Exception {
        loginAs("12345678Z", "pepe1234");
        Calls<GetTraderSettingsInteractor.Callback> get = Calls.of(GetTraderSettingsInteractor.Callback.class);
        // Not forced, but nothing is stored yet, so the trader comes from the server and is saved
        // to the preferences.
        interactor(GetTraderSettingsInteractor.class).execute(get.callback, false);
        Trader trader = get.next("onGetTraderSettingsSuccess").arg(0);
        assertEquals("Casa Pepe", trader.getCommerceName());
        assertEquals("612345678", trader.getContactPhone1());
        assertEquals("Casa Pepe", shared.preferences.getTrader().getCommerceName());

        Trader stored = shared.preferences.getTrader();
        stored.setCommerceName("Solo en el teléfono");
        shared.preferences.saveTraderData(stored);
        // Only the local copy was changed, so an unforced read returns the phone-only name,
        // proving it came from the preferences.
        interactor(GetTraderSettingsInteractor.class).execute(get.callback, false);
        assertEquals("Solo en el teléfono", get.next("onGetTraderSettingsSuccess").<Trader>arg(0).getCommerceName());
        // Forcing skips the preferences, so the server's name comes back.
        interactor(GetTraderSettingsInteractor.class).execute(get.callback, true);
        assertEquals("Casa Pepe", get.next("onGetTraderSettingsSuccess").<Trader>arg(0).getCommerceName());

        // This is the trader first read from the server, so saving it sends the server's other
        // fields back unchanged.
        trader.setCommerceName("Casa Pepe e Hijos");
        Calls<SaveTraderSettingsInteractor.Callback> save = Calls.of(SaveTraderSettingsInteractor.Callback.class);
        interactor(SaveTraderSettingsInteractor.class).execute(trader, save.callback);
        save.next("onSaveTraderSettingsSuccess");
        interactor(GetTraderSettingsInteractor.class).execute(get.callback, true);
        assertEquals("Casa Pepe e Hijos", get.next("onGetTraderSettingsSuccess").<Trader>arg(0).getCommerceName());

        Calls<DeleteTraderSettingsInteractor.Callback> delete = Calls.of(DeleteTraderSettingsInteractor.Callback.class);
        // Deleting the settings removes the stored trader from the preferences.
        interactor(DeleteTraderSettingsInteractor.class).execute(delete.callback);
        delete.next("onDeleteTraderSettingsSuccess");
        assertNull(shared.preferences.getTrader());
    }

    @Test
    public void savingOrLoadingWithoutASessionIsRefused() throws Exception {
        // No login has been made in this test, so there is no session.
        Calls<SaveTraderSettingsInteractor.Callback> save = Calls.of(SaveTraderSettingsInteractor.Callback.class);
        interactor(SaveTraderSettingsInteractor.class).execute(new Trader(), save.callback);
        save.next("onSaveTraderSettingsError");
        Calls<GetTraderSettingsInteractor.Callback> get = Calls.of(GetTraderSettingsInteractor.Callback.class);
        interactor(GetTraderSettingsInteractor.class).execute(get.callback, true);
        get.next("onGetTraderSettingsError");
        // The failed forced read stores nothing.
        assertNull(shared.preferences.getTrader());
    }

    @Test
    public void passwordRecoveryAndUsersDataFindTheTraderByLogin() throws Exception {
        Calls<RecoverPasswordInteractor.Callback> recover = Calls.of(RecoverPasswordInteractor.Callback.class);
        interactor(RecoverPasswordInteractor.class).execute("12345678Z", recover.callback);
        recover.next("onRemindPasswordSuccess");
        // An unknown login fails recovery with the error callback.
        interactor(RecoverPasswordInteractor.class).execute("00000000T", recover.callback);
        recover.next("onRemindPasswordError");

        Calls<GetTraderUsersDataInteractor.Callback> users = Calls.of(GetTraderUsersDataInteractor.Callback.class);
        // Both traders registered with this code are returned, in the order the server lists them.
        interactor(GetTraderUsersDataInteractor.class).execute("B46000001", users.callback);
        List<TraderUsersData> data = users.next("onGetTraderUsersDataSuccess").arg(0);
        assertEquals(2, data.size());
        assertEquals("12345678Z", data.get(0).getDniNifLogin());
        assertEquals("Tienda Sol", data.get(1).getCommerceName());
        interactor(GetTraderUsersDataInteractor.class).execute("00000000T", users.callback);
        // An unknown code is not an error: the success callback gets an empty list.
        assertEquals(0, users.next("onGetTraderUsersDataSuccess").<List<?>>arg(0).size());
    }
}
