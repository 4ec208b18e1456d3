/*
 * Persists app state in one private SharedPreferences file: configuration, trader, user and
 * endpoint objects as JSON strings, access tokens and card fields as plain strings, and the user's
 * auto-location flag as a boolean. The preferences object is fetched lazily on first use and
 * reused by every method. Each save opens one editor, stages its puts or removes and commits them
 * together, so keys written in one call land as a group. Reads fall back to null or empty defaults
 * when a key is absent, and the subscription and location updaters read the stored user, change it
 * and write it back through saveUserDataInPreferences.
 */
package es.norvato.data.datasource.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonSyntaxException;

import es.norvato.data.datasource.server.model.ServerConfigurations;
import es.norvato.data.datasource.server.webservices.RequestTokens;
import es.norvato.data.model.Category;
import es.norvato.data.model.CreditCard;
import es.norvato.data.model.Endpoint;
import es.norvato.data.model.Subscription;
import es.norvato.data.model.Trader;
import es.norvato.data.model.User;

import java.util.List;

import javax.inject.Inject;

public class PreferencesDatasource {

    /**************************************************************************************
     * CONSTANTS
     */
    private static final String LOG_TAG = PreferencesDatasource.class.getSimpleName();

    // Preferences managed data
    private static final String PREFS_USER_DATA = "USER_DATA_PREFS";
    private static final String PREFS_TRADER_DATA = "TRADER_DATA_PREFS";
    private static final String PREFERENCES_AUTO_LOCATION = "AUTO_LOCATION";
    private static final String PREFERENCES_ACCESS_TOKEN = "ACCESS_TOKEN";
    private static final String PREFERENCES_ACCESS_SECRET = "ACCESS_SECRET";
    /**
     * Keys here, some ending in a space, must stay exactly as written: stored values are found
     * only under the identical string, so editing a key leaves the data saved under the old one
     * unreachable.
     */
    private static final String PREFS_PAYMENT_CARD_NUMBER_LAST_FOUR_DIGITS_DATA = "PREFS_PAYMENT_CARD_NUMBER_LAST_FOUR_DIGITS_DATA "; // Save the card number (4 last digits)
    private static final String PREFS_PAYMENT_STRIPE_CARD_TOKEN = "PREFS_PAYMENT_STRIPE_CARD_TOKEN ";
    private static final String PREFS_PAYMENT_STRIPE_CUSTOMER_TOKEN = "PREFS_PAYMENT_STRIPE_CUSTOMER_TOKEN ";
    private static final String PREFS_CONFIGURATION_DATA = "CONFIGURATION_DATA_PREFS";
    public static final String PREFS_ENDPOINT_USER_DATA = "ENDPOINT_USER_DATA_PREFS";




    /**************************************************************************************
     * VARIABLES
     */

    private SharedPreferences sharedPreferences;
    /**
     * Used only by getSharedPreferences, which opens the file from it on first access.
     */
    private final Context context;



    /**************************************************************************************
     * CONSTRUCTOR
     */

    @Inject
    public PreferencesDatasource(Context context) {
        Log.d(LOG_TAG, "Creating " + LOG_TAG);
        // Nothing is read in the constructor; the file is opened on the first getter or save.
        this.context = context;
    }

    /**************************************************************************************
     * GETTERS AND SETTERS (CONFIGURATIONS DATA)
     */

    public final void saveConfigurationsData(ServerConfigurations serverConfigs) {
        // Get the edit preferences
        SharedPreferences.Editor edit = getSharedPreferences().edit();

        // A null argument deletes the stored configuration rather than writing anything, so
        // getConfigurationsData then returns null.
        if (serverConfigs == null) {
            edit.remove(PREFS_CONFIGURATION_DATA);
        } else {
            // Save
            edit.putString(PREFS_CONFIGURATION_DATA, serverConfigs.toJson());
        }

        // Commit the changes
        edit.commit();
    }

    public ServerConfigurations getConfigurationsData() {

        ServerConfigurations config = null;
        String json = getSharedPreferences().getString(PREFS_CONFIGURATION_DATA,
                null);

        if (json != null) {
            try {
                // When nothing is stored this is never reached and null is returned. If fromJson
                // throws JsonSyntaxException, config keeps this freshly built empty object, so
                // callers get an empty ServerConfigurations rather than null.
                config = new ServerConfigurations();
                config = config.fromJson(json);
            } catch (JsonSyntaxException e) {
                Log.d("JSON", "Exception: " + e);
            }
        }

        Log.d("JSON", "CONFIGURATIONS preferences loaded");

        return config;
    }


    /**************************************************************************************
     * GETTERS AND SETTERS (TRADER DATA)
     */



    public final void saveTraderData(Trader trader) {
        // Get the edit preferences
        SharedPreferences.Editor edit = getSharedPreferences().edit();

        // Same pattern as saveConfigurationsData: null removes the trader entry, otherwise its
        // JSON replaces the old one.
        if (trader == null) {
            edit.remove(PREFS_TRADER_DATA);
        } else {
            // Save
            edit.putString(PREFS_TRADER_DATA, trader.toJson());
        }

        // Commit the changes
        edit.commit();
    }

    public boolean getUserAutoLocationValue() {
        // Defaults to true when no user has been saved yet or after removePreferences cleared the
        // file.
        return getSharedPreferences().getBoolean(PREFERENCES_AUTO_LOCATION, true);
    }

    public Trader getTrader() {
        Trader trader = null;
        String json = getSharedPreferences().getString(PREFS_TRADER_DATA,
                null);

        if (json != null) {
            try {
                // Same fallback as getConfigurationsData: malformed JSON yields this empty Trader,
                // not null.
                trader = new Trader();
                trader = trader.fromJson(json);
            } catch (JsonSyntaxException e) {
                Log.d("JSON", "Exception: " + e);
            }
        }
        Log.d("JSON", "Trader preferences loaded");
        return trader;
    }

    public void deleteTrader() {
        final SharedPreferences.Editor edit = getSharedPreferences().edit();
        // Has the same effect as saveTraderData(null).
        edit.remove(PREFS_TRADER_DATA);

        // Commit the changes
        edit.commit();
    }



    /**************************************************************************************
     * GETTERS AND SETTERS (USER DATA)
     */


    public final void saveUserDataInPreferences(User user) {


        // Get the edit preferences
        SharedPreferences.Editor edit = getSharedPreferences().edit();


        // Removing the user leaves AUTO_LOCATION as last written, so getUserAutoLocationValue
        // keeps reporting the old flag.
        if (user == null) {
            edit.remove(PREFS_USER_DATA);
        } else {
            Log.d("LOCATION", "saveUserDataInPreferences");
            Log.d("JSON", "user.toJson(): " + user.toJson());
            Log.d("JSON", "user.getLocation_auto(): " + user.getLocation_auto());
            edit.putString(PREFS_USER_DATA, user.toJson());
            // Keeps the separate flag in step with the user JSON, so getUserAutoLocationValue can
            // read it without parsing the user.
            edit.putBoolean(PREFERENCES_AUTO_LOCATION, user.getLocation_auto());
        }

        // Commit the changes
        edit.commit();

    }


    public User getUserDataFromPreferences() {
        User user = null;

        String json = getSharedPreferences().getString(PREFS_USER_DATA, null);
        Log.d("JSON", "User preferences loaded: "+ json);

        if (json != null) {
            try {
                // As with the trader, malformed JSON leaves this empty User as the result instead
                // of null, so null means only that no user is stored.
                user = new User();
                user = user.fromJson(json);
            } catch (JsonSyntaxException e) {

                Log.d("LOCATION", "getUserDataFromPreferences(). Exception  " + e.getMessage());
                Log.d("JSON", "Exception: " + e);
            }

        }

        Log.d("JSON", "User preferences loaded");

        return  user;
    }


    private SharedPreferences getSharedPreferences() {

        // The first call opens the file and caches it in the field; every later call returns that
        // same instance.
        if (sharedPreferences == null){
            // Every key in this class lives in the file named by PREFS_USER_DATA.
            sharedPreferences = context.getSharedPreferences(PREFS_USER_DATA, Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }


    public void removePreferences() {
        // Clears every key in the file: user, trader, configuration, endpoint, tokens, card data
        // and the auto-location flag, which then reads as true again. Here and in every save,
        // commit writes synchronously on the calling thread and its boolean result is ignored.
        getSharedPreferences().edit().clear().commit();
    }


    public RequestTokens loadAccessTokens() {
        final SharedPreferences prefs = getSharedPreferences();
        // Absent keys come back as empty strings, so a RequestTokens is always built and missing
        // tokens look the same as empty ones.
        String requestToken = prefs.getString(PREFERENCES_ACCESS_TOKEN, "");
        String requestSecret = prefs.getString(PREFERENCES_ACCESS_SECRET, "");

        return new RequestTokens(requestToken, requestSecret);
    }

    /**
     * Token and secret are staged in one editor and committed together, so they are written as a
     * pair.
     */
    public void saveAccessTokens(String accessToken, String tokenSecret) {
        final SharedPreferences.Editor edit = getSharedPreferences().edit();
        edit.putString(PREFERENCES_ACCESS_TOKEN, accessToken);
        edit.putString(PREFERENCES_ACCESS_SECRET, tokenSecret);

        // Commit the changes
        edit.commit();
    }

    public void deleteAccessTokens() {
        final SharedPreferences.Editor edit = getSharedPreferences().edit();
        edit.remove(PREFERENCES_ACCESS_TOKEN);
        edit.remove(PREFERENCES_ACCESS_SECRET);

        // Commit the changes
        edit.commit();
    }
    /**
     * creditCard must not be null. Only non-empty fields are written and a null or empty one keeps
     * the value stored before; for example a card with only cardToken set overwrites that single
     * key and leaves the digits and customer token as they were.
     */
    public void updateCreditCardData(CreditCard creditCard) {

        final SharedPreferences.Editor edit = getSharedPreferences().edit();
        String numberedCard = creditCard.lastFourDigits;
        if (!TextUtils.isEmpty(numberedCard)) {
            edit.putString(PREFS_PAYMENT_CARD_NUMBER_LAST_FOUR_DIGITS_DATA, numberedCard);
        }

        String cardToken = creditCard.cardToken;
        if (!TextUtils.isEmpty(cardToken))
            edit.putString(PREFS_PAYMENT_STRIPE_CARD_TOKEN, cardToken);

        String customerToken = creditCard.customerToken;
        if (!TextUtils.isEmpty(customerToken))
            edit.putString(PREFS_PAYMENT_STRIPE_CUSTOMER_TOKEN, customerToken);

        //Commit the changes
        edit.commit();
    }


    public CreditCard getCreditCardData() {

        // Each missing key reads as an empty string, so a CreditCard is always returned, even
        // after deleteCardSettings.
        String numberedCard = getSharedPreferences().getString(PREFS_PAYMENT_CARD_NUMBER_LAST_FOUR_DIGITS_DATA, "");
        String cardToken = getSharedPreferences().getString(PREFS_PAYMENT_STRIPE_CARD_TOKEN, "");
        String customerToken = getSharedPreferences().getString(PREFS_PAYMENT_STRIPE_CUSTOMER_TOKEN, "");

        return new CreditCard(numberedCard, cardToken, customerToken);
    }


    public void deleteCardSettings() {

        final SharedPreferences.Editor edit = getSharedPreferences().edit();
        // Removes exactly the three keys that updateCreditCardData writes.
        edit.remove(PREFS_PAYMENT_CARD_NUMBER_LAST_FOUR_DIGITS_DATA);
        edit.remove(PREFS_PAYMENT_STRIPE_CARD_TOKEN);
        edit.remove(PREFS_PAYMENT_STRIPE_CUSTOMER_TOKEN);

        //Commit the changes

        edit.commit();
    }


    public final void saveEndpointData(Endpoint endpoint) {
        // Get the edit preferences
        SharedPreferences.Editor edit = getSharedPreferences().edit();

        // A null endpoint removes the entry, after which both endpoint getters read the
        // empty-string default.
        if (endpoint == null) {
            edit.remove(PREFS_ENDPOINT_USER_DATA);
        } else {
            // Save
            edit.putString(PREFS_ENDPOINT_USER_DATA, endpoint.toJson());
        }

        // Commit the changes
        edit.commit();
    }


    public final String getUserIdFromPreferences() {

        // The endpoint entry is read with an empty-string default and that value is still passed
        // to fromJson; null comes back only when fromJson returns null.
        String endpoint_info = getSharedPreferences().getString(PREFS_ENDPOINT_USER_DATA, "");

        Endpoint endpoint = new Endpoint().fromJson(endpoint_info);
        return endpoint != null ? endpoint.getIdFromResourceUri() : null;

    }


    public final String getEndpointResourceUriFromPreferences() {

        // Same lookup as getUserIdFromPreferences, returning getResourceUri instead of
        // getIdFromResourceUri.
        String endpoint_info = getSharedPreferences().getString(PREFS_ENDPOINT_USER_DATA, "");

        Endpoint endpoint = new Endpoint().fromJson(endpoint_info);

        return endpoint != null ? endpoint.getResourceUri() : null;
    }

    /**
     * Updates the subscriptions and selected categories of the user stored in preferences.
     */
    public final void saveNewSubscriptionsData(Subscription newSubscription, List<Category> newSelectedCategories) {
        // Retrieve current user data from preferences.

        User user = getUserDataFromPreferences();
        // Works on the user currently stored, or a new one when none is, then writes the whole
        // user back. The AUTO_LOCATION key is rewritten along with it.
        if (user == null) {
            // Reached only when no user JSON is stored; after malformed JSON
            // getUserDataFromPreferences already returns an empty User, so this branch is skipped.
            user = new User();
        }
        user.setSubscriptions(newSubscription);
        user.setUserCategories(newSelectedCategories);

        //Save changes
        saveUserDataInPreferences(user);
    }

    /**
     * Stores the given location in the user data kept in preferences, only when the user
     * has automatic location enabled.
     */
    public final void saveNewLocationInUserdata(Location location) {

        // A null location does nothing: nothing is read or written.
        if (location != null) {
            Log.d("LOCATION", "saveNewLocationInUserdata");
            User user = getUserDataFromPreferences();

            if (user == null) {
                user = new User();
            }

            // Reads the flag inside the stored user JSON, not the separate AUTO_LOCATION key; when
            // it is false nothing is saved and the location is dropped.
            if (user.getLocation_auto()) {

                // Build the location
                es.norvato.data.model.Location new_location = new es.norvato.data.model
                        .Location();


                // Only latitude and longitude are copied; altitude, accuracy and every other field
                // of the platform Location are not kept.
                new_location.setLatitude(location.getLatitude());
                new_location.setLongitude(location.getLongitude());

                //Update the user data
                user.setLocation(new_location);

                //Save changes
                saveUserDataInPreferences(user);
            }
        }
    }


}
