package es.norvato.data.interactor;

import es.norvato.stubs.api.ApiServer;

/**
 * Test-only billing for the API stand-in that charges every customer: the one way credits are
 * bought in a test.
 */
public class PayingBilling implements ApiServer.Billing {

    @Override
    public String customer(String cardToken, String customerToken) {
        return customerToken != null ? customerToken : "cus_" + cardToken;
    }

    @Override
    public boolean charge(String customerToken, float quantity) {
        return true;
    }
}
