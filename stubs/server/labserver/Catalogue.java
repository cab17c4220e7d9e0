/*
 * Stand-in for the lab backend's catalogue endpoints: banners (with their placeholder images,
 * served here as solid-colour PNGs), conditions, the test and package list, inclusions, and
 * add-to-cart into LabServer's cart store.
 */
package labserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import labserver.LabServer.Cart;
import labserver.LabServer.Req;

final class Catalogue {
    private Catalogue() {
    }

    /** The path of the banner image route; ?id= the banner id. */
    static final String BANNER_IMAGE = "banner/image";

    static void register(LabServer s) {
        s.routes.put("banner", req -> banners(s, req));
        s.routes.put("banner/category-banners", req -> subBanners(s, req));
        s.rawRoutes.put(BANNER_IMAGE, req -> new LabServer.Raw("image/png",
                png(360, 160, colour(LabServer.toInt(req.get("id"), 0)))));
        s.routes.put("condition/get-conditions", req -> conditions(s));
        s.routes.put("test/test-package", req -> testsAndPackages(s, req));
        s.routes.put("cart/iteminclusion", req -> inclusions(s, req));
        s.routes.put("cart/add-to-cart", req -> addToCart(s, req));
    }

    // ---- banners ----

    /** A banner as the app reads it (BannertemsObject, SubBannerObject), its image on this server. */
    private static JsonObject banner(LabServer s, int id, String name, String itemcode, String itemName, String rate) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("baner_name", name);
        o.addProperty("baner_image", s.baseUrl() + BANNER_IMAGE + "?id=" + id);
        o.addProperty("itemcode", itemcode);
        o.addProperty("item_name", itemName);
        o.addProperty("rate", rate);
        return o;
    }

    private static JsonArray bannersOf(LabServer s, String key, int cityId) {
        JsonArray list = new JsonArray();
        for (JsonObject b : LabServer.objects(s.data.getAsJsonArray(key))) {
            if (b.get("city_id").getAsInt() == cityId) {
                list.add(banner(s, b.get("id").getAsInt(), b.get("baner_name").getAsString(),
                        b.get("itemcode").getAsString(), b.get("item_name").getAsString(), b.get("rate").getAsString()));
            }
        }
        return list;
    }

    /** GET banner?access_token&version&state_id&city_id. */
    private static JsonObject banners(LabServer s, Req req) {
        JsonObject user = s.user(req);
        JsonObject o = LabServer.result("Success", "Banners");
        String min = s.minAppVersion;
        o.addProperty("forceupdate", min != null && compareVersions(req.get("version"), min) < 0);
        o.addProperty("quantity", s.cartQuantity(user));
        JsonObject data = new JsonObject();
        data.add("banners", bannersOf(s, "banners", LabServer.toInt(req.get("city_id"), -1)));
        o.add("data", data);
        return o;
    }

    /** Compares dotted versions number by number ("1.9" < "1.10"); a missing or odd part counts 0. */
    static int compareVersions(String a, String b) {
        String[] x = a == null ? new String[0] : a.trim().split("\\.");
        String[] y = b == null ? new String[0] : b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? LabServer.toInt(x[i], 0) : 0;
            int q = i < y.length ? LabServer.toInt(y[i], 0) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /**
     * GET banner/category-banners?access_token&state_id&city_id: banner1 the city's sub-banners,
     * banner2 (the home screen's centres strip) one banner per collection centre of the city.
     */
    private static JsonObject subBanners(LabServer s, Req req) {
        JsonObject user = s.user(req);
        int cityId = LabServer.toInt(req.get("city_id"), -1);
        JsonArray centres = new JsonArray();
        for (JsonObject c : LabServer.objects(s.data.getAsJsonArray("centres"))) {
            if (c.get("city_id").getAsInt() == cityId) {
                String name = c.get("centre_name").getAsString();
                centres.add(banner(s, 100 + c.get("id").getAsInt(), name, "", name, ""));
            }
        }
        JsonObject o = LabServer.result(true, "Banners");
        o.add("banner1", bannersOf(s, "sub_banners", cityId));
        o.add("banner2", centres);
        o.addProperty("quantity", s.cartQuantity(user));
        return o;
    }

    /** A colour per banner id: hues 137.5 degrees apart. */
    static int colour(int id) {
        double h = (id * 137.508) % 360 / 60;
        double v = 0.85;
        double sat = 0.55;
        double c = v * sat;
        double x = c * (1 - Math.abs(h % 2 - 1));
        double[][] rgb = {{c, x, 0}, {x, c, 0}, {0, c, x}, {0, x, c}, {x, 0, c}, {c, 0, x}};
        double[] p = rgb[(int) h % 6];
        double m = v - c;
        return (int) Math.round((p[0] + m) * 255) << 16 | (int) Math.round((p[1] + m) * 255) << 8 | (int) Math.round((p[2] + m) * 255);
    }

    /** A solid-colour RGB PNG. */
    static byte[] png(int width, int height, int rgb) {
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                byte[] row = new byte[1 + width * 3];
                for (int x = 0; x < width; x++) {
                    row[1 + x * 3] = (byte) (rgb >> 16);
                    row[2 + x * 3] = (byte) (rgb >> 8);
                    row[3 + x * 3] = (byte) rgb;
                }
                for (int y = 0; y < height; y++) {
                    z.write(row);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            writeInt(ihdr, width);
            writeInt(ihdr, height);
            ihdr.write(new byte[] {8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    // ---- conditions, tests and packages ----

    /** POST condition/get-conditions (state_id, city_id): the conditions in the data file's order. */
    private static JsonObject conditions(LabServer s) {
        JsonObject o = LabServer.result(true, "Conditions");
        o.add("data", s.data.getAsJsonArray("conditions").deepCopy());
        return o;
    }

    /**
     * POST test/test-package (form): the city's items, of type test or package (any case; absent:
     * both), matching query_string (3 or more characters) and any of condition_id's ids, sorted,
     * one page of limit items. status false when nothing matches; a page past the end is empty.
     */
    private static JsonObject testsAndPackages(LabServer s, Req req) {
        int cityId = LabServer.toInt(req.get("city_id"), -1);
        String type = text(req.get("type")).toLowerCase(Locale.ROOT);
        String query = text(req.get("query_string")).toLowerCase(Locale.ROOT);
        Set<Integer> conditions = new HashSet<>();
        for (String part : text(req.get("condition_id")).split(",")) {
            int id = LabServer.toInt(part, -1);
            if (id >= 0) {
                conditions.add(id);
            }
        }
        List<JsonObject> found = new ArrayList<>();
        if (query.isEmpty() || query.length() >= 3) {
            for (JsonObject item : LabServer.objects(s.data.getAsJsonArray("catalogue"))) {
                if (item.get("city_id").getAsInt() != cityId) {
                    continue;
                }
                if (!type.isEmpty() && !item.get("item_type").getAsString().equalsIgnoreCase(type)) {
                    continue;
                }
                if (!query.isEmpty() && !item.get("item_name").getAsString().toLowerCase(Locale.ROOT).contains(query)
                        && !item.get("item_code").getAsString().toLowerCase(Locale.ROOT).contains(query)) {
                    continue;
                }
                if (!conditions.isEmpty() && !hasCondition(item, conditions)) {
                    continue;
                }
                found.add(item);
            }
        }
        Comparator<JsonObject> byRate = Comparator.comparingInt(i -> i.get("rate").getAsInt());
        Comparator<JsonObject> byName = Comparator.comparing(i -> i.get("item_name").getAsString().toLowerCase(Locale.ROOT));
        if ("price_higt_to_low".equals(req.get("price_high_to_low"))) {
            found.sort(byRate.reversed());
        } else if ("price_low_to_high".equals(req.get("price_low_to_high"))) {
            found.sort(byRate);
        } else if ("sort_a_to_z".equals(req.get("sort_a_to_z"))) {
            found.sort(byName);
        } else if ("sort_z_to_a".equals(req.get("sort_z_to_a"))) {
            found.sort(byName.reversed());
        }
        int page = Math.max(1, LabServer.toInt(req.get("page_number"), 1));
        int limit = LabServer.toInt(req.get("limit"), 10);
        limit = limit > 0 ? limit : 10;
        JsonArray tests = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(found.size(), page * limit); i++) {
            tests.add(listItem(s, found.get(i)));
        }
        JsonObject o = LabServer.result(!found.isEmpty(), found.isEmpty() ? "No tests or packages found" : "Tests and packages");
        JsonObject data = new JsonObject();
        JsonObject total = new JsonObject();
        total.addProperty("total_test", String.valueOf(found.size()));
        data.add("total_tests", total);
        data.add("tests", tests);
        o.add("data", data);
        return o;
    }

    private static boolean hasCondition(JsonObject item, Set<Integer> conditions) {
        for (JsonElement c : item.getAsJsonArray("conditions")) {
            if (conditions.contains(c.getAsInt())) {
                return true;
            }
        }
        return false;
    }

    /** A catalogue entry as the app reads it (TestDataObject, PackageDataObject). */
    static JsonObject listItem(LabServer s, JsonObject item) {
        JsonObject o = new JsonObject();
        for (String key : new String[] {"item_id", "item_code", "item_name", "item_type", "rate", "city_id", "state_id",
                "item_description", "test_type", "report_delivery", "pre_test_information", "slug"}) {
            o.add(key, item.get(key));
        }
        o.addProperty("schedule_rate", LabServer.toInt(item.get("schedule_rate").getAsString(), 0));
        JsonArray inclusions = s.data.getAsJsonObject("inclusions").getAsJsonArray(item.get("item_id").getAsString());
        o.addProperty("test_in_package", inclusions == null ? 0 : inclusions.size());
        return o;
    }

    private static String text(String value) {
        return value == null || value.equals("null") ? "" : value.trim();
    }

    /** The profile's string field, or the fallback when it is missing, null or empty. */
    private static String field(JsonObject profile, String key, String fallback) {
        JsonElement e = profile.get(key);
        String v = e == null || e.isJsonNull() ? "" : e.getAsString();
        return v.isEmpty() ? fallback : v;
    }

    /** GET cart/iteminclusion?ItemID: the tests a package includes. */
    private static JsonObject inclusions(LabServer s, Req req) {
        String id = text(req.get("ItemID"));
        JsonArray inclusions = s.data.getAsJsonObject("inclusions").getAsJsonArray(id);
        if (inclusions == null) {
            JsonObject o = LabServer.result(false, "No inclusions for this item");
            o.add("data", new JsonArray());
            return o;
        }
        JsonObject o = LabServer.result(true, "Inclusions");
        o.add("data", inclusions.deepCopy());
        return o;
    }

    // ---- add to cart ----

    /**
     * POST cart/add-to-cart (form item_id, cart_id "", uhid, patient_first_name, quantity,
     * source, sub_user_id = profileId, access_token, c_name = city name): adds the item to the
     * member's cart (one cart per user and member), priced for the city.
     */
    private static JsonObject addToCart(LabServer s, Req req) {
        JsonObject user = s.usersByToken.get(req.token());
        if (user == null) {
            return LabServer.result(false, "Please login again");
        }
        JsonObject profile = LabServer.profile(user, LabServer.toInt(req.get("sub_user_id"), -1));
        if (profile == null) {
            return LabServer.result(false, "Please choose a member");
        }
        List<Cart> carts = s.carts(user);
        JsonObject city = s.cityNamed(req.get("c_name"));
        if (city == null && !carts.isEmpty()) {
            city = s.city(carts.get(0).cityId);
        }
        if (city == null && LabServer.defaultAddress(user) != null) {
            city = s.city(LabServer.defaultAddress(user).get("city").getAsInt());
        }
        if (city == null) {
            return LabServer.result(false, "Tests and Packages not available in this city");
        }
        int cityId = city.get("cityId").getAsInt();
        int itemId = LabServer.toInt(req.get("item_id"), -1);
        JsonObject item = s.catalogueItem(itemId, cityId);
        if (item == null) {
            return LabServer.result(false, "This test is not available in " + city.get("city").getAsString());
        }
        if (carts.stream().anyMatch(c -> c.cityId != cityId) && !s.moveCarts(user, cityId)) {
            return LabServer.result(false, "Your cart holds tests not available in " + city.get("city").getAsString());
        }
        Cart cart = s.cart(user, profile.get("profileId").getAsInt(), false);
        if (cart != null) {
            for (JsonObject inCart : cart.items) {
                if (inCart.get("item_id").getAsInt() == itemId) {
                    return LabServer.result(false, item.get("item_name").getAsString() + " is already in the cart of "
                            + field(profile, "firstname", "this member"));
                }
            }
        } else {
            cart = s.cart(user, profile.get("profileId").getAsInt(), true);
        }
        cart.uhid = field(profile, "uhid", text(req.get("uhid")));
        cart.patientFirstName = field(profile, "firstname", text(req.get("patient_first_name")));
        cart.cityId = cityId;
        cart.stateId = city.get("stateId").getAsInt();
        cart.items.add(LabServer.cartItem(item));
        JsonObject o = LabServer.result(true, item.get("item_name").getAsString() + " added to cart");
        o.addProperty("cart_id", cart.id);
        JsonObject data = new JsonObject();
        data.addProperty("cart_id", cart.id);
        JsonArray items = new JsonArray();
        for (JsonObject inCart : cart.items) {
            JsonObject i = LabServer.cartLine(cart.id, inCart, inCart.get("rate").getAsDouble());
            i.addProperty("quantity", 1);
            items.add(i);
        }
        data.add("items", items);
        o.add("data", data);
        return o;
    }
}
