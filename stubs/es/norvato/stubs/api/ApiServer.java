/*
 * Stand-in for the project's REST API server, which can't be had here. A small HTTP server on
 * 127.0.0.1 that answers every call the app and the data library make, computed from in-memory
 * state seeded from a JSON file (default: stubs/seed.json). Billing is a stand-in too: it hands
 * out customer tokens but never charges, so no credits are ever bought through it.
 *
 * Run alone: java -cp <classes and gson> es.norvato.stubs.api.ApiServer stubs/seed.json [port]
 */
package es.norvato.stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer implements HttpHandler {

    private static final String API = "/api/v1/";
    private static final Pattern OAUTH_PARAM = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    /**
     * Who pays for credits. The stand-in's own billing answers unpaid.
     */
    public interface Billing {
        /** The customer token for a card: the given one, or a new one. */
        String customer(String cardToken, String customerToken);

        /** Whether the customer was charged the quantity. */
        boolean charge(String customerToken, float quantity);
    }

    private static class UnpaidBilling implements Billing {
        @Override
        public String customer(String cardToken, String customerToken) {
            return customerToken != null && !customerToken.isEmpty() ? customerToken : "cus_" + randomHex(8);
        }

        @Override
        public boolean charge(String customerToken, float quantity) {
            return false;
        }
    }

    private static final class Quick {
        int id;
        JsonObject trader;
        String description;
        long start;
        long end;
        long created;
        List<Integer> categories = new ArrayList<>();
        JsonElement location;
        String phone;
        int reports;
    }

    private static final class Response {
        final int status;
        final JsonElement body;

        Response(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private final long startTime = System.currentTimeMillis();
    private final String appKey;
    private final String appSecret;
    private final JsonArray usersCategories;
    private final JsonArray traderCategories;
    private final JsonArray configurations;
    private final List<JsonObject> traders = new ArrayList<>();
    private final List<Quick> quicks = new ArrayList<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<Integer, JsonObject> endpoints = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> subscriptions = new LinkedHashMap<>();
    private int nextId = 1;
    private Billing billing = new UnpaidBilling();
    private HttpServer server;

    public ApiServer(Reader seedReader) {
        JsonObject seed = new JsonParser().parse(seedReader).getAsJsonObject();
        appKey = seed.getAsJsonObject("app").get("key").getAsString();
        appSecret = seed.getAsJsonObject("app").get("secret").getAsString();
        usersCategories = seed.getAsJsonArray("users_categories");
        traderCategories = seed.getAsJsonArray("categories");
        configurations = seed.getAsJsonArray("configurations");
        for (JsonElement element : seed.getAsJsonArray("traders")) {
            JsonObject trader = element.getAsJsonObject();
            trader.addProperty("id", nextId++);
            trader.addProperty("credits", 0);
            traders.add(trader);
        }
        for (JsonElement element : seed.getAsJsonArray("quicks")) {
            JsonObject seeded = element.getAsJsonObject();
            Quick quick = new Quick();
            quick.id = nextId++;
            quick.trader = findTrader(seeded.get("trader").getAsString());
            quick.description = seeded.get("description").getAsString();
            quick.start = startTime + seeded.get("starts_in_minutes").getAsLong() * 60000;
            quick.end = startTime + seeded.get("ends_in_minutes").getAsLong() * 60000;
            quick.created = quick.start;
            for (JsonElement category : seeded.getAsJsonArray("categories")) {
                quick.categories.add(category.getAsInt());
            }
            quick.location = seeded.get("location");
            quick.phone = seeded.has("contact_phone") ? seeded.get("contact_phone").getAsString() : text(quick.trader, "contact_phone_1");
            quicks.add(quick);
        }
    }

    public static ApiServer fromFile(String seedPath) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(seedPath), StandardCharsets.UTF_8)) {
            return new ApiServer(reader);
        }
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = fromFile(args.length > 0 ? args[0] : "stubs/seed.json");
        server.start(args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("API stand-in at " + server.getUrl() + " (set -Dapi.url=" + server.getUrl() + ")");
    }

    /**
     * Listens on 127.0.0.1; port 0 takes a free one.
     */
    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized void setBilling(Billing billing) {
        this.billing = billing;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Response response;
        try {
            synchronized (this) {
                response = route(exchange);
            }
        } catch (RuntimeException e) {
            response = error(400, "Bad request: " + e);
        }
        byte[] body = response.body == null ? new byte[0] : response.body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(response.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Response route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        if (!path.startsWith(API)) {
            return error(404, "Not found");
        }
        String[] parts = path.substring(API.length()).split("/");
        String resource = parts[0];
        String id = parts.length > 1 ? parts[1] : null;
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        JsonObject body = null;
        if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH")) {
            String text = read(exchange.getRequestBody());
            body = text.isEmpty() ? new JsonObject() : new JsonParser().parse(text).getAsJsonObject();
        }

        if (resource.equals("register") && method.equals("POST")) {
            return register(body);
        }
        if (resource.equals("quicks") || resource.equals("categories") || resource.equals("me")
                || resource.equals("stripe_customer_token") || resource.equals("add_credits")) {
            JsonObject trader = oauthTrader(authorization);
            if (trader == null) {
                return error(401, "Unauthorized");
            }
            return traderCall(method, resource, id, query, body, trader);
        }
        if (!basicAuthorized(authorization)) {
            return error(401, "Unauthorized");
        }
        switch (method + " " + resource) {
            case "POST login":
                return login(body);
            case "GET configurations":
                return configurations(query);
            case "GET users_data":
                return usersData(query.get("dni_nif_login"));
            case "PUT password_recovery":
                return findTrader(text(body, "dni_nif_login")) == null ? error(404, "Unknown trader") : new Response(202, null);
            case "GET users_categories":
                return page(usersCategories, query, path);
            case "GET final_user_quicks":
                return finalUserQuicks(query, path);
            case "POST final_user_quicks":
                return report(id, parts);
            case "POST endpoint_arn":
                return registerEndpoint(body);
            case "PUT endpoint_arn":
                return moveEndpoint(id, body);
            case "PATCH subscriptions":
                return subscribe(body);
            default:
                return error(404, "Not found");
        }
    }

    // ---------------------------------------------------------------- traders

    private Response login(JsonObject body) {
        JsonObject trader = findTrader(text(body, "dni_nif_login"));
        if (trader == null || !text(trader, "password").equals(text(body, "password"))) {
            return error(401, "Incorrect credentials");
        }
        if (!trader.get("is_validated").getAsBoolean()) {
            return error(403, "Trader not validated");
        }
        String token = randomHex(16);
        String secret = randomHex(16);
        JsonObject session = new JsonObject();
        session.add("trader", new JsonPrimitive(text(trader, "dni_nif_login")));
        session.addProperty("secret", secret);
        tokens.put(token, session);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token);
        answer.addProperty("access_secret", secret);
        return new Response(200, answer);
    }

    private Response register(JsonObject body) {
        String login = text(body, "dni_nif_login");
        if (login == null || text(body, "password") == null) {
            return error(400, "dni_nif_login and password are required");
        }
        if (findTrader(login) != null) {
            return error(400, "dni_nif_login already registered");
        }
        JsonObject trader = new JsonObject();
        trader.addProperty("id", nextId++);
        trader.addProperty("dni_nif_login", login);
        trader.addProperty("is_validated", false);
        trader.addProperty("credits", 0);
        updateTrader(trader, body);
        traders.add(trader);
        return new Response(201, traderView(trader));
    }

    /**
     * Copies what a ServerTraderPost carries, except the login, the credits and the validation.
     */
    private void updateTrader(JsonObject trader, JsonObject post) {
        for (Map.Entry<String, JsonElement> entry : post.entrySet()) {
            String key = entry.getKey();
            if (key.equals("commercial_agent_code")) {
                trader.add("commercial_code", entry.getValue());
            } else if (!key.equals("dni_nif_login") && !key.equals("credits") && !key.equals("is_validated") && !key.equals("id")) {
                trader.add(key, entry.getValue());
            }
        }
    }

    private JsonObject traderView(JsonObject trader) {
        JsonObject view = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : trader.entrySet()) {
            if (!entry.getKey().equals("password") && !entry.getKey().equals("customer_token")) {
                view.add(entry.getKey(), entry.getValue());
            }
        }
        view.addProperty("resource_uri", API + "users/" + trader.get("id").getAsInt() + "/");
        return view;
    }

    private Response usersData(String dniNif) {
        JsonArray objects = new JsonArray();
        for (JsonObject trader : traders) {
            if (dniNif != null && (dniNif.equals(text(trader, "dni_nif_login")) || dniNif.equals(text(trader, "owner_dni_cif")))) {
                JsonObject data = new JsonObject();
                data.addProperty("dni_nif_login", text(trader, "dni_nif_login"));
                data.addProperty("commerce_name", text(trader, "commerce_name"));
                data.addProperty("email", text(trader, "email"));
                objects.add(data);
            }
        }
        return new Response(200, objects(objects));
    }

    private Response traderCall(String method, String resource, String id, Map<String, String> query, JsonObject body, JsonObject trader) {
        switch (method + " " + resource) {
            case "GET me":
                return new Response(200, traderView(trader));
            case "PUT me":
                updateTrader(trader, body);
                return new Response(202, null);
            case "GET categories":
                return page(traderCategories, query, API + "categories/");
            case "GET quicks":
                return traderQuicks(trader, query);
            case "POST quicks":
                return createQuick(trader, body);
            case "DELETE quicks":
                return deleteQuick(trader, id);
            case "GET stripe_customer_token": {
                if (query.get("card_token") == null) {
                    return error(400, "card_token is required");
                }
                String customer = billing.customer(query.get("card_token"), query.get("customer_token"));
                trader.addProperty("customer_token", customer);
                JsonObject answer = new JsonObject();
                answer.addProperty("token", customer);
                return new Response(200, answer);
            }
            case "POST add_credits": {
                int credits = body.get("credits").getAsInt();
                if (credits <= 0 || !billing.charge(text(body, "token"), body.get("quantity").getAsFloat())) {
                    return error(402, "Payment refused");
                }
                trader.addProperty("credits", trader.get("credits").getAsInt() + credits);
                return new Response(201, null);
            }
            default:
                return error(404, "Not found");
        }
    }

    // ---------------------------------------------------------------- quicks

    private Response traderQuicks(JsonObject trader, Map<String, String> query) {
        JsonArray own = new JsonArray();
        for (int i = quicks.size() - 1; i >= 0; i--) {
            if (quicks.get(i).trader == trader) {
                own.add(traderQuickView(quicks.get(i)));
            }
        }
        return page(own, query, API + "quicks/");
    }

    private Response createQuick(JsonObject trader, JsonObject post) {
        int credits = trader.get("credits").getAsInt();
        if (credits <= 0) {
            return error(403, "No credits left");
        }
        Quick quick = new Quick();
        quick.id = nextId++;
        quick.trader = trader;
        quick.description = text(post, "description");
        quick.start = (long) (post.get("init_time").getAsDouble() * 1000);
        quick.end = (long) (post.get("end_time").getAsDouble() * 1000);
        quick.created = System.currentTimeMillis();
        for (JsonElement uri : post.getAsJsonArray("categories")) {
            int categoryId = idOf(uri.getAsString(), "categories");
            if (find(traderCategories, categoryId) == null) {
                return error(400, "Unknown category " + uri.getAsString());
            }
            quick.categories.add(categoryId);
        }
        quick.location = post.get("location");
        quick.phone = text(trader, "contact_phone_1");
        quicks.add(quick);
        trader.addProperty("credits", credits - 1);
        return new Response(201, traderQuickView(quick));
    }

    private Response deleteQuick(JsonObject trader, String id) {
        for (Iterator<Quick> it = quicks.iterator(); it.hasNext(); ) {
            Quick quick = it.next();
            if (quick.trader == trader && String.valueOf(quick.id).equals(id)) {
                it.remove();
                return new Response(204, null);
            }
        }
        return error(404, "Unknown quick");
    }

    private JsonObject traderQuickView(Quick quick) {
        JsonObject view = quickView(quick, "quicks", "yyyy-MM-dd HH:mm:ss");
        JsonArray categories = new JsonArray();
        for (int categoryId : quick.categories) {
            categories.add(find(traderCategories, categoryId));
        }
        view.add("categories", categories);
        view.addProperty("created_at", format(quick.created, "yyyy-MM-dd HH:mm:ss"));
        return view;
    }

    private JsonObject quickView(Quick quick, String resource, String timeFormat) {
        JsonObject view = new JsonObject();
        view.addProperty("resource_uri", API + resource + "/" + quick.id + "/");
        view.addProperty("user", API + "users/" + quick.trader.get("id").getAsInt() + "/");
        view.addProperty("client_name", text(quick.trader, "commerce_name"));
        view.addProperty("description", quick.description);
        view.addProperty("init_time", format(quick.start, timeFormat));
        view.addProperty("end_time", format(quick.end, timeFormat));
        view.addProperty("reports_counter", quick.reports);
        view.addProperty("blocked", false);
        view.add("location", quick.location);
        return view;
    }

    /**
     * Quicks running now, of any of categories__in (users' categories), within the configured
     * radius (km) of latitude/longitude when given; nearest first when there is a location.
     */
    private Response finalUserQuicks(Map<String, String> query, String path) {
        long now = System.currentTimeMillis();
        List<Integer> wanted = new ArrayList<>();
        if (query.get("categories__in") != null) {
            for (String category : query.get("categories__in").split(",")) {
                wanted.add(Integer.parseInt(category.trim()));
            }
        }
        boolean located = query.get("latitude") != null && query.get("longitude") != null;
        double latitude = located ? Double.parseDouble(query.get("latitude")) : 0;
        double longitude = located ? Double.parseDouble(query.get("longitude")) : 0;
        double radius = Double.parseDouble(configuration("radius"));

        List<Quick> found = new ArrayList<>();
        final Map<Quick, Double> distances = new HashMap<>();
        for (Quick quick : quicks) {
            List<Integer> userCategories = usersCategoriesOf(quick);
            boolean inCategory = wanted.isEmpty() || userCategories.stream().anyMatch(wanted::contains);
            if (quick.start > now || quick.end <= now || !inCategory) {
                continue;
            }
            if (located) {
                if (quick.location == null || quick.location.isJsonNull()) {
                    continue;
                }
                JsonObject where = quick.location.getAsJsonObject();
                double km = distanceKm(latitude, longitude, where.get("latitude").getAsDouble(), where.get("longitude").getAsDouble());
                if (km > radius) {
                    continue;
                }
                distances.put(quick, km);
            }
            found.add(quick);
        }
        if (located) {
            found.sort((a, b) -> Double.compare(distances.get(a), distances.get(b)));
        }
        JsonArray objects = new JsonArray();
        for (Quick quick : found) {
            JsonObject view = quickView(quick, "final_user_quicks", "yyyy-MM-dd'T'HH:mm:ss");
            JsonArray categories = new JsonArray();
            for (int categoryId : usersCategoriesOf(quick)) {
                categories.add(find(usersCategories, categoryId));
            }
            view.add("categories", categories);
            view.addProperty("contact_phone_1", quick.phone);
            view.addProperty("contact_address", text(quick.trader, "contact_address"));
            view.addProperty("contact_email", text(quick.trader, "contact_email"));
            objects.add(view);
        }
        return page(objects, query, path);
    }

    private List<Integer> usersCategoriesOf(Quick quick) {
        List<Integer> result = new ArrayList<>();
        for (int categoryId : quick.categories) {
            int usersCategory = find(traderCategories, categoryId).get("users_category").getAsInt();
            if (!result.contains(usersCategory)) {
                result.add(usersCategory);
            }
        }
        return result;
    }

    private Response report(String id, String[] parts) {
        if (parts.length < 3 || !parts[2].equals("report")) {
            return error(404, "Not found");
        }
        for (Quick quick : quicks) {
            if (String.valueOf(quick.id).equals(id)) {
                quick.reports++;
                return new Response(202, null);
            }
        }
        return error(404, "Unknown quick");
    }

    // ---------------------------------------------------------------- endpoints and subscriptions

    /**
     * The same push token keeps its endpoint; registering again with a location moves it.
     */
    private Response registerEndpoint(JsonObject body) {
        String token = text(body, "token");
        if (token == null || token.isEmpty()) {
            return error(400, "token is required");
        }
        JsonObject endpoint = null;
        for (JsonObject known : endpoints.values()) {
            if (token.equals(text(known, "token"))) {
                endpoint = known;
            }
        }
        if (endpoint == null) {
            int id = nextId++;
            endpoint = new JsonObject();
            endpoint.addProperty("token", token);
            endpoint.addProperty("resource_uri", API + "endpoint_arn/" + id + "/");
            endpoints.put(id, endpoint);
        }
        if (body.get("location") != null && !body.get("location").isJsonNull()) {
            endpoint.add("location", body.get("location"));
        }
        return new Response(201, endpoint);
    }

    private Response moveEndpoint(String id, JsonObject body) {
        JsonObject endpoint = endpoints.get(parseId(id));
        if (endpoint == null) {
            return error(404, "Unknown endpoint");
        }
        endpoint.add("location", body.get("location"));
        return new Response(202, null);
    }

    /**
     * Deletes the subscriptions named in deleted_objects, adds each endpoint/category pair not yet
     * subscribed, and answers the current subscriptions of the endpoints involved.
     */
    private Response subscribe(JsonObject body) {
        List<String> involved = new ArrayList<>();
        if (body.has("deleted_objects")) {
            for (JsonElement uri : body.getAsJsonArray("deleted_objects")) {
                JsonObject removed = subscriptions.remove(idOf(uri.getAsString(), "subscriptions"));
                if (removed != null) {
                    involved.add(text(removed, "endpoint_arn"));
                }
            }
        }
        if (body.has("objects")) {
            for (JsonElement element : body.getAsJsonArray("objects")) {
                String endpoint = text(element.getAsJsonObject(), "endpoint_arn");
                String category = text(element.getAsJsonObject(), "category");
                if (!endpoints.containsKey(idOf(endpoint, "endpoint_arn")) || find(usersCategories, idOf(category, "users_categories")) == null) {
                    return error(400, "Unknown endpoint or category");
                }
                involved.add(endpoint);
                boolean subscribed = false;
                for (JsonObject subscription : subscriptions.values()) {
                    subscribed |= endpoint.equals(text(subscription, "endpoint_arn")) && category.equals(text(subscription, "category"));
                }
                if (!subscribed) {
                    int id = nextId++;
                    JsonObject subscription = new JsonObject();
                    subscription.addProperty("endpoint_arn", endpoint);
                    subscription.addProperty("category", category);
                    subscription.addProperty("resource_uri", API + "subscriptions/" + id + "/");
                    subscriptions.put(id, subscription);
                }
            }
        }
        JsonArray current = new JsonArray();
        for (JsonObject subscription : subscriptions.values()) {
            if (involved.contains(text(subscription, "endpoint_arn"))) {
                current.add(subscription);
            }
        }
        return new Response(202, objects(current));
    }

    // ---------------------------------------------------------------- configurations

    private Response configurations(Map<String, String> query) {
        List<String> names = query.get("name__in") == null ? null : Arrays.asList(query.get("name__in").split(","));
        JsonArray objects = new JsonArray();
        for (JsonElement configuration : configurations) {
            if (names == null || names.contains(text(configuration.getAsJsonObject(), "name"))) {
                objects.add(configuration);
            }
        }
        return new Response(200, objects(objects));
    }

    private String configuration(String name) {
        for (JsonElement configuration : configurations) {
            if (name.equals(text(configuration.getAsJsonObject(), "name"))) {
                return text(configuration.getAsJsonObject(), "value");
            }
        }
        throw new IllegalStateException("No configuration " + name);
    }

    // ---------------------------------------------------------------- helpers

    private boolean basicAuthorized(String authorization) {
        String expected = "Basic " + Base64.getEncoder().encodeToString((appKey + ":" + appSecret).getBytes(StandardCharsets.UTF_8));
        return expected.equals(authorization);
    }

    /**
     * OAuth 1.0, PLAINTEXT: the signature is the app secret and the token secret joined by "&".
     */
    private JsonObject oauthTrader(String authorization) {
        if (authorization == null || !authorization.startsWith("OAuth ")) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        Matcher matcher = OAUTH_PARAM.matcher(authorization);
        while (matcher.find()) {
            params.put(matcher.group(1), matcher.group(2));
        }
        JsonObject session = tokens.get(params.get("oauth_token"));
        if (session == null || !appKey.equals(params.get("oauth_consumer_key"))
                || !(appSecret + "&" + text(session, "secret")).equals(params.get("oauth_signature"))) {
            return null;
        }
        return findTrader(text(session, "trader"));
    }

    private JsonObject findTrader(String login) {
        for (JsonObject trader : traders) {
            if (text(trader, "dni_nif_login").equals(login)) {
                return trader;
            }
        }
        return null;
    }

    /**
     * Tastypie-style list page: limit 0 or none answers everything from the offset on.
     */
    private Response page(JsonArray all, Map<String, String> query, String path) {
        // With no limit given, this stub answers every object from the offset on and reports limit
        // 0. Tastypie's paginator behaves differently: it falls back to a default page size (20
        // unless configured), and it caps a limit of 0 at its maximum page size.
        int limit = query.get("limit") == null ? 0 : Integer.parseInt(query.get("limit"));
        int offset = query.get("offset") == null ? 0 : Integer.parseInt(query.get("offset"));
        int end = limit == 0 ? all.size() : Math.min(all.size(), offset + limit);
        JsonArray objects = new JsonArray();
        for (int i = offset; i < end; i++) {
            objects.add(all.get(i));
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("limit", limit);
        meta.addProperty("offset", offset);
        meta.addProperty("total_count", all.size());
        // The next and previous links built here carry only limit and offset, so filters such as
        // categories__in, latitude or longitude drop out of them. Tastypie's paginator instead
        // keeps the request's other query parameters in these links.
        meta.addProperty("next", end < all.size() ? path + "?limit=" + limit + "&offset=" + end : null);
        meta.addProperty("previous", offset > 0 && limit > 0 ? path + "?limit=" + limit + "&offset=" + Math.max(0, offset - limit) : null);
        JsonObject answer = objects(objects);
        answer.add("meta", meta);
        return new Response(200, answer);
    }

    private static JsonObject objects(JsonArray objects) {
        JsonObject answer = new JsonObject();
        answer.add("objects", objects);
        return answer;
    }

    private static JsonObject find(JsonArray categories, int id) {
        for (JsonElement category : categories) {
            if (category.getAsJsonObject().get("id").getAsInt() == id) {
                return category.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * "/api/v1/users_categories/3/" gives 3 for resource users_categories, -1 otherwise.
     */
    private static int idOf(String uri, String resource) {
        String prefix = API + resource + "/";
        return uri != null && uri.startsWith(prefix) ? parseId(uri.substring(prefix.length()).replace("/", "")) : -1;
    }

    private static int parseId(String id) {
        try {
            return Integer.parseInt(id);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static Response error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", message);
        return new Response(status, body);
    }

    private static String format(long millis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Map<String, String> query(String rawQuery) throws IOException {
        Map<String, String> result = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    result.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
                }
            }
        }
        return result;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static String randomHex(int bytes) {
        byte[] value = new byte[bytes];
        RANDOM.nextBytes(value);
        StringBuilder hex = new StringBuilder();
        for (byte b : value) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
