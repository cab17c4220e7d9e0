/*
 * Stand-in for the lab backend's checkout endpoints: the cart as the cart and summary screens show
 * it, removing an item or a member's cart, home-collection slots (from labdata.json's
 * "slot_timetable", less the slots already booked), coupons (labdata.json's "coupons", each with
 * its per-item rule), the home-collection pre-booking and its confirmation as an order
 * (LabServer.Order) by pay-on-collection.
 */
package labserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringJoiner;

import labserver.LabServer.Booking;
import labserver.LabServer.Cart;
import labserver.LabServer.Order;
import labserver.LabServer.Req;

final class Checkout {
    private Checkout() {
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);

    static void register(LabServer s) {
        s.routes.put("cart/get", req -> cartDetails(s, req));
        s.routes.put("cart/delete-cart-item", req -> deleteItem(s, req));
        s.routes.put("cart/delete-cart", req -> deleteCart(s, req));
        s.routes.put("slots/get-slots-new", req -> slots(s, req));
        s.routes.put("cart/coupons", req -> coupons(s));
        s.routes.put("cart/couponvalidate", req -> validateCoupon(s, req));
        s.routes.put("cart/add-home-collection", req -> homeCollection(s, req));
        s.routes.put("cart/pay-on-collection", req -> payOnCollection(s, req));
    }

    // ---- the cart ----

    /**
     * GET cart/get?access_token&city&state: one group per member cart (id, patient, subtotal, items),
     * the members' profiles in the same order, the default address, the item total and the
     * home-collection charge. status false when the carts are empty.
     */
    private static JsonObject cartDetails(LabServer s, Req req) {
        JsonObject user = s.user(req);
        JsonArray data = new JsonArray();
        JsonArray profiles = new JsonArray();
        StringJoiner ids = new StringJoiner(",");
        int total = 0;
        for (Cart cart : s.carts(user)) {
            JsonObject profile = LabServer.profile(user, cart.profileId);
            int subtotal = 0;
            JsonArray items = new JsonArray();
            for (JsonObject item : cart.items) {
                items.add(LabServer.cartLine(cart.id, item, item.get("rate").getAsDouble()));
                subtotal += item.get("rate").getAsInt();
            }
            JsonObject group = new JsonObject();
            group.addProperty("id", cart.id);
            group.add("patient_first_name", profile.get("firstname"));
            group.add("patient_last_name", profile.get("lastname"));
            group.add("uhid", profile.get("uhid"));
            group.add("email", profile.get("email"));
            group.add("mobile_number", profile.get("mobilenumber"));
            group.add("gender", profile.get("gender"));
            group.addProperty("total_amount", String.valueOf(subtotal));
            group.add("items", items);
            data.add(group);
            JsonObject p = profile.deepCopy();
            p.addProperty("cart_id", cart.id);
            profiles.add(p);
            ids.add(String.valueOf(cart.id));
            total += subtotal;
        }
        JsonObject o = LabServer.result(data.size() > 0, data.size() > 0 ? "Cart" : "No items in cart");
        o.add("data", data);
        o.add("profiles", profiles);
        JsonObject address = LabServer.defaultAddress(user);
        if (address != null) {
            address = address.deepCopy();
            address.addProperty("defaultAddress", "1");
            o.add("address", address);
        }
        o.addProperty("cartlist", ids.toString());
        o.addProperty("total", total);
        o.addProperty("charges", timetable(s).get("home_collection_charge").getAsInt());
        return o;
    }

    private static void removeCart(LabServer s, Cart cart) {
        for (Map<Integer, Cart> byProfile : s.carts.values()) {
            byProfile.values().remove(cart);
        }
    }

    /** GET cart/delete-cart-item?cart_id&item_id (no token): a cart left empty goes too. */
    private static JsonObject deleteItem(LabServer s, Req req) {
        Cart cart = s.cartById(LabServer.toInt(req.get("cart_id"), -1));
        int itemId = LabServer.toInt(req.get("item_id"), -1);
        if (cart == null || !cart.items.removeIf(i -> i.get("item_id").getAsInt() == itemId)) {
            return LabServer.result(false, "This item is not in the cart");
        }
        if (cart.items.isEmpty()) {
            removeCart(s, cart);
        }
        return LabServer.result(true, "Item removed from the cart");
    }

    /** GET cart/delete-cart?cart_id (no token): a member's whole cart. */
    private static JsonObject deleteCart(LabServer s, Req req) {
        Cart cart = s.cartById(LabServer.toInt(req.get("cart_id"), -1));
        if (cart == null) {
            return LabServer.result(false, "This cart is already empty");
        }
        removeCart(s, cart);
        return LabServer.result(true, "Cart removed");
    }

    // ---- slots ----

    private static JsonObject timetable(LabServer s) {
        return s.data.getAsJsonObject("slot_timetable");
    }

    /** The timetable's times for the radius mode ("2", longer distance, adds its own), in clock order. */
    private static List<String> times(LabServer s, String radius) {
        List<String> times = strings(timetable(s).getAsJsonArray("times"));
        if ("2".equals(radius)) {
            times.addAll(strings(timetable(s).getAsJsonArray("longer_distance_times")));
        }
        times.sort(Comparator.comparing(t -> LocalTime.parse(t, TIME)));
        return times;
    }

    /**
     * The times still bookable in the city on the date (yyyy-MM-dd) for the radius mode: none
     * outside today and the timetable's next days, none already past today, none that holds its
     * per_slot bookings already.
     */
    private static List<String> freeTimes(LabServer s, int cityId, String date, String radius) {
        List<String> free = new ArrayList<>();
        LocalDate day;
        try {
            day = LocalDate.parse(date);
        } catch (RuntimeException e) {
            return free;
        }
        LocalDate today = LocalDate.now();
        if (day.isBefore(today) || !day.isBefore(today.plusDays(timetable(s).get("days").getAsInt()))) {
            return free;
        }
        int perSlot = timetable(s).get("per_slot").getAsInt();
        for (String time : times(s, radius)) {
            if (day.equals(today) && !LocalTime.parse(time, TIME).isAfter(LocalTime.now())) {
                continue;
            }
            int booked = 0;
            for (Order o : s.orders) {
                if (o.cityId == cityId && o.slotDate.equals(date) && o.slots.contains(time) && !"Canceled".equals(o.status)) {
                    booked++;
                }
            }
            if (booked < perSlot) {
                free.add(time);
            }
        }
        return free;
    }

    /** Pairs of free times next to each other in the radius mode's timetable (for three or more members). */
    private static List<List<String>> pairs(LabServer s, List<String> free, String radius) {
        List<String> times = times(s, radius);
        List<List<String>> pairs = new ArrayList<>();
        for (int i = 0; i + 1 < times.size(); i++) {
            if (free.contains(times.get(i)) && free.contains(times.get(i + 1))) {
                pairs.add(Arrays.asList(times.get(i), times.get(i + 1)));
            }
        }
        return pairs;
    }

    /**
     * POST slots/get-slots-new (form date, minMaxRadius, lat, lng, noOfSlots, [access_token]):
     * morning holds the free times when noOfSlots is "1", multiSlots the free pairs when "2".
     */
    private static JsonObject slots(LabServer s, Req req) {
        JsonObject city = Locations.cityAt(s, text(req.get("lat")), text(req.get("lng")));
        JsonArray morning = new JsonArray();
        JsonArray multi = new JsonArray();
        JsonObject o;
        if (city == null) {
            o = LabServer.result("failure", "Sorry, we do not serve this location yet");
        } else {
            String date = text(req.get("date"));
            String radius = text(req.get("minMaxRadius"));
            List<String> free = freeTimes(s, city.get("cityId").getAsInt(), date, radius);
            if ("2".equals(req.get("noOfSlots"))) {
                for (List<String> pair : pairs(s, free, radius)) {
                    JsonObject slot = new JsonObject();
                    slot.addProperty("slotDate", date);
                    JsonArray times = new JsonArray();
                    pair.forEach(times::add);
                    slot.add("slots", times);
                    multi.add(slot);
                }
            } else {
                for (String time : free) {
                    JsonObject slot = new JsonObject();
                    slot.addProperty("slotDate", date);
                    slot.addProperty("slotTime", time);
                    morning.add(slot);
                }
            }
            o = LabServer.result("success", morning.size() + multi.size() == 0 ? "No slots available" : "Slots");
        }
        o.add("morning", morning);
        o.add("multiSlots", multi);
        return o;
    }

    // ---- coupons ----

    /** GET cart/coupons (no token): every coupon's id, name (its code) and description. */
    private static JsonObject coupons(LabServer s) {
        JsonArray list = new JsonArray();
        for (JsonObject c : LabServer.objects(s.data.getAsJsonArray("coupons"))) {
            JsonObject o = new JsonObject();
            o.add("id", c.get("id"));
            o.add("name", c.get("name"));
            o.add("description", c.get("description"));
            list.add(o);
        }
        JsonObject o = LabServer.result(true, "Coupons");
        o.add("data", list);
        return o;
    }

    private static JsonObject coupon(LabServer s, String code) {
        for (JsonObject c : LabServer.objects(s.data.getAsJsonArray("coupons"))) {
            if (c.get("name").getAsString().equalsIgnoreCase(text(code))) {
                return c;
            }
        }
        return null;
    }

    /** The coupon's discount on one item: percent of its rate, or a flat amount, on items of its item_type (none: any). */
    private static double discount(JsonObject coupon, JsonObject item) {
        if (coupon == null || coupon.has("item_type")
                && !coupon.get("item_type").getAsString().equalsIgnoreCase(item.get("item_type").getAsString())) {
            return 0;
        }
        double rate = item.get("rate").getAsDouble();
        double d = coupon.has("percent") ? rate * coupon.get("percent").getAsDouble() / 100 : coupon.get("flat").getAsDouble();
        return Math.round(Math.min(d, rate) * 100) / 100.0;
    }

    /**
     * GET cart/couponvalidate?access_token&coupon_code: the discount on each item of the user's
     * carts that the coupon applies to (data.tests[].discamount). An unknown code, or one that
     * applies to none of the items, is refused.
     */
    private static JsonObject validateCoupon(LabServer s, Req req) {
        JsonObject user = s.user(req);
        JsonObject coupon = coupon(s, req.get("coupon_code"));
        if (coupon == null) {
            return LabServer.result(false, "Invalid coupon code");
        }
        JsonArray tests = new JsonArray();
        for (Cart cart : s.carts(user)) {
            for (JsonObject item : cart.items) {
                double d = discount(coupon, item);
                if (d > 0) {
                    JsonObject t = new JsonObject();
                    t.addProperty("cart_id", cart.id);
                    t.add("item_id", item.get("item_id"));
                    t.add("item_name", item.get("item_name"));
                    t.addProperty("discamount", d);
                    tests.add(t);
                }
            }
        }
        if (tests.size() == 0) {
            return LabServer.result(false, coupon.get("name").getAsString() + " does not apply to the items in your cart");
        }
        JsonObject o = LabServer.result(true, "Coupon applied");
        JsonObject data = new JsonObject();
        data.add("coupon_code", coupon.get("name"));
        data.add("tests", tests);
        o.add("data", data);
        return o;
    }

    // ---- booking ----

    /**
     * POST cart/add-home-collection (JSON: lat, lng, address, street, pin_code, mobile, slotDate,
     * minMaxRadius, slots, coupondata, patientDetails, access_token, ...): a pre-booking of all the
     * user's carts at a free slot of the address's city, one slot for up to two members and a pair
     * for more; the coupon of coupondata is applied again to the carts as they are. A new
     * pre-booking replaces the user's unpaid one.
     */
    private static JsonObject homeCollection(LabServer s, Req req) {
        JsonObject user = s.usersByToken.get(req.token());
        if (user == null) {
            return LabServer.result(false, "Please login again");
        }
        int userId = user.get("userId").getAsInt();
        List<Cart> carts = s.carts(user);
        if (carts.isEmpty()) {
            return LabServer.result(false, "Your cart is empty");
        }
        s.orders.removeIf(o -> o.userId == userId && o.status.equals("Pending"));
        JsonObject city = Locations.cityAt(s, text(req.get("lat")), text(req.get("lng")));
        if (city == null) {
            return LabServer.result(false, "Sorry, we do not serve this location yet");
        }
        int cityId = city.get("cityId").getAsInt();
        if (carts.stream().anyMatch(c -> c.cityId != cityId)) {
            return LabServer.result(false, "Your cart is priced for another city, please update it");
        }
        String date = text(req.get("slotDate"));
        String radius = "2".equals(req.get("minMaxRadius")) ? "2" : "1";
        List<String> slots = new ArrayList<>();
        try {
            slots = strings(JsonParser.parseString(text(req.get("slots"))).getAsJsonArray());
        } catch (RuntimeException e) {
            // no slots chosen
        }
        List<String> free = freeTimes(s, cityId, date, radius);
        boolean bookable = carts.size() <= 2 ? slots.size() == 1 && free.contains(slots.get(0))
                : pairs(s, free, radius).contains(slots);
        if (!bookable) {
            return LabServer.result(false, "This slot is no longer available, please choose another");
        }
        JsonObject coupon = null;
        try {
            JsonObject data = JsonParser.parseString(text(req.get("coupondata"))).getAsJsonObject().getAsJsonObject("data");
            coupon = coupon(s, data.get("coupon_code").getAsString());
        } catch (RuntimeException e) {
            // no coupon
        }
        Order order = new Order(s.nextId++, userId);
        order.bookingDate = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        order.slotDate = date;
        order.slots.addAll(slots);
        order.minMaxRadius = radius;
        order.stateId = city.get("stateId").getAsInt();
        order.cityId = cityId;
        order.address = new JsonObject();
        for (String key : new String[] {"lat", "lng", "address", "street", "pin_code", "mobile"}) {
            order.address.addProperty(key, text(req.get(key)));
        }
        order.couponCode = coupon == null ? null : coupon.get("name").getAsString();
        order.charges = timetable(s).get("home_collection_charge").getAsInt();
        for (Cart cart : carts) {
            JsonObject profile = LabServer.profile(user, cart.profileId);
            Booking booking = new Booking(s.nextId++, cart.id, cart.profileId, profile.get("uhid").getAsString(),
                    profile.get("firstname").getAsString(), profile.get("lastname").getAsString());
            for (JsonObject item : cart.items) {
                JsonObject i = item.deepCopy();
                i.addProperty("item_discount", discount(coupon, item));
                booking.items.add(i);
            }
            order.members.add(booking);
        }
        s.orders.add(order);
        JsonObject o = LabServer.result(true, "Home collection booked for " + date + " " + String.join(", ", slots));
        JsonObject data = new JsonObject();
        data.addProperty("preBookingId", order.preBookingId());
        o.add("data", data);
        return o;
    }

    /**
     * POST cart/pay-on-collection (JSON: preBookingId, paymentMode, txnNumber, access_token, ...):
     * confirms the user's pre-booking as an order with its payment mode and transaction number,
     * and empties the carts it booked.
     */
    private static JsonObject payOnCollection(LabServer s, Req req) {
        JsonObject user = s.usersByToken.get(req.token());
        if (user == null) {
            return LabServer.result(false, "Please login again");
        }
        Order order = null;
        for (Order o : s.orders) {
            if (o.userId == user.get("userId").getAsInt() && o.preBookingId().equals(text(req.get("preBookingId")))) {
                order = o;
            }
        }
        if (order == null) {
            return LabServer.result(false, "Booking not found");
        }
        JsonObject o = LabServer.result(true, "Payment");
        JsonObject data = new JsonObject();
        data.addProperty("preBookingId", order.preBookingId());
        String mode = text(req.get("paymentMode"));
        if (!order.status.equals("Pending") || mode.isEmpty()) {
            data.addProperty("status", "failure");
            data.addProperty("message", mode.isEmpty() ? "Please choose how to pay" : "This booking is already confirmed");
        } else {
            order.status = "Confirmed";
            order.paymentMode = mode;
            order.transactionId = text(req.get("txnNumber"));
            for (Booking b : order.members) {
                Cart cart = s.cartById(b.cartId);
                if (cart != null) {
                    removeCart(s, cart);
                }
            }
            data.addProperty("status", "success");
            data.addProperty("message", "Order placed");
        }
        o.add("data", data);
        return o;
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsString());
        }
        return list;
    }

    private static String text(String value) {
        return value == null || value.equals("null") ? "" : value.trim();
    }
}
