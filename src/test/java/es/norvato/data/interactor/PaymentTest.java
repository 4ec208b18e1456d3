/*
 * Exercises the card settings, customer token and payment interactors against the test server. The
 * payment outcome depends on the server's billing: without a call to setBilling the charge is
 * refused and the trader keeps 0 credits, while PayingBilling accepts it and the credits are
 * added. Argument checks are asserted to throw IllegalArgumentException before any callback, and
 * the connection check to report onConnectionUnavailable.
 */
package es.norvato.data.interactor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.norvato.Calls;
import es.norvato.data.interactor.credit.GetStripeCustomerTokenInteractor;
import es.norvato.data.interactor.credit.PaymentInteractor;
import es.norvato.data.interactor.settings.GetCardSettingsInteractor;
import es.norvato.data.interactor.settings.SaveCardSettingsInteractor;
import es.norvato.data.model.CreditCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest extends InteractorTest {

    @Test
    public void cardSettingsAreKeptAndABlankFieldKeepsTheSavedOne() throws Exception {
        Calls<SaveCardSettingsInteractor.Callback> save = Calls.of(SaveCardSettingsInteractor.Callback.class);
        interactor(SaveCardSettingsInteractor.class).execute(new CreditCard("4242", "tok_1", "cus_1"), save.callback);
        save.next("onSaveCardSettingsSuccess");
        // The second card has an empty customer token, and the read-back below keeps cus_1 while
        // the number and card token are replaced.
        interactor(SaveCardSettingsInteractor.class).execute(new CreditCard("1881", "tok_2", ""), save.callback);
        save.next("onSaveCardSettingsSuccess");
        Calls<GetCardSettingsInteractor.Callback> get = Calls.of(GetCardSettingsInteractor.Callback.class);
        interactor(GetCardSettingsInteractor.class).execute(get.callback);
        CreditCard card = get.next("onGetCardSettingsSuccess").arg(0);
        assertEquals("1881", card.lastFourDigits);
        assertEquals("tok_2", card.cardToken);
        assertEquals("cus_1", card.customerToken);
    }

    @Test
    public void theBillingStandInAnswersUnpaid() throws Exception {
        // Payments and customer tokens act for the logged trader, whose server credits are read at
        // the end.
        loginAs("12345678Z", "pepe1234");
        Calls<GetStripeCustomerTokenInteractor.Callback> customer = Calls.of(GetStripeCustomerTokenInteractor.Callback.class);
        // With no customer token yet, the server makes a new one from the card token.
        interactor(GetStripeCustomerTokenInteractor.class).execute("tok_visa", null, customer.callback);
        String token = customer.next("onGetStripeCustomerTokenSuccess").arg(0);
        assertTrue(token.startsWith("cus_"));
        // Passing an existing customer token gets the same token back, not a new one.
        interactor(GetStripeCustomerTokenInteractor.class).execute("tok_visa", token, customer.callback);
        assertEquals(token, customer.next("onGetStripeCustomerTokenSuccess").arg(0));

        Calls<PaymentInteractor.Callback> payment = Calls.of(PaymentInteractor.Callback.class);
        // Without a paying billing the charge is refused, so the error callback fires and the
        // trader's credits stay at 0.
        interactor(PaymentInteractor.class).execute(token, 9.95f, 5, payment.callback);
        payment.next("onPaymentInteractorError");
        assertEquals(0, serverTrader().getCredits());
    }

    @Test
    public void aPaidPaymentAddsTheCredits() throws Exception {
        // PayingBilling accepts every charge, so buying the 5-credit pack adds 5 credits on the
        // server.
        server.setBilling(new PayingBilling());
        loginAs("12345678Z", "pepe1234");
        Calls<PaymentInteractor.Callback> payment = Calls.of(PaymentInteractor.Callback.class);
        interactor(PaymentInteractor.class).execute("cus_1", 9.95f, 5, payment.callback);
        assertEquals(5, (int) payment.next("onPaymentInteractorSuccess").<Integer>arg(0));
        assertEquals(5, serverTrader().getCredits());
    }

    @Test
    public void paymentChecksItsArgumentsAndTheConnection() throws Exception {
        Calls<PaymentInteractor.Callback> payment = Calls.of(PaymentInteractor.Callback.class);
        for (float quantity : new float[]{0f, -1f}) {
            try {
                interactor(PaymentInteractor.class).execute("cus_1", quantity, 5, payment.callback);
                // This AssertionError is not an IllegalArgumentException, so it escapes the catch
                // and fails the test when a quantity of 0 or below is accepted.
                throw new AssertionError("paid " + quantity);
            } catch (IllegalArgumentException expected) {
                // nothing was sent
            }
        }
        try {
            // A null card token with no customer token must also throw before anything is sent.
            interactor(GetStripeCustomerTokenInteractor.class).execute(null, null, Calls.of(GetStripeCustomerTokenInteractor.Callback.class).callback);
            throw new AssertionError("customer token without a card");
        } catch (IllegalArgumentException expected) {
            // nothing was sent
        }
        disconnect();
        interactor(PaymentInteractor.class).execute("cus_1", 9.95f, 5, payment.callback);
        payment.next("onConnectionUnavailable");
    }
}
