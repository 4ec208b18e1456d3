/*
 * Stands in for the server with canned data: the constructor reads quicks and categories from two
 * JSON resources on the classpath into arrays, which the listing methods then wrap. Create and
 * save calls echo their argument, delete reports success, pack prices come from list position and
 * contracts are fixed objects. The remaining calls return null, false, an empty list or nothing,
 * so callers of those must handle null results.
 */
package es.norvato.data.datasource.server;

import android.util.Log;

import com.google.gson.Gson;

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

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TestServerDatasource implements ServerDatasource {

    private static final String LOG_TAG = TestServerDatasource.class.getSimpleName();
    /**
     * Filled once by the constructor and shared by every caller of the listing methods; stays null
     * if the reader could not be created.
     */
    private TraderQuick[] quicks;
    private Category[] categories;
    private static final String ANDROID_ASSET_DIR = "file:///android_asset";

    public TestServerDatasource() {
        loadQuicks();
        loadCategories();
    }

    /**
     * Decodes the resource as ISO-8859-1, through Java's "8859_1" alias, and lets Gson parse the
     * whole array from the reader. Returns the resource path, which the constructor ignores.
     */
    private String loadQuicks() {
        final String quicksFilePath = "res/raw/test_server_data_user.json";
        InputStream is =
                getClass().getClassLoader().getResourceAsStream(quicksFilePath);
        Reader reader = null;
        try {
            reader = new BufferedReader(
                    new InputStreamReader(is, "8859_1"));
            Gson gson = new Gson();
            quicks = gson.fromJson(reader, TraderQuick[].class);
        } catch (UnsupportedEncodingException e) {
            Log.w(LOG_TAG, "Unable to read file " + quicksFilePath);
        } finally {
            // reader is null only when building it threw; closing the BufferedReader also closes
            // the wrapped resource stream.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.w(LOG_TAG, "Unable to close stream");
                }
            }
        }

        return quicksFilePath;
    }

    /**
     * Same steps as loadQuicks, filling categories from the categories resource, with no return
     * value.
     */
    private void loadCategories() {
        final String categoriesFilePath = "res/raw/test_server_categories.json";
        InputStream is =
                getClass().getClassLoader().getResourceAsStream(categoriesFilePath);
        Reader reader = null;
        try {
            reader = new BufferedReader(
                    new InputStreamReader(is, "8859_1"));
            Gson gson = new Gson();
            categories = gson.fromJson(reader, Category[].class);
        } catch (UnsupportedEncodingException e) {
            Log.w(LOG_TAG, "Unable to read file " + categoriesFilePath);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.w(LOG_TAG, "Unable to close stream");
                }
            }
        }
    }

    @Override
    public List<TraderQuick> getQuicksByUser(int offset, int quicksPerPage) {
        Log.d(LOG_TAG, "Retrieving all quicks for user");

        // offset and quicksPerPage are ignored, so every page gets the full list.
        return getAllQuicks();
    }

    private List<TraderQuick> getAllQuicks() {
        Log.d(LOG_TAG, "Retrieving all quicks");
        // Arrays.asList returns a fixed-size view backed by the shared array: add or remove
        // throws, and set writes through to quicks for later calls.
        return Arrays.asList(quicks);
    }

    @Override
    public TraderQuick createQuick(TraderQuick quick) {
        // Echoes the input unchanged; nothing is stored or assigned.
        return quick;
    }

    @Override
    public boolean deleteQuick(TraderQuick quick) {
        return true;
    }

    @Override
    public List<Category> getAllCategories() {
        Log.d(LOG_TAG, "Retrieving all categories");
        // Same fixed-size view as getAllQuicks, backed by categories.
        return Arrays.asList(categories);
    }

    @Override
    public Contract getTraderConditionsContract() {
        Log.d(LOG_TAG, "Retrieving tarder conditions contract URL");
        // A new fixed contract on each call; nothing is fetched.
        return new Contract("Conditions contract", 1.0f);
    }

    @Override
    public Contract getLopdConditionsContract() {
        Log.d(LOG_TAG, "Retrieving LOPD conditions contract URL");
        return new Contract("LOPD contract", 1.0f);
    }

    @Override
    public List<QuickPack> getQuicksPrices(List<QuickPack> packs) {
        List<QuickPack> prices = new ArrayList<>();
        // Prices by position: index 0 gets 50.0, index 1 gets 100.0, index 2 gets 150.0. The price
        // is set on the caller's own objects, which are returned in a new list in the same order;
        // empty input gives an empty list.
        for (int i=0; i<packs.size(); i++) {
            QuickPack pck = packs.get(i);
            pck.setPrice(((i+1) * 50.0f));
            prices.add(pck);
        }
        return prices;
    }

    @Override
    public Trader getTrader() {
        return null;
    }

    @Override
    public Trader saveTrader(Trader trader) {
        // Returns the same trader without storing it, so a later getTrader still gives null.
        return trader;
    }

    @Override
    public List<UserQuick> getQuicksByCategoriesAndLocation(int offset, int quicksPerPage, List<Category> categories, Location location) {
        // Ignores paging, categories and location; Collections.emptyList() is immutable, so
        // callers cannot add to it.
        return Collections.emptyList();
    }

    @Override
    public Endpoint registerEndpointArn(Endpoint endpoint) throws ServerApiException {
        return null;
    }

    @Override
    public List<Category> getAllFinalUsersCategories() throws ServerApiException {
        // Returns null, not a list as getAllCategories does, so callers must check before
        // iterating.
        return null;
    }

    @Override
    public boolean updateUserLocationInServer(ServerLocation location, String id) throws ServerApiException {
        return false;
    }

    @Override
    public Trader registerTrader(Trader trader) throws ServerApiException, ServerConnectionUnavailableException {
        return null;
    }

    @Override
    public void recoverPassword(String emailAddress)
            throws ServerApiException, ServerConnectionUnavailableException {
    }

    @Override
    public List<TraderUsersData> getTraderUsersData(String ownerDniCif)
            throws ServerApiException, ServerConnectionUnavailableException {
        return null;
    }

    @Override
    public String getStripeToken(String cardToken, String customerId)
            throws ServerApiException, ServerConnectionUnavailableException {
        return null;
    }

    @Override
    public void addCredits(String userId, float number, int cardId)
            throws ServerApiException, ServerConnectionUnavailableException {
        // No-op; no credits are recorded.
        return;
    }

    @Override
    public Subscription subscribeToCategories(ServerSubscription serverSubscription)  throws ServerApiException, ServerConnectionUnavailableException{
        return null;
    }

    @Override
    public boolean reportQuick(String id_quick) throws ServerApiException, ServerConnectionUnavailableException{
        return false;
    }

    @Override
    public ServerConfigurations getParamsFromServer() throws ServerApiException, ServerConnectionUnavailableException{
        return null;
    }
}
