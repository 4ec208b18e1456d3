/*
 * Declares the operations the data layer runs against the server: listing, creating, deleting and
 * reporting quicks, loading categories, contracts and server configuration, pricing quick packs,
 * reading, saving and registering traders, registering endpoints and subscriptions, updating a
 * user's location, recovering a password, and card token and credit calls. Every method declares
 * both ServerApiException and ServerConnectionUnavailableException, so callers must handle both
 * failure kinds. TestServerDatasource implements it with bundled JSON data and fixed answers.
 */
package es.norvato.data.datasource.server;

import es.norvato.data.datasource.server.model.ServerConfigurations;
import es.norvato.data.datasource.server.model.ServerLocation;
import es.norvato.data.datasource.server.webservices.ServerApiException;
import es.norvato.data.datasource.server.webservices.ServerConnectionUnavailableException;
import es.norvato.data.model.Category;
import es.norvato.data.model.Contract;
import es.norvato.data.model.Endpoint;
import es.norvato.data.model.Location;
import es.norvato.data.model.QuickPack;
import es.norvato.data.model.Subscription;
import es.norvato.data.model.Trader;
import es.norvato.data.model.TraderQuick;
import es.norvato.data.model.TraderUsersData;
import es.norvato.data.model.UserQuick;

import java.util.List;

public interface ServerDatasource {
    /**
     * offset and quicksPerPage page the results; the test implementation ignores both and returns
     * every loaded quick.
     */
    List<TraderQuick> getQuicksByUser(int offset, int quicksPerPage) throws ServerApiException, ServerConnectionUnavailableException;

    TraderQuick createQuick(TraderQuick quick) throws ServerApiException, ServerConnectionUnavailableException;

    boolean deleteQuick(TraderQuick quick) throws ServerApiException, ServerConnectionUnavailableException;

    List<Category> getAllCategories() throws ServerApiException, ServerConnectionUnavailableException;

    Contract getTraderConditionsContract() throws ServerApiException, ServerConnectionUnavailableException;

    Contract getLopdConditionsContract() throws ServerApiException, ServerConnectionUnavailableException;

    /**
     * Receives the packs to price and returns them priced; the test implementation writes prices
     * into the passed objects rather than into copies.
     */
    List<QuickPack> getQuicksPrices(List<QuickPack> packs) throws ServerApiException, ServerConnectionUnavailableException;

    Trader getTrader() throws ServerApiException, ServerConnectionUnavailableException;

    Trader saveTrader(Trader trader) throws ServerApiException, ServerConnectionUnavailableException;

    List<UserQuick> getQuicksByCategoriesAndLocation(int offset, int quicksPerPage, List<Category> categories, Location location) throws ServerApiException, ServerConnectionUnavailableException;

    Endpoint registerEndpointArn(Endpoint endpoint) throws ServerApiException, ServerConnectionUnavailableException;

    List<Category> getAllFinalUsersCategories() throws ServerApiException, ServerConnectionUnavailableException;

    /**
     * Returns only a success flag, not the stored location.
     */
    boolean updateUserLocationInServer(ServerLocation location, String id) throws ServerApiException, ServerConnectionUnavailableException;

    Trader registerTrader(Trader trader) throws ServerApiException, ServerConnectionUnavailableException;

    /**
     * Returns nothing, so a failure shows only through the declared exceptions.
     */
    void recoverPassword(String emailAddress) throws ServerApiException, ServerConnectionUnavailableException;

    List<TraderUsersData> getTraderUsersData(String mOwnerDniCif) throws ServerApiException, ServerConnectionUnavailableException;

    String getStripeToken(String cardToken, String customerId) throws ServerApiException, ServerConnectionUnavailableException;

    void addCredits(String userId, float number, int cardId) throws ServerApiException, ServerConnectionUnavailableException;

    /**
     * Takes the ServerSubscription request model, whose objects pair an endpoint_arn with a
     * category and whose deleted_objects holds ids as strings.
     */
    Subscription subscribeToCategories(ServerSubscription serverSubscription) throws ServerApiException, ServerConnectionUnavailableException;

    boolean reportQuick(String idQuick) throws ServerApiException, ServerConnectionUnavailableException;

    ServerConfigurations getParamsFromServer() throws ServerApiException, ServerConnectionUnavailableException;
}
