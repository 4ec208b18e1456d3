/*
 * Covers creating, deleting and listing the logged trader's quicks, and how those steps reach the
 * server, the database and the trader quicks cache. Creating a quick needs the quick's trader to
 * be set and to hold credits, and spends one credit. Listing answers first from the database, then
 * from the server page that replaces it and fills the cache. Once the cache covers a page, that
 * page is served from the cache without the server.
 */
package es.norvato.data.interactor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.norvato.Calls;
import es.norvato.data.interactor.credit.PaymentInteractor;
import es.norvato.data.interactor.quick.creation.CreateQuickInteractor;
import es.norvato.data.interactor.quick.delete.DeleteQuickInteractor;
import es.norvato.data.interactor.quick.list.GetQuicksByUserInteractor;
import es.norvato.data.model.Category;
import es.norvato.data.model.Trader;
import es.norvato.data.model.TraderQuick;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TraderQuicksTest extends InteractorTest {

    @Test
    public void aQuickNeedsCreditsAndSpendsOne() throws Exception {
        loginAs("12345678Z", "pepe1234");
        Calls<CreateQuickInteractor.Callback> create = Calls.of(CreateQuickInteractor.Callback.class);
        // With no trader on the quick, the available credits cannot be known.
        TraderQuick quick = newQuick(null);
        interactor(CreateQuickInteractor.class).execute(quick, create.callback);
        create.next("onCreateQuickUnknownQuicksAvailable");
        // The server trader has 0 credits, so creation is refused.
        quick.setTrader(serverTrader());
        interactor(CreateQuickInteractor.class).execute(quick, create.callback);
        create.next("onCreateQuickNoQuicksAvailable");

        server.setBilling(new PayingBilling());
        Calls<PaymentInteractor.Callback> payment = Calls.of(PaymentInteractor.Callback.class);
        interactor(PaymentInteractor.class).execute("cus_1", 9.95f, 5, payment.callback);
        payment.next("onPaymentInteractorSuccess");
        // The trader is read again so the quick carries the 5 credits just bought.
        quick.setTrader(serverTrader());
        interactor(CreateQuickInteractor.class).execute(quick, create.callback);
        TraderQuick created = create.next("onCreateQuickSuccess").arg(0);

        assertTrue(created.getQuickId() > 0);
        assertEquals("Tapa y caña a 3 euros", created.getText());
        assertEquals(2, created.getCategories().getFirst().getCategoryId());
        assertTrue(created.isActive());
        // 5 credits bought minus the 1 spent leaves 4, both in the preferences and on the server.
        assertEquals(4, shared.preferences.getTrader().getCredits());
        assertEquals(4, serverTrader().getCredits());
        assertEquals(created.getQuickId(), shared.database.getQuickById(created.getQuickId()).getQuickId());
        // The created object itself, not a copy, is at the head of the cache.
        assertSame(created, traderQuicksCache().getQuicks().get(0));

        Calls<DeleteQuickInteractor.Callback> delete = Calls.of(DeleteQuickInteractor.Callback.class);
        interactor(DeleteQuickInteractor.class).execute(created, delete.callback);
        delete.next("onDeleteQuickSuccess");
        assertNull(shared.database.getQuickById(created.getQuickId()));
        assertTrue(traderQuicksCache().isEmpty());
        // The quick is already gone, so a second delete fails.
        interactor(DeleteQuickInteractor.class).execute(created, delete.callback);
        delete.next("onDeleteQuickError");
    }

    @Test
    public void theTradersQuicksComeFromTheDatabaseFirstThenFromTheServerPage() throws Exception {
        resetFirstRequest(GetQuicksByUserInteractor.class);
        loginAs("12345678Z", "pepe1234");
        // A stored quick, inside the server page's creation times, that the server no longer has.
        TraderQuick gone = newQuick(null);
        gone.setQuickId(999);
        // Created 20 minutes ago (20 * 60000 ms), so it falls within the creation times of the
        // server page.
        gone.setCreatedAt(System.currentTimeMillis() - 20 * 60000);
        shared.database.createOrUpdateQuick(gone);

        Calls<GetQuicksByUserInteractor.Callback> get = Calls.of(GetQuicksByUserInteractor.Callback.class);
        interactor(GetQuicksByUserInteractor.class).execute(0, get.callback);
        // The database answers first with the planted quick and false as the second argument.
        Calls.Call fromDatabase = get.next("onGetQuicksByUserSuccess");
        assertEquals(999, fromDatabase.<List<TraderQuick>>arg(0).get(0).getQuickId());
        assertFalse(fromDatabase.<Boolean>arg(1));
        Calls.Call fromServer = get.next("onGetQuicksByUserSuccess");
        List<TraderQuick> quicks = fromServer.arg(0);
        assertEquals(3, quicks.size());
        assertEquals("Desayunos de ayer", quicks.get(0).getText());
        assertFalse(quicks.get(0).isActive());
        // The server page replaces the stored quicks, so quick 999, which the server lacks, is
        // removed, leaving the page's 3.
        assertNull(shared.database.getQuickById(999));
        assertEquals(3, shared.database.getAllQuicks().size());
        assertEquals(3, traderQuicksCache().size());

        // The cache covers page 0 now, so the server is not asked again.
        refuseCalls();
        interactor(GetQuicksByUserInteractor.class).execute(0, get.callback);
        Calls.Call fromCache = get.next("onGetQuicksByUserSuccess");
        assertEquals(3, fromCache.<List<?>>arg(0).size());
        assertTrue(fromCache.<Boolean>arg(1));
        interactor(GetQuicksByUserInteractor.class).execute(1, get.callback);
        get.next("onGetQuicksByUserError");
    }

    /**
     * Starts now and ends two hours later (2 * 3600000 ms), in category 2; a null trader leaves
     * the credit check unknown.
     */
    private TraderQuick newQuick(Trader trader) {
        TraderQuick quick = new TraderQuick();
        quick.setText("Tapa y caña a 3 euros");
        quick.setStartTime(System.currentTimeMillis());
        quick.setEndTime(System.currentTimeMillis() + 2 * 3600000);
        quick.getCategories().add(new Category(2, "Cafeterías", "#FB8C00", null));
        quick.updateLocation(39.4716, -0.3741);
        quick.setTrader(trader);
        return quick;
    }
}
