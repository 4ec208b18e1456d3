/*
 * Checks the contract, configuration and quick-price interactors as the graph hands them out,
 * reading each result from a Calls recorder, where next(name) expects the named callback and
 * arg(i) gives its arguments. Each test first gets an answer from the test server, then calls
 * disconnect() and asserts what the interactor still gives. Contracts and configuration still come
 * back offline; prices report onConnectionUnavailable. The configuration test depends on the
 * interactor's static firstRequest flag, so it sets that flag before starting and waits for it to
 * clear before asking again.
 */
package es.norvato.data.interactor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.norvato.Calls;
import es.norvato.data.datasource.server.TestServerDatasource;
import es.norvato.data.datasource.server.model.ServerConfigurations;
import es.norvato.data.interactor.configuration.GetConfigurationParametersInteractor;
import es.norvato.data.interactor.credit.GetQuicksPricesInteractor;
import es.norvato.data.interactor.login.GetLopdConditionsContractInteractor;
import es.norvato.data.interactor.login.GetTraderContractConditionsInteractor;
import es.norvato.data.model.Contract;
import es.norvato.data.model.QuickPack;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationTest extends InteractorTest {

    @Test
    public void contractsAreFetchedOnceThenServedFromTheCache() throws Exception {
        Calls<GetTraderContractConditionsInteractor.Callback> trader = Calls.of(GetTraderContractConditionsInteractor.Callback.class);
        interactor(GetTraderContractConditionsInteractor.class).execute(trader.callback);
        // The contract kept here is compared whole after the disconnect, so the offline answer
        // must equal the one got online.
        Contract contract = trader.next("onGetTraderContractConditionsSuccess").arg(0);
        assertEquals("Condiciones generales de contratación para comercios", contract.getSignature());
        assertEquals(1.2f, contract.getVersion(), 0.001f);

        Calls<GetLopdConditionsContractInteractor.Callback> lopd = Calls.of(GetLopdConditionsContractInteractor.Callback.class);
        interactor(GetLopdConditionsContractInteractor.class).execute(lopd.callback);
        // The versions 1.2 and 2.0 here are the same values the configuration test reads as
        // contract_version and lopd_version.
        assertEquals(2.0f, lopd.next("onGetLopdContractConditionsSuccess").<Contract>arg(0).getVersion(), 0.001f);

        // From here the server is out of reach, so the two successes below must be served from
        // what the first two calls left behind.
        disconnect();
        interactor(GetTraderContractConditionsInteractor.class).execute(trader.callback);
        assertEquals(contract, trader.next("onGetTraderContractConditionsSuccess").arg(0));
        interactor(GetLopdConditionsContractInteractor.class).execute(lopd.callback);
        assertEquals("Política de protección de datos", lopd.next("onGetLopdContractConditionsSuccess").<Contract>arg(0).getSignature());
        // Emptying the graph's ConfigurationCache leaves the LOPD interactor nothing to serve
        // offline, so it falls back to onConnectionUnavailable; this shows the offline contracts
        // came from that cache.
        shared.configuration.clear();
        interactor(GetLopdConditionsContractInteractor.class).execute(lopd.callback);
        lopd.next("onConnectionUnavailable");
    }

    @Test
    public void configurationComesFromTheServerFirstThenFromThePreferences() throws Exception {
        // The flag is a static field, so an earlier test in the same JVM may have cleared it;
        // setting it to true makes this run start as a first request.
        resetFirstRequest(GetConfigurationParametersInteractor.class);
        Calls<GetConfigurationParametersInteractor.Callback> calls = Calls.of(GetConfigurationParametersInteractor.Callback.class);
        // With calls refused, the first request ends in the error callback, not a success.
        refuseCalls();
        interactor(GetConfigurationParametersInteractor.class).execute(calls.callback);
        calls.next("onGetConfigurationParametersError");

        answerCalls();
        interactor(GetConfigurationParametersInteractor.class).execute(calls.callback);
        ServerConfigurations configurations = calls.next("onGetConfigurationParametersSuccess").arg(0);
        assertEquals(5f, configurations.getRadius(), 0.001f);
        assertEquals(120, configurations.getQuick_duration());
        assertEquals(1.2f, configurations.getContract_version(), 0.001f);
        assertEquals(2.0f, configurations.getLopd_version(), 0.001f);
        assertEquals(140, configurations.getQuickDescriptionMaxLength());
        // The flag clears only after the callback returns, so asking again before that would still
        // count as a first request.
        waitUntil("the first request to end", () -> !isFirstRequest(GetConfigurationParametersInteractor.class));

        // Offline, the 140 length limit still comes back, so the earlier online answer was stored
        // for later requests.
        disconnect();
        interactor(GetConfigurationParametersInteractor.class).execute(calls.callback);
        assertEquals(140, calls.next("onGetConfigurationParametersSuccess").<ServerConfigurations>arg(0).getQuickDescriptionMaxLength());
    }

    @Test
    public void quickPricesCarryTheirCreditsAndTheIvaTax() throws Exception {
        Calls<GetQuicksPricesInteractor.Callback> calls = Calls.of(GetQuicksPricesInteractor.Callback.class);
        interactor(GetQuicksPricesInteractor.class).execute(calls.callback);
        List<QuickPack> packs = calls.next("onGetQuicksPricesInteractorSuccess").arg(0);
        // indexOf finds the FIVE and TEN packs through QuickPack equality, so the test does not
        // depend on the order the server lists them in.
        QuickPack five = packs.get(packs.indexOf(QuickPack.FIVE));
        QuickPack ten = packs.get(packs.indexOf(QuickPack.TEN));
        assertEquals(5, five.getNumCredits());
        assertEquals(9.95f, five.getPrice(), 0.001f);
        assertEquals(10, ten.getNumCredits());
        assertEquals(17.5f, ten.getPrice(), 0.001f);
        assertEquals(1.21f, ten.getIvaTax(), 0.001f);
        // Unlike the contracts, prices are not served offline.
        disconnect();
        interactor(GetQuicksPricesInteractor.class).execute(calls.callback);
        calls.next("onConnectionUnavailable");
    }

    @Test
    public void theTestDatasourceServesItsDataFiles() throws Exception {
        // Uses the test datasource directly, without the graph, to check the fixture data the
        // other tests rely on; get(0) and get(1) depend on the order of the data files.
        TestServerDatasource datasource = new TestServerDatasource();
        assertEquals(2, datasource.getQuicksByUser(0, 20).size());
        assertEquals("Menú del día a 9 euros", datasource.getQuicksByUser(0, 20).get(0).getText());
        assertEquals(3, datasource.getAllCategories().size());
        assertEquals("Moda", datasource.getAllCategories().get(1).getCategoryName());
    }
}
