/*
 * Stand-in for the lab's backend server (the app's ServerUrl endpoints), which can't be had here.
 * Plain Java on the JDK's com.sun.net.httpserver, listening on 127.0.0.1 only. It keeps users,
 * OTPs, tokens, members, addresses, carts and orders in memory, created by the requests, and reads
 * its reference data (cities, catalogue, banners, coupons, centres) from labdata.json beside it.
 * Business failures answer HTTP 200 with the endpoint's own failure flag; an unknown token on a
 * GET endpoint answers 401.
 *
 * Start: java labserver.LabServer [port]   (0 or nothing: a free port); it prints its base URL.
 */
package labserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class LabServer {
    /** The path that ServerUrl's default BASE_URL ends in. */
    public static final String BASE_PATH = "/v1/";

    /** One request as the handlers see it: query, form and JSON-body values in one map. */
    public static class Req {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public String bearer = "";
        /** The parts of a multipart/form-data body (their text fields are in params too), or null. */
        public Multipart multipart;

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String get(String name) {
            return params.get(name);
        }

        /** The caller's token: the access_token parameter, else the Authorization header. */
        public String token() {
            String t = params.get("access_token");
            return t == null || t.isEmpty() || t.equals("null") ? bearer : t;
        }
    }

    /** Thrown by a handler to answer with another HTTP status than 200. */
    public static class Status extends RuntimeException {
        final int code;

        Status(int code) {
            super("HTTP " + code);
            this.code = code;
        }
    }

    interface Handler {
        JsonObject handle(Req req);
    }

    /** An answer with its own content type (the banner images). */
    public static class Raw {
        final String type;
        final byte[] body;

        public Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    interface RawHandler {
        Raw handle(Req req);
    }

    /** One member's cart: a user's cart for one profile, in one city. */
    public static class Cart {
        public final int id;
        public final int profileId;
        public String uhid;
        public String patientFirstName;
        public int stateId;
        public int cityId;
        /** item_id, item_code, item_name, item_type, rate, schedule_rate: the cart city's catalogue values. */
        public final List<JsonObject> items = new ArrayList<>();

        Cart(int id, int profileId) {
            this.id = id;
            this.profileId = profileId;
        }
    }

    /**
     * A home-collection booking of a user's carts: a pre-booking ("Pending", unpaid) from
     * HOME_COLLECTION_SUBMIT until PAYONCOLLECTION confirms it as an order (Checkout).
     */
    public static class Order {
        /** The order's id in the order list. */
        public final int id;
        public final int userId;
        /** "Pending" until paid or taken as pay-on-collection, then "Confirmed". */
        public String status = "Pending";
        /** yyyy-MM-dd HH:mm:ss */
        public String bookingDate;
        /** yyyy-MM-dd */
        public String slotDate;
        /** One time ("07:00 AM"), or two for three or more members. */
        public final List<String> slots = new ArrayList<>();
        public String minMaxRadius;
        public int stateId;
        public int cityId;
        /** The home-collection address as booked: lat, lng, address (house), street, pin_code, mobile. */
        public JsonObject address;
        /** The coupon applied, or null. */
        public String couponCode;
        public int charges;
        public String paymentMode;
        public String transactionId;
        /** One per member cart booked, the primary member first. */
        public final List<Booking> members = new ArrayList<>();
        /** The phlebotomist the lab assigned (StartjourneyObject's keys), or null (Orders). */
        public JsonObject phlebotomist;
        /** Where the lab's report of the order is served, once generated, or null (Orders). */
        public String reportUrl;
        /** Members added by an order edit (OrderEdits), not yet paid: they join members when paid. */
        public final List<Booking> newMembers = new ArrayList<>();

        Order(int id, int userId) {
            this.id = id;
            this.userId = userId;
        }

        /** The booking number the app shows and sends back: the primary member's pre-booking id. */
        public String preBookingId() {
            return String.valueOf(members.get(0).preBookingId);
        }
    }

    /** One member's part of an order: the member's cart as booked. */
    public static class Booking {
        public final int preBookingId;
        public final int cartId;
        public final int profileId;
        public final String uhid;
        public final String firstName;
        public final String lastName;
        /** The cart's items, each with its item_discount (the coupon's share); one removed from the order carries removed: true. */
        public final List<JsonObject> items = new ArrayList<>();
        /** Removed from the order by the user (Orders); kept, as the order's details show it. */
        public boolean removed;
        /** Items added by an order edit (OrderEdits), not yet paid: they join items when paid. */
        public final List<JsonObject> added = new ArrayList<>();

        Booking(int preBookingId, int cartId, int profileId, String uhid, String firstName, String lastName) {
            this.preBookingId = preBookingId;
            this.cartId = cartId;
            this.profileId = profileId;
            this.uhid = uhid;
            this.firstName = firstName;
            this.lastName = lastName;
        }
    }

    public final JsonObject data;
    /** Every SMS the server "sent": "mobile: text". */
    public final List<String> outbox = new CopyOnWriteArrayList<>();
    /** The path of every request received, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    final Map<String, String> otps = new HashMap<>();
    final Map<String, JsonObject> usersByMobile = new LinkedHashMap<>();
    final Map<String, JsonObject> usersByToken = new HashMap<>();
    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, RawHandler> rawRoutes = new ConcurrentHashMap<>();
    /** Carts per userId, then per profileId, in the order they were opened. */
    final Map<Integer, Map<Integer, Cart>> carts = new LinkedHashMap<>();
    /** Every pre-booking and order, in the order they were made. */
    public final List<Order> orders = new CopyOnWriteArrayList<>();
    /** Every booking by prescription received (Centres), its fields and images, in order. */
    public final List<Multipart> prescriptions = new CopyOnWriteArrayList<>();
    /** The lowest app version (versionName) that BANNERS does not ask to update; null: no minimum. */
    public volatile String minAppVersion;
    final SecureRandom random = new SecureRandom();
    final Gson gson = new Gson();
    int nextId = 1;
    private HttpServer http;

    public LabServer() {
        try (InputStream in = LabServer.class.getResourceAsStream("labdata.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        routes.put("login/send-otp-for-login", this::loginSendOtp);
        routes.put("login/validate-login", this::loginValidate);
        routes.put("registration/send-otp-for-registration", this::registrationSendOtp);
        routes.put("registration/validate-registration-otp", this::registrationValidate);
        Locations.register(this);
        Catalogue.register(this);
        Profiles.register(this);
        Checkout.register(this);
        Centres.register(this);
        Orders.register(this);
        OrderEdits.register(this);
    }

    public static void main(String[] args) throws IOException {
        LabServer server = new LabServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Lab server stand-in at " + server.baseUrl());
    }

    public synchronized LabServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void setMinAppVersion(String version) {
        minAppVersion = version;
    }

    public void stop() {
        http.stop(0);
    }

    /** The value for ServerUrl.BASE_URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + BASE_PATH;
    }

    /** The mobile number of the user that a token belongs to, or null. */
    public synchronized String mobileOfToken(String token) {
        JsonObject user = usersByToken.get(token);
        return user == null ? null : user.get("mobile").getAsString();
    }

    /** The last OTP sent to this mobile number, read from the outbox as the user would. */
    public String lastOtp(String mobile) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            String sms = outbox.get(i);
            if (sms.startsWith(mobile + ": ")) {
                return sms.substring(mobile.length() + 2).substring(12, 18);
            }
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            Req req = parse(ex);
            requests.add(req.path);
            Handler handler = routes.get(req.path);
            RawHandler raw = rawRoutes.get(req.path);
            if (handler == null && raw == null) {
                throw new Status(404);
            }
            if (raw != null) {
                Raw answer;
                synchronized (this) {
                    answer = raw.handle(req);
                }
                body = answer.body;
                type = answer.type;
            } else {
                JsonObject answer;
                synchronized (this) {
                    answer = handler.handle(req);
                }
                body = answer.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Status s) {
            code = s.code;
            body = ("{\"status\":false,\"message\":\"" + s.getMessage() + "\"}").getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            body = ("{\"status\":false,\"message\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private Req parse(HttpExchange ex) throws IOException {
        String raw = ex.getRequestURI().getRawPath();
        String path = raw.startsWith(BASE_PATH) ? raw.substring(BASE_PATH.length()) : raw.substring(1);
        Req req = new Req(ex.getRequestMethod(), path);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            req.bearer = auth.substring(7).trim();
        }
        addPairs(req.params, ex.getRequestURI().getRawQuery());
        byte[] bytes = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            req.multipart = Multipart.parse(type, bytes);
            req.params.putAll(req.multipart.fields);
        } else if (bytes.length > 0) {
            String text = new String(bytes, StandardCharsets.UTF_8);
            if (text.trim().startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    req.params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            } else {
                addPairs(req.params, text);
            }
        }
        return req;
    }

    private static void addPairs(Map<String, String> into, String query) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(key), decode(value));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    // ---- helpers for handlers ----

    static JsonObject result(Object status, String message) {
        JsonObject o = new JsonObject();
        if (status instanceof Boolean) {
            o.addProperty("status", (Boolean) status);
        } else {
            o.addProperty("status", String.valueOf(status));
        }
        o.addProperty("message", message);
        return o;
    }

    /** The user of the request's token, or 401 (the app's GET calls log out on it). */
    JsonObject user(Req req) {
        JsonObject user = usersByToken.get(req.token());
        if (user == null) {
            throw new Status(401);
        }
        return user;
    }

    private String sendOtp(String mobile) {
        String otp = String.format("%06d", random.nextInt(1_000_000));
        otps.put(mobile, otp);
        String sms = "Your OTP is " + otp + " for your lab account. Do not share it.";
        outbox.add(mobile + ": " + sms);
        System.out.println("SMS to " + mobile + ": " + sms);
        return otp;
    }

    private boolean otpMatches(Req req) {
        String otp = otps.get(req.get("mobile_number"));
        return otp != null && otp.equals(req.get("otp_number"));
    }

    private static boolean validMobile(String mobile) {
        return mobile != null && mobile.matches("[0-9]{10}");
    }

    // ---- sign-in ----

    private JsonObject loginSendOtp(Req req) {
        String mobile = req.get("mobile_number");
        if (!usersByMobile.containsKey(mobile)) {
            return result(false, "This mobile number is not registered");
        }
        sendOtp(mobile);
        JsonObject o = result(true, "OTP sent to " + mobile);
        JsonObject data = new JsonObject();
        data.addProperty("username", mobile);
        o.add("data", data);
        return o;
    }

    private JsonObject loginValidate(Req req) {
        String mobile = req.get("mobile_number");
        JsonObject user = usersByMobile.get(mobile);
        if (user == null || !otpMatches(req)) {
            return result(false, "Invalid OTP");
        }
        otps.remove(mobile);
        user.addProperty("fcm_id", req.get("fcm_id"));
        JsonObject o = result(true, "Login successful");
        o.add("data", tokenData(user, newToken(user)));
        return o;
    }

    private JsonObject registrationSendOtp(Req req) {
        String mobile = req.get("mobile_number");
        if (!validMobile(mobile)) {
            return result(false, "Please enter a valid mobile number");
        }
        if (!"1".equals(req.get("consent"))) {
            return result(false, "Please accept the patient consent");
        }
        if (usersByMobile.containsKey(mobile)) {
            return result(false, "This mobile number is already registered");
        }
        sendOtp(mobile);
        return result(true, "OTP sent to " + mobile);
    }

    private JsonObject registrationValidate(Req req) {
        String mobile = req.get("mobile_number");
        if (usersByMobile.containsKey(mobile)) {
            return result(false, "This mobile number is already registered");
        }
        if (!otpMatches(req)) {
            return result(false, "Invalid OTP");
        }
        otps.remove(mobile);
        JsonObject user = createUser(mobile);
        JsonObject o = result(true, "Registration completed");
        o.add("data", tokenData(user, newToken(user)));
        return o;
    }

    private JsonObject createUser(String mobile) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", nextId++);
        user.addProperty("mobile", mobile);
        user.addProperty("consent", 1);
        user.add("profiles", new JsonArray());
        JsonObject holder = new JsonObject();
        holder.addProperty("profileId", nextId++);
        holder.addProperty("uhid", "LX" + (100000 + nextId++));
        holder.addProperty("title", "");
        holder.addProperty("firstname", "User");
        holder.addProperty("lastname", mobile.substring(6));
        holder.addProperty("gender", "");
        holder.addProperty("dob", "");
        holder.addProperty("age", "");
        holder.addProperty("email", "");
        holder.addProperty("mobilenumber", mobile);
        holder.addProperty("relationship", "Myself");
        holder.addProperty("userId", user.get("userId").getAsInt());
        user.getAsJsonArray("profiles").add(holder);
        usersByMobile.put(mobile, user);
        return user;
    }

    /** Answers a request for [path] with [params] as the app's request would be answered. For tests. */
    public synchronized JsonObject request(String path, Map<String, String> params) {
        Req req = new Req("POST", path);
        req.params.putAll(params);
        return routes.get(path).handle(req);
    }

    /** The carts of the user a token belongs to. For tests. */
    public synchronized List<Cart> cartsOf(String token) {
        return carts(usersByToken.get(token));
    }

    /** Registers a user and signs it in, as the sign-in screens do; returns its token. For tests. */
    public synchronized String signUp(String mobile) {
        return newToken(createUser(mobile));
    }

    private String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(token, user);
        return token;
    }

    private static JsonObject tokenData(JsonObject user, String token) {
        JsonObject holder = user.getAsJsonArray("profiles").get(0).getAsJsonObject();
        JsonObject data = new JsonObject();
        data.addProperty("access_token", token);
        data.addProperty("first_name", holder.get("firstname").getAsString());
        data.addProperty("last_name", holder.get("lastname").getAsString());
        data.addProperty("email", holder.get("email").getAsString());
        data.addProperty("username", user.get("mobile").getAsString());
        data.addProperty("gender", holder.get("gender").getAsString());
        return data;
    }

    // ---- shared look-ups for the endpoint files ----

    static int toInt(String s, int fallback) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The served city (states_cities entry) with this id, or null. */
    JsonObject city(int cityId) {
        for (JsonObject c : objects(data.getAsJsonArray("states_cities"))) {
            if (c.get("cityId").getAsInt() == cityId) {
                return c;
            }
        }
        return null;
    }

    /** The served city of this name or of one of its localities (case and spaces ignored), or null. */
    JsonObject cityNamed(String name) {
        String n = name == null ? "" : name.trim();
        for (JsonObject c : objects(data.getAsJsonArray("states_cities"))) {
            if (c.get("city").getAsString().equalsIgnoreCase(n)) {
                return c;
            }
        }
        for (JsonObject c : objects(data.getAsJsonArray("states_cities"))) {
            for (JsonElement locality : c.getAsJsonArray("localities")) {
                if (locality.getAsString().equalsIgnoreCase(n)) {
                    return c;
                }
            }
        }
        return null;
    }

    /** The catalogue entry of this item as sold in this city, or null. */
    JsonObject catalogueItem(int itemId, int cityId) {
        for (JsonObject item : objects(data.getAsJsonArray("catalogue"))) {
            if (item.get("item_id").getAsInt() == itemId && item.get("city_id").getAsInt() == cityId) {
                return item;
            }
        }
        return null;
    }

    /** The user's member profile with this id, or null. */
    static JsonObject profile(JsonObject user, int profileId) {
        for (JsonObject p : objects(user.getAsJsonArray("profiles"))) {
            if (p.get("profileId").getAsInt() == profileId) {
                return p;
            }
        }
        return null;
    }

    /** The user's addresses (Locations keeps them on the user object). */
    static JsonArray addresses(JsonObject user) {
        if (!user.has("addresses")) {
            user.add("addresses", new JsonArray());
        }
        return user.getAsJsonArray("addresses");
    }

    /** The user's default address (set by address/add and address/addressdefault), or null. */
    static JsonObject defaultAddress(JsonObject user) {
        if (!user.has("defaultAddressId")) {
            return null;
        }
        int id = user.get("defaultAddressId").getAsInt();
        for (JsonObject a : objects(addresses(user))) {
            if (a.get("address_id").getAsInt() == id) {
                return a;
            }
        }
        return null;
    }

    /** The user's carts in the order they were opened. */
    List<Cart> carts(JsonObject user) {
        Map<Integer, Cart> byProfile = carts.get(user.get("userId").getAsInt());
        return byProfile == null ? new ArrayList<>() : new ArrayList<>(byProfile.values());
    }

    /** The member's cart, opened (empty, with a new id) when create is set and there is none. */
    Cart cart(JsonObject user, int profileId, boolean create) {
        Map<Integer, Cart> byProfile = carts.computeIfAbsent(user.get("userId").getAsInt(), k -> new LinkedHashMap<>());
        Cart cart = byProfile.get(profileId);
        if (cart == null && create) {
            cart = new Cart(nextId++, profileId);
            byProfile.put(profileId, cart);
        }
        return cart;
    }

    /** The cart with this id, whoever owns it, or null. */
    Cart cartById(int cartId) {
        for (Map<Integer, Cart> byProfile : carts.values()) {
            for (Cart cart : byProfile.values()) {
                if (cart.id == cartId) {
                    return cart;
                }
            }
        }
        return null;
    }

    /** The number of items in all the user's carts (the app's cart badge). */
    int cartQuantity(JsonObject user) {
        int n = 0;
        for (Cart cart : carts(user)) {
            n += cart.items.size();
        }
        return n;
    }

    /** An item of a cart as the cart and order answers give it: cart_id, item_id, item_name, ItemType, price. */
    static JsonObject cartLine(int cartId, JsonObject item, double price) {
        JsonObject line = new JsonObject();
        line.addProperty("cart_id", cartId);
        line.add("item_id", item.get("item_id"));
        line.add("item_name", item.get("item_name"));
        line.add("ItemType", item.get("item_type"));
        line.addProperty("price", price);
        return line;
    }

    /** A cart item made from a catalogue entry. */
    static JsonObject cartItem(JsonObject catalogueItem) {
        JsonObject item = new JsonObject();
        for (String key : new String[] {"item_id", "item_code", "item_name", "item_type", "rate"}) {
            item.add(key, catalogueItem.get(key));
        }
        item.addProperty("schedule_rate", toInt(catalogueItem.get("schedule_rate").getAsString(), 0));
        return item;
    }

    /**
     * Moves all the user's carts to this city, repricing every item from that city's catalogue.
     * False (and nothing changed) when the city is not served or one of the items is not sold there.
     */
    boolean moveCarts(JsonObject user, int cityId) {
        JsonObject city = city(cityId);
        if (city == null) {
            return false;
        }
        for (Cart cart : carts(user)) {
            for (JsonObject item : cart.items) {
                if (catalogueItem(item.get("item_id").getAsInt(), cityId) == null) {
                    return false;
                }
            }
        }
        for (Cart cart : carts(user)) {
            for (int i = 0; i < cart.items.size(); i++) {
                cart.items.set(i, cartItem(catalogueItem(cart.items.get(i).get("item_id").getAsInt(), cityId)));
            }
            cart.cityId = cityId;
            cart.stateId = city.get("stateId").getAsInt();
        }
        return true;
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }
}
