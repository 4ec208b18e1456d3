/*
 * Implements ServerDatasource over HTTPS against one REST API, turning each call into a request
 * and the JSON reply into app model objects. Each ServerDatasource method first checks
 * connectivity and throws ServerConnectionUnavailableException when offline; every call that uses
 * ServerOAuthApi first reloads the stored token pair from preferences, while the other calls use
 * ServerBasicAuthApi or ServerApi. A reply is accepted only with the exact status code the method
 * expects. List replies then go through JsonResponseParser, which expects a top-level object
 * holding an "objects" array that Gson maps to server model classes before they are converted to
 * domain types. Configuration-based calls share one URL builder and read name/value entries.
 */
package es.norvato.data.datasource.server;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import es.norvato.data.datasource.preferences.PreferencesDatasource;
import es.norvato.data.datasource.server.model.AddCreditsPost;
import es.norvato.data.datasource.server.model.Configuration;
import es.norvato.data.datasource.server.model.DniNifLoginPut;
import es.norvato.data.datasource.server.model.QuickConfiguration;
import es.norvato.data.datasource.server.model.ServerCategoryGet;
import es.norvato.data.datasource.server.model.ServerConfigurations;
import es.norvato.data.datasource.server.model.ServerLocation;
import es.norvato.data.datasource.server.model.ServerTraderGet;
import es.norvato.data.datasource.server.model.ServerTraderPost;
import es.norvato.data.datasource.server.model.ServerTraderQuickGet;
import es.norvato.data.datasource.server.model.ServerTraderQuickPost;
import es.norvato.data.datasource.server.model.ServerUserQuickGet;
import es.norvato.data.datasource.server.webservices.RequestTokens;
import es.norvato.data.datasource.server.webservices.ServerApi;
import es.norvato.data.datasource.server.webservices.ServerApiException;
import es.norvato.data.datasource.server.webservices.ServerBasicAuthApi;
import es.norvato.data.datasource.server.webservices.ServerConnectionUnavailableException;
import es.norvato.data.datasource.server.webservices.ServerOAuthApi;
import es.norvato.data.datasource.server.webservices.ServerResponse;
import es.norvato.data.datasource.server.webservices.ServerUtil;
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

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.ParseException;
import org.apache.http.message.BasicNameValuePair;

public class HttpServerDatasource implements ServerDatasource {

    private static final String LOG_TAG = HttpServerDatasource.class.getSimpleName();

    /**
     * Appended to the category list URLs so the server returns every entry in one reply instead of
     * a single page.
     */
    private static final String NO_LIMIT = "limit=0";
    private Context context;

    private PreferencesDatasource preferencesDatasource;

    /**
     * Copied from PreferencesDatasource by ensureTokens. They are reloaded before every OAuth
     * request, so tokens stored after this object was built are still used.
     */
    private String accessToken;
    private String accessSecret;

    /**
     * Paging envelope and page index of the most recent getQuicksByUser reply. They are written
     * once that reply has parsed, before its items are converted.
     */
    private MetaData lastMetaData;
    private int lastPageRequested;

    @Inject
    public HttpServerDatasource(Context context, PreferencesDatasource preferencesDatasource) {
        this.context = context;
        this.preferencesDatasource = preferencesDatasource;
        // Loads tokens at construction; preferencesDatasource must be assigned before this call
        // because ensureTokens reads it.
        ensureTokens();
    }

    @Override
    public List<TraderQuick> getQuicksByUser(int page, int quicksPerPage) throws ServerApiException, ServerConnectionUnavailableException {
        ensureTokens();
        checkInternetConnection();

        // Send request to server
        ServerOAuthApi api = new ServerOAuthApi(accessToken, accessSecret);
        // Offset counts items, not pages, and page is zero-based: page 2 with 20 per page sends
        // limit=20&offset=40, while page 0 sends offset=0.
        ServerResponse response = api.get("https://api.service.example/api/v1/quicks/?limit=" + quicksPerPage + "&offset="
                + (page * quicksPerPage));
        // Needs status 200 with a non-empty body; anything else stops here with ServerApiException
        // before parsing starts.
        checkValidResponse(response);

        // Parse response
        JsonResponseParser jsonResponseParser = new JsonResponseParser(response.responseString);
        // Unlike the other list calls, this one also needs the "meta" object, so a reply without
        // it throws ParseException from the parser, an unchecked exception that is not wrapped
        // here.
        MetaData metaData = jsonResponseParser.getMetaData();
        JsonArray objects = jsonResponseParser.getObjects();

        // Parse objects
        List<TraderQuick> result = new ArrayList<TraderQuick>();
        Gson gson = new GsonBuilder().create();
        ServerTraderQuickGet[] serverResult = gson.fromJson(objects, ServerTraderQuickGet[].class);
        // Save server data
        this.lastMetaData = metaData;
        this.lastPageRequested = page;

        Log.d(LOG_TAG, "Adding server results: " + serverResult);

        // Items are converted in reply order, so the returned list keeps the server's ordering.
        for (ServerTraderQuickGet quick : serverResult) {
            Log.d(LOG_TAG, "Adding ServerTraderQuickGet: " + quick);
            result.add(quick.toTraderQuick());
        }

        return result;
    }

    /**
     * Shared gate for replies that carry a body: a null response, an empty body or any status
     * other than 200, including other 2xx codes, becomes ServerApiException.
     */
    private void checkValidResponse(ServerResponse response) throws ServerApiException {
        if (response == null || TextUtils.isEmpty(response.responseString) || response.statusCode != HttpStatus.SC_OK) {
            throw new ServerApiException("Unable to get response");
        }
    }

    @Override
    public List<Category> getAllCategories() throws ServerApiException, ServerConnectionUnavailableException {
        ensureTokens();
        checkInternetConnection();

        // Send request to server
        ServerOAuthApi api = new ServerOAuthApi(accessToken, accessSecret);
        // Goes through the OAuth client; getAllFinalUsersCategories reads a different path with
        // the basic-auth client and converts its reply the same way.
        ServerResponse response = api.get("https://api.service.example/api/v1/categories/?" + NO_LIMIT);

        // Get objects json array
        JsonArray objects = getJsonObjects(response);

        // Parse objects
        Gson gson = new GsonBuilder().create();
        ServerCategoryGet[] result = gson.fromJson(objects, ServerCategoryGet[].class);

        List<Category> categories;
        // A missing or empty array gives Collections.emptyList(), which is immutable, so callers
        // must not add to the returned list; only the non-empty case returns an ArrayList.
        if (null == result || result.length == 0) {
            categories = Collections.emptyList();
        } else {
            categories = new ArrayList<Category>();
            for (ServerCategoryGet cat : result) {
                categories.add(cat.toCategory());
            }
        }
        return categories;
    }

    /**
     * Validates the response and returns only its "objects" array, ignoring "meta". It throws
     * ServerApiException on a bad status or empty body, and ParseException when the body lacks an
     * "objects" array.
     */
    private JsonArray getJsonObjects(ServerResponse response) throws ParseException, ServerApiException {
        checkValidResponse(response);
        JsonResponseParser jsonResponseParser = new JsonResponseParser(response.responseString);
        return jsonResponseParser.getObjects();
    }

    @Override
    public boolean deleteQuick(TraderQuick quick) throws ServerApiException, ServerConnectionUnavailableException {
        ensureTokens();
        checkInternetConnection();

        ServerOAuthApi api = new ServerOAuthApi(accessToken, accessSecret);
        // The quick's id is passed apart from the collection URL. Only 204 No Content counts as
        // success, so even a 200 reply is treated as a failure.
        ServerResponse response = api.delete("https://api.service.example/api/v1/quicks/",
                quick.getQuickId());

        if (response == null ||
                response.statusCode != HttpStatus.SC_NO_CONTENT) {
            throw new ServerApiException("Unable to delete resource");
        }
        // Always true when reached; every failure leaves the method as an exception instead of
        // false.
        return true;
    }

    @Override
    public TraderQuick createQuick(TraderQuick quick) throws ServerApiException, ServerConnectionUnavailableException {
        ensureTokens();
        checkInternetConnection();

        // The request body is built from the quick as passed in.
        ServerTraderQuickPost serverQuick = new ServerTraderQuickPost(quick);

        // Send request to server
        ServerOAuthApi api = new ServerOAuthApi(accessToken, accessSecret);
        try {
            ServerResponse response = api.postJson("https://api.service.example/api/v1/quicks/",
                    serverQuick.toJson());

            // Needs 201 Created and a body, because the body is parsed below as the created quick.
            if (response == null || TextUtils.isEmpty(response.responseString) || response.statusCode != HttpStatus.SC_CREATED) {
                throw new ServerApiException("Unable to create resource");
            }

            // Parse response
            Gson gson = new GsonBuilder().create();
            // The returned quick comes from the server reply, not from the argument, so any fields
            // the server fills in appear in it.
            ServerTraderQuickGet createdQuick = gson.fromJson(response.responseString, ServerTraderQuickGet.class);
            return createdQuick.toTraderQuick();
        } catch (UnsupportedEncodingException e) {
            Log.w(LOG_TAG, "UnsupportedEncodingException error", e);
            throw new ServerApiException("UnsupportedEncodingException");
        }
    }

    @Override
    public List<QuickPack> getQuicksPrices(List<QuickPack> packs) throws ServerApiException, ServerConnectionUnavailableException {
        // No token reload here: prices are read with the basic-auth client.
        checkInternetConnection();
        // Send request to server
        ServerBasicAuthApi api = new ServerBasicAuthApi();

        // Example: packs [FIVE, TEN] give the names pack_5_quicks, pack_10_quicks and iva_tax, so
        // the URL ends in name__in=pack_5_quicks,pack_10_quicks,iva_tax.
        List<String> params = buildQuickPacksParams(packs);

        String url = buildConfigurationUrlWithParams(params);

        try {
            ServerResponse response = api.get(url);
            // Same acceptance rule as checkValidResponse: 200 with a non-empty body, otherwise
            // ServerApiException.
            if (response == null || TextUtils.isEmpty(response.responseString) || response.statusCode != HttpStatus.SC_OK) {
                throw new ServerApiException("Unable to get resource");
            }

            return getQuickPacks(response);
        } catch (UnsupportedEncodingException e) {
            Log.w(LOG_TAG, "UnsupportedEncodingException error", e);
            throw new ServerApiException("UnsupportedEncodingException");
        }
    }

    /**
     * Returns configuration parameters from server, such as radius, quick duration, contract and LOPD versions.
     */
    @Override
    public ServerConfigurations getParamsFromServer() throws ServerApiException, ServerConnectionUnavailableException {
        // Requests the whole configuration list with no name filter, so getConfigurations sees
        // every entry the server returns.
        checkInternetConnection();

        ServerBasicAuthApi api = new ServerBasicAuthApi();
        try {
            ServerResponse response = api.get("https://api.service.example/api/v1/configurations");
            if (response == null || TextUtils.isEmpty(response.responseString) ||
                    response.statusCode != HttpStatus.SC_OK) {
                throw new ServerApiException("Unable to get resource");
            }

            return getConfigurations(response);
        } catch (UnsupportedEncodingException e) {
            Log.w(LOG_TAG, "UnsupportedEncodingException error", e);
            throw new ServerApiException("UnsupportedEncodingException");
        }

    }

    /**
     * Maps each requested pack to its configuration name. iva_tax is always appended so the tax
     * rate arrives in the same reply. A pack listed twice yields its name twice, and an empty list
     * still requests iva_tax.
     */
    private List<String> buildQuickPacksParams(List<QuickPack> packs) {
        List<String> params = new ArrayList<String>();
        for (QuickPack pack : packs) {
            switch (pack) {
                case FIVE:
                    params.add("pack_5_quicks");
                    break;
                case TEN:
                    params.add("pack_10_quicks");
                    break;
                default:
                    // Ignore packs with no server parameter name.
                    break;
            }
        }
        params.add("iva_tax");
        return params;
    }

    /**
     * Turns name/value configuration entries into priced packs. The list holds the QuickPack enum
     * constants themselves, so the credits, price and tax set here are visible wherever FIVE and
     * TEN are used.
     */
    private List<QuickPack> getQuickPacks(ServerResponse response) {
        List<QuickPack> quickPacks = new ArrayList<QuickPack>();

        // Parse response and get objects.
        JsonResponseParser jsonResponseParser = new JsonResponseParser(response.responseString);
        JsonArray objects = jsonResponseParser.getObjects();

        // Parse objects
        Gson gson = new GsonBuilder().create();
        // Each entry carries a name, a value string and a credit count; Gson fills them by field
        // name.
        QuickConfiguration[] configs = gson.fromJson(objects, QuickConfiguration[].class);

        // Default iva tax
        float ivaTax = 1.0F;
        // Entries are matched by name only. Any other name, including iva_tax itself, leaves pack
        // as QuickPack.NONE and still goes through the credit and price steps below, but only
        // the FIVE and TEN packs are added to the list.
        for(QuickConfiguration cfg : configs) {
            // Extract data from JsonObjects and build quick pack list
            String name = cfg.getName();
            String value = cfg.getValue();
            int numQuicks = cfg.getNumQuicks();
            // Built before parsing so the warning names the entry that failed.
            String errorMsg = "Could not parse parameter [name: " + name + ", value: " + value + "]";

            QuickPack pack = QuickPack.NONE;
            try {
                if ("pack_5_quicks".equals(name)) {
                    pack = QuickPack.FIVE;
                } else if ("pack_10_quicks".equals(name)) {
                    pack = QuickPack.TEN;
                }
                pack.setNumCredits(numQuicks);
                // A value that does not parse aborts only this entry: pack_5_quicks with value
                // "abc" gets its credits set, then skips the price and is left out of the list,
                // while later entries still run.
                float price = Float.parseFloat(value);
                pack.setPrice(price);
                if (pack != QuickPack.NONE) {
                    quickPacks.add(pack);
                }

                // Find if JsonObject is iva tax
                if ("iva_tax".equals(name)) {
                    ivaTax = Float.parseFloat(value);
                }
            } catch (Exception e) {
                Log.w(LOG_TAG, errorMsg);
            }
        }

        // Set iva tax to each pack
        for (QuickPack pack : quickPacks) {
            pack.setIvaTax(ivaTax);
        }

        return quickPacks;
    }

    /**
     * Fills ServerConfigurations from name/value entries. Unknown names are ignored, and a value
     * that fails to parse is logged and leaves that setting as it was; for example quick_duration
     * "1.5" fails Integer.valueOf.
     */
    private ServerConfigurations getConfigurations(ServerResponse response) {
        ServerConfigurations config = new ServerConfigurations();
        // Parse response and get objects.
        JsonResponseParser jsonResponseParser = new JsonResponseParser(response.responseString);
        JsonArray objects = jsonResponseParser.getObjects();

        // Parse objects
        Gson gson = new GsonBuilder().create();
        Configuration[] configs = gson.fromJson(objects, Configuration[].class);

        // Entries are read in order, so if a name appears twice the later valid value wins.
        for(Configuration cfg : configs) {
            // Extract data from JsonObjects and fill the configuration
            String name = cfg.getName();
            String value = cfg.getValue();

            String errorMsg = "Could not parse config params [name: " + name + ", value: " + value + "]";
            try {
                if ("radius".equals(name)) {
                    config.setRadius(Float.valueOf(value));
                } else if ("quick_duration".equals(name)) {
                    config.setQuick_duration(Integer.valueOf(value));
                } else if ("contract_version".equals(name)) {
                    config.setContract_version(Float.valueOf(value));
                } else if ("lopd_version".equals(name)) {
                    config.setLopd_version(Float.valueOf(value));
                } else if ("text_max".equals(name)) {
                    config.setQuickDescriptionMaxLength(Integer.valueOf(value));
                }
            } catch (Exception e) {
                Log.w(LOG_TAG, errorMsg);
            }
        }
        return config;
    }

    /**
     * Returns the users data of traders with the given owner dni/cif.
     */
    @Override
    public List<TraderUsersData> getTraderUsersData(String ownerDniCif) throws ServerApiException, ServerConnectionUnavailableException {
        // No token reload: this lookup uses the basic-auth client.
        checkInternetConnection();
        try {
            ServerBasicAuthApi api = new ServerBasicAuthApi();
            List<NameValuePair> params = new ArrayList<>();
            // The owner's dni/cif is sent as the dni_nif_login query parameter.
            params.add(new BasicNameValuePair("dni_nif_login", ownerDniCif));
            ServerResponse response = api.get("https://api.service.example/api/v1/users_data/", params);

            // Only null and status are checked here; an empty body is rejected next by
            // getJsonObjects.
            if (response == null || response.statusCode != HttpStatus.SC_OK) {
                throw new ServerApiException("Unable to get resource");
            }

            // Get objects json array
            JsonArray objects = getJsonObjects(response);

            // Parse objects
            Gson gson = new GsonBuilder().create();
            TraderUsersData[] result = gson.fromJson(objects, TraderUsersData[].class);

            // A missing or empty array gives an immutable empty list; otherwise Arrays.asList
            // wraps the parsed array as a fixed-size list that rejects add and remove.
            return (null == result || result.length == 0) ? Collections.<TraderUsersData>emptyList() :
                    Arrays.asList(result);
        } catch (UnsupportedEncodingException e) {
            Log.w(LOG_TAG, "UnsupportedEncodingException error", e);
            throw new ServerApiException("UnsupportedEncodingException");
        }
    }

    @Override
    public Contract getTraderConditionsContract() throws ServerApiException, ServerConnectionUnavailableException {
        checkInternetConnection();

        ServerBasicAuthApi api = new ServerBasicAuthApi();
        // Signature and version come back in one filtered request: the URL ends in
        // name__in=contract_signature,contract_version.
        List<String> params = Arrays.asList("contract_signature",
                "contract_version");
        String url = buildConfigurationUrlWithParams(params);

        try {
            ServerResponse response = api.get(url);

            if (response == null || TextUtils.isEmpty(response.responseString) ||
                    response.statusCode != HttpStatus.SC_OK) {
                throw new ServerApiException("Unable to get resource");
            }

            // The same names are passed on so getContract picks out exactly the entries that were
            // requested.
            return getContract(response, "contract_signature",
                    "contract_version");
        } catch (UnsupportedEncodingException e) {
            Log.w(LOG_TAG, "UnsupportedEncodingException error", e);
            throw new ServerApiException("UnsupportedEncodingException");
        }
    }

    @Override
    public Contract getLopdConditionsContract() throws ServerApiException, ServerConnectionUnavailableException {
        checkInternetConnection();
        ServerBasicAuthApi api = new ServerBasicAuthApi();
        List<String> params = Arrays.asList("lopd_signature",
                "lopd_version");
        // The filter here is name__in=lopd_signature,lopd_version; the rest matches
        // getTraderConditionsContract.
        String url = buildConfigurationUrlWithParams(params);

        try {
            ServerResponse response = api.get(url);

            if (response == null || TextUtils.isEmpty(response.responseString) ||
                    response.statusCode != HttpStatus.SC_OK) {
                throw new ServerApiException("Unable to get resource");
            }

            return getContract(response, "lopd_signature",
                    "lopd_version");
        } catch (UnsupportedEncodingException e) {
            Log.w(LOG_TAG, "UnsupportedEncodingException error", e);
            throw new ServerApiException("UnsupportedEncodingException");
        }
    }

    /**
     * Builds a string with the url to get configurations from the server.
     * @param params configuration parameters to retrieve.
     */
    private String buildConfigurationUrlWithParams(List<String> params) {
        // Example: [a, b] builds "a,b," and the trailing comma is removed to give "a,b". An empty
        // list skips the removal and produces name__in= with no names.
        StringBuffer paramsList = new StringBuffer();
        for (String prm : params) {
            paramsList.append(prm).append(",");
        }
        if (paramsList.length() > 0) {
            paramsList.deleteCharAt(paramsList.length() - 1);
        }
        String url = "https://api.service.example/api/v1/configurations?name__in=" + paramsList;
        return url;
    }

    /**
     * Creates a contract with signature and version parsed from response
     * @return the contract
     */
    private Contract getContract(ServerResponse response, String signatureParam, String versionParam) throws ServerApiException {
        // Get objects json array
        JsonArray objects = getJsonObjects(response);

        // Parse objects
        Gson gson = new GsonBuilder().create();
        Configuration[] configs = gson.fromJson(objects, Configuration[].class);

        // Init contract data
        String signature = "";
        // These values are returned unchanged when no entry matches. The version also keeps its
        // current value when a version string fails to parse.
        float version = 0;

        // Parse config params to find signature and version
        for(Configuration cfg : configs) {
            String name = cfg.getName();
            String value = cfg.getValue();
            if (signatureParam.equals(name)) {
                // Set signature and continue to next parameter.
                signature = value;
            } else if (versionParam.equals(name)) {
                // Set version and continue to next parameter.
                try {
                    version = Float.parseFloat(value);
                } catch (NumberFormatException e) {
                    Log.w(LOG_TAG, "Could not convert " + value + " into number");
                }
            }
        }
        return new Contract(signature, version);
    }

    @Override
    public Trader registerTrader(Trader trader) throws ServerApiException, ServerConnectionUnavailableException {
        checkInternetConnection();

        // Registration uses ServerApi with no stored tokens.
        ServerApi api = new ServerApi();

        try {
            ServerResponse response = api.postJson("https://api.service.example/api/v1/register/",
                    new ServerTraderPost(trader).toJson());

            if (response != null) {
                Log.d(LOG_TAG, "registerTrader: " + response.statusCode);
            }

            // The catch-all below also catches this ServerApiException, so a refused registration
            // reaches the caller with the message "Exception", the same as a parse or conversion
            // failure.
            if (response == null || TextUtils.isEmpty(response.responseString) || response.statusCode != HttpStatus.SC_CREATED) {
                throw new ServerApiException("Unable to get resource");
            }

            // Parse response
            Gson gson = new GsonBuilder().create();
            ServerTraderGet responseTrader = gson.fromJson(response.responseString, ServerTraderGet.class);
            // The returned trader is built from the reply, not from the argument.
            return responseTrader.toTrader();
        } catch (UnsupportedEncodingException e) {
            Log.w(LOG_TAG, "UnsupportedEncodingException error", e);
            throw new ServerApiException("UnsupportedEncodingException");
        } catch (Exception e) {
            Log.w(LOG_TAG, "Error", e);
            throw new ServerApiException("Exception");
        }
    }

    @Override
    public Trader getTrader() throws ServerApiException, ServerConnectionUnavailableException {
        ensureTokens();
        checkInternetConnection();

        ServerOAuthApi serverApi = new ServerOAuthApi(accessToken, accessSecret);
        ServerResponse serverResponse = serverApi.get("https://api.service.example/api/v1/me/");
        // Needs 200 with a body before the body is parsed as the current trader.
        checkValidResponse(serverResponse);

        // Parse response
        Gson gson = new GsonBuilder().create();
        ServerTraderGet serverTrader = gson.fromJson(serverResponse.responseString, ServerTraderGet.class);
        Trader trader = serverTrader.toTrader();
        return trader;
    }

    /**
     * Reads the stored pair from preferences each time it is called. It runs before every
     * OAuth-client request, so the token fields always hold the latest stored values when a
     * request is built.
     */
    private void ensureTokens() {
        RequestTokens tokens = preferencesDatasource.loadAccessTokens();
        this.accessToken = tokens.requestToken;
        this.accessSecret = tokens.tokenSecret;
    }

    /**
     * Runs before any request is built, so an offline call makes no network attempt and throws
     * ServerConnectionUnavailableException instead.
     */
    private void checkInternetConnection() throws ServerConnectionUnavailableException {
        if (!ServerUtil.hasInternetConnection(context)) {
            throw new ServerConnectionUnavailableException();
        }
    }

    @Override
    public Trader saveTrader(Trader trader) throws ServerApiException, ServerConnectionUnavailableException {
        ensureTokens();
        checkInternetConnection();

        try {
            ServerOAuthApi api = new ServerOAuthApi(accessToken, accessSecret);
            ServerResponse response = api.putJson("https://api.service.example/api/v1/me/",
                    new ServerTraderPost(trader).toJson());

            // Only 202 Accepted counts. The reply body is not read, so the method returns the
            // argument itself unchanged.
            if (response == null || response.statusCode != HttpStatus.SC_ACCEPTED) {
                throw new ServerApiException("Unable to update resource");
            }
            return trader;
        } catch (UnsupportedEncodingException e) {
            Log.w(LOG_TAG, "UnsupportedEncodingException error", e);
            throw new ServerApiException("UnsupportedEncodingException");
        }
    }

    @Override
    public void recoverPassword(String dniNifLogin) throws ServerApiException, ServerConnectionUnavailableException {
        ensureTokens();
        checkInternetConnection();

        try {
            ServerBasicAuthApi api = new ServerBasicAuthApi();
            // The login goes in a JSON PUT body through the basic-auth client; success needs 202.
            ServerResponse response = api.putJson("https://api.service.example/api/v1/password_recovery/",
                    new DniNifLoginPut(dniNifLogin).toJson());

            if (response == null || response.statusCode != HttpStatus.SC_ACCEPTED) {
                throw new ServerApiException("Unable to update resource");
            }
        } catch (UnsupportedEncodingException e) {
            Log.w(LOG_TAG, "UnsupportedEncodingException error", e);
            throw new ServerApiException("UnsupportedEncodingException");
        }
    }

    @Override
    public String getStripeToken(String cardToken, String customerToken) throws ServerApiException, ServerConnectionUnavailableException {
        ensureTokens();
        checkInternetConnection();

        try {
            ServerOAuthApi api = new ServerOAuthApi(accessToken, accessSecret);
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("card_token", cardToken));
            // customer_token is sent only when it is non-empty; otherwise the request carries
            // card_token alone.
            if (!TextUtils.isEmpty(customerToken)) {
                params.add(new BasicNameValuePair("customer_token", customerToken));
            }

            ServerResponse response = api.get("https://api.service.example/api/v1/stripe_customer_token/", params);

            // Only null and status are checked; an empty or non-JSON body then fails in the
            // parser.
            if (response == null || response.statusCode != HttpStatus.SC_OK) {
                throw new ServerApiException("Unable to update resource");
            }

            JsonResponseParser jsonResponseParser = new JsonResponseParser(response.responseString);
            // Reads the top-level "token" value; a missing key throws ParseException, which the
            // catch below turns into ServerApiException.
            String token = jsonResponseParser.getObjectWithKey("token");
            Log.d(LOG_TAG, "Parsed token");
            return token;
        } catch (ParseException e) {
            Log.w(LOG_TAG, "ParseException error", e);
            throw new ServerApiException("ParseException");
        }
    }

    @Override
    public void addCredits(String token, float quantity, int credits) throws ServerApiException, ServerConnectionUnavailableException {
        ensureTokens();
        checkInternetConnection();

        ServerOAuthApi api = new ServerOAuthApi(accessToken, accessSecret);
        try {
            // The body is built from the token, the amount and the credit count; success needs 201
            // Created.
            ServerResponse response = api.postJson("https://api.service.example/api/v1/add_credits/",
                    new AddCreditsPost(token, quantity, credits).toJson());

            if (response == null || response.statusCode != HttpStatus.SC_CREATED) {
                throw new ServerApiException("Unable to add credits");
            }
        } catch (UnsupportedEncodingException e) {
            Log.w(LOG_TAG, "UnsupportedEncodingException error", e);
            throw new ServerApiException("UnsupportedEncodingException");
        }
    }

    @Override
    public List<UserQuick> getQuicksByCategoriesAndLocation(int page, int quicksPerPage,
                                                            List<Category> categories, Location location) throws ServerApiException, ServerConnectionUnavailableException {
        checkInternetConnection();

        // Send request to server
        ServerBasicAuthApi api = new ServerBasicAuthApi();

        // Category ids are collected as strings. The list stays null when categories is null, and
        // the guard before its use checks both null and empty.
        ArrayList<String> list_cat = null;
        if (categories != null) {
            list_cat = new ArrayList<>();
            for (Category category : categories) {
                list_cat.add(String.valueOf(category.getCategoryId()));
            }
        }

        List<NameValuePair> params = new ArrayList< NameValuePair>();
        params.add(new BasicNameValuePair("limit", String.valueOf(quicksPerPage)));
        // Same zero-based paging as getQuicksByUser: offset = page * quicksPerPage, so page 1 with
        // 10 per page sends offset=10.
        params.add(new BasicNameValuePair("offset", String.valueOf(page * quicksPerPage)));

        // Coordinates are sent only when a location is given; without one the request carries no
        // longitude or latitude.
        if (location != null) {
            params.add(new BasicNameValuePair("longitude", String.valueOf(location.getLongitude())));
            params.add(new BasicNameValuePair("latitude", String.valueOf(location.getLatitude())));
        }
        Log.d("QUICKS", "LOCATION: " + location);

        // ArrayList.toString gives "[3, 7]"; stripping the brackets leaves "3, 7", so ids are
        // joined by a comma and a space. An empty list adds no categories__in parameter.
        if (categories != null && categories.size() > 0) {
            // Comma separated category ids
            params.add(new BasicNameValuePair("categories__in", list_cat.toString().replace("[","").replace("]","")));
        }

        Log.d("QUICKS", "getQuickByLocationAndCategories " + params.toString());

        try {
            // Status and body are checked by getJsonObjects; only "objects" is read, and paging
            // metadata is not kept.
            ServerResponse response = api.get("https://api.service.example/api/v1/final_user_quicks/", params);

            // Get objects json array
            JsonArray objects = getJsonObjects(response);

            // Parse objects
            List<UserQuick> list = new ArrayList<>();
            Gson gson = new GsonBuilder().create();
            ServerUserQuickGet[] serverResult = gson.fromJson(objects, ServerUserQuickGet[].class);
            for (ServerUserQuickGet quick : serverResult) {
                list.add(quick.toUserQuick());
            }

            return list;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Reached only after UnsupportedEncodingException, so callers must handle a null list;
        // every other failure is thrown.
        return null;
    }

    @Override
    public Endpoint registerEndpointArn(Endpoint endpoint) throws ServerApiException, ServerConnectionUnavailableException {
        checkInternetConnection();

        try {
            ServerBasicAuthApi api = new ServerBasicAuthApi();
            ServerResponse response = api.postJson("https://api.service.example/api/v1/endpoint_arn/",
                    endpoint.toJson());

            Log.d("LOCATION", "Register user : " + response);

            // A missing or non-201 response, like any other failure below, reaches the caller as a
            // ServerApiException.
            if (response == null || TextUtils.isEmpty(response.responseString) || response.statusCode != HttpStatus.SC_CREATED) {
                throw new ServerApiException("Unable to create resource");
            }

            // The returned Endpoint is built from the reply body, not from the argument.
            Endpoint newEndpoint = new Endpoint();
            newEndpoint = newEndpoint.fromJson(response.responseString);
            Log.d("LOCATION", "Rsource URI: " + newEndpoint.getResourceUri());
            return newEndpoint;
        } catch (UnsupportedEncodingException e) {
            Log.w(LOG_TAG, "UnsupportedEncodingException error", e);
            throw new ServerApiException("UnsupportedEncodingException");
        } catch (Exception e) {
            Log.d("EXCEPTION", "registerEndpointArn  " + e.getMessage());
            e.printStackTrace();
            throw new ServerApiException("Exception");
        }
    }

    @Override
    public List<Category> getAllFinalUsersCategories() throws ServerApiException, ServerConnectionUnavailableException {
        checkInternetConnection();

        try {
            // Send request to server
            ServerBasicAuthApi api = new ServerBasicAuthApi();
            // Same conversion as getAllCategories, but reads users_categories through the
            // basic-auth client.
            ServerResponse response = api.get("https://api.service.example/api/v1/users_categories/?" + NO_LIMIT);

            // Get objects json array
            JsonArray objects = getJsonObjects(response);

            // Parse objects
            Gson gson = new GsonBuilder().create();
            ServerCategoryGet[] result = gson.fromJson(objects, ServerCategoryGet[].class);

            List<Category> categories;
            if (null == result || result.length == 0) {
                categories = Collections.emptyList();
            } else {
                categories = new ArrayList<Category>();
                for (ServerCategoryGet cat : result) {
                    categories.add(cat.toCategory());
                }
            }
            return categories;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Null only after UnsupportedEncodingException; other failures are thrown.
        return null;
    }

    @Override
    public boolean updateUserLocationInServer(ServerLocation location, String id) throws ServerApiException, ServerConnectionUnavailableException {
        checkInternetConnection();

        try {
            ServerBasicAuthApi api = new ServerBasicAuthApi();
            Log.d("LOCATION", "updateUserLocationInServer");

            // The id goes into the path, as endpoint_arn/<id>/, with the location as the JSON
            // body.
            ServerResponse response = api.putJson(
                    "https://api.service.example/api/v1/endpoint_arn/" + id + "/",
                    location.toJson());

            // The catch-all below also catches this exception, so a missing or non-202 reply
            // returns false instead of throwing; only the offline check and
            // UnsupportedEncodingException reach the caller as exceptions.
            if (response == null || response.statusCode != HttpStatus.SC_ACCEPTED) {
                throw new ServerApiException("Unable to update resource");
            }
        } catch (UnsupportedEncodingException e) {
            Log.w(LOG_TAG, "UnsupportedEncodingException error", e);
            Log.w("LOCATION", "UnsupportedEncodingException error", e);
            throw new ServerApiException("UnsupportedEncodingException");
        } catch (Exception e) {
            Log.d("LOCATION", "registerEndpointArn  " + e.getMessage());
            Log.d("EXCEPTION", "registerEndpointArn  " + e.getMessage());
            e.printStackTrace();
            return false;
        }

        return true;
    }

    @Override
    public Subscription subscribeToCategories(ServerSubscription subscriptions) throws ServerApiException, ServerConnectionUnavailableException {
        checkInternetConnection();

        // Send request to server
        ServerBasicAuthApi api = new ServerBasicAuthApi();
        ServerResponse response;

        Subscription subscription;
        try {
            // toJson is called twice, once for the log and once for the request body.
            Log.d("SUBSCRIPTION", "subscribeToCategories " + subscriptions.toJson());
            // Sent as PATCH. Null is returned only after UnsupportedEncodingException; other
            // exceptions propagate, and so does a refusal as ServerApiException.
            response = api.patchJson("https://api.service.example/api/v1/subscriptions/", subscriptions.toJson());
            if (response == null || TextUtils.isEmpty(response.responseString) || response.statusCode != HttpStatus.SC_ACCEPTED) {
                throw new ServerApiException("Unable to update resource");
            }

            Log.d("SUBSCRIPTION", "response " + response.responseString);

            Gson gson = new GsonBuilder().create();
            // The reply is mapped straight into Subscription by Gson, with no server model class
            // in between.
            subscription = gson.fromJson(response.responseString, Subscription.class);
        } catch (UnsupportedEncodingException e) {
            Log.d("SUBSCRIPTION", "EXCEPTION " + e.getLocalizedMessage() + " , " + e.getMessage());
            subscription = null;
            e.printStackTrace();
        }
        return subscription;
    }

    @Override
    public boolean reportQuick(String id_quick) throws ServerApiException, ServerConnectionUnavailableException {
        checkInternetConnection();

        try {
            ServerBasicAuthApi api = new ServerBasicAuthApi();
            // A POST with no body to the quick-specific report path; the id is placed in the path.
            ServerResponse response = api.post("https://api.service.example/api/v1/final_user_quicks/" + id_quick + "/report/");
            // As in updateUserLocationInServer, the catch-all below turns this exception into a
            // false result, so a missing or non-202 reply gives false.
            if (response == null || response.statusCode != HttpStatus.SC_ACCEPTED) {
                throw new ServerApiException("Unable to update resource");
            }
        } catch (UnsupportedEncodingException e) {
            Log.w(LOG_TAG, "UnsupportedEncodingException error", e);
            throw new ServerApiException("UnsupportedEncodingException");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Aux private classes
     */
    private class MetaData {
        /**
         * Gson fills these from the "meta" object of a paged reply; total_count maps to
         * totalCount, and next and previous hold whatever strings the server sends.
         */
        @SerializedName("limit")
        int limit;
        @SerializedName("next")
        String next;
        @SerializedName("offset")
        int offset;
        @SerializedName("previous")
        String previous;
        @SerializedName("total_count")
        int totalCount;
    }

    /**
     * Wraps one reply body that is expected to look like {"meta": {...}, "objects": [...]}. The
     * constructor parses it once and the getters read that tree, except getObjectWithKey, which
     * parses the stored string again.
     */
    private class JsonResponseParser {

        private static final String OBJECTS_KEY = "objects";
        private static final String META_DATA_KEY = "meta";

        private JsonObject jsonObject;
        private String responseString;

        public JsonResponseParser(String responseString) throws ParseException {
            this.responseString = responseString;
            JsonParser jsonParser = new JsonParser();
            // A body that is not a JSON object fails here or in getAsJsonObject before any getter
            // can run.
            JsonElement parse = jsonParser.parse(responseString);

            jsonObject = parse.getAsJsonObject();
            if (jsonObject == null) {
                throw new ParseException();
            }
        }

        public MetaData getMetaData() throws ParseException {
            JsonElement metaDataJson = jsonObject.get(META_DATA_KEY);
            // A missing "meta" key throws ParseException; among the shown callers only
            // getQuicksByUser reads it.
            if (metaDataJson == null) {
                throw new ParseException();
            }
            Gson gson = new GsonBuilder().create();
            MetaData metaData = gson.fromJson(metaDataJson, MetaData.class);
            return metaData;
        }

        public JsonArray getObjects() throws ParseException {
            JsonElement objectsList = jsonObject.get(OBJECTS_KEY);
            if (objectsList == null) {
                throw new ParseException();
            }

            // A JSON null comes back from get as JsonNull rather than Java null, so it fails this
            // instanceof test and throws ParseException, just as an object value does.
            if (objectsList instanceof JsonArray) {
                return (JsonArray) objectsList;
            } else {
                throw new ParseException();
            }
        }

        /**
         * Parses the stored body again instead of reusing jsonObject; the tree it reads is the
         * same.
         */
        public String getObjectWithKey(String key) throws ParseException {
            JsonParser jsonParser = new JsonParser();
            JsonElement parse = jsonParser.parse(responseString);
            JsonObject jsonObject = parse.getAsJsonObject();

            if (jsonObject == null) {
                throw new ParseException();
            }

            JsonElement object = jsonObject.get(key);

            if (object == null) {
                throw new ParseException();
            }

            // A string or number value is returned as its text, so a numeric token 12 comes back
            // as "12".
            return object.getAsString();
        }
    }
}
