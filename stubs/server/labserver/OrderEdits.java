/*
 * Stand-in for the lab backend's order-edit endpoints: tests added to a booked order
 * (LabServer.Order) for a member of the booking or for a new member, the edit cart with the old
 * and the new items and the amount left to pay, its validation, and the booking of the added
 * items paid on collection or online. The added items wait, unpaid, on the booking
 * (Booking.added) and the new members on the order (Order.newMembers) until they are booked.
 */
package labserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import labserver.LabServer.Booking;
import labserver.LabServer.Handler;
import labserver.LabServer.Order;
import labserver.LabServer.Req;

final class OrderEdits {
    private OrderEdits() {
    }

    /** The answer to a new member beyond what the order's slots can take. */
    static final String SLOT_FULL = "We cannot handle more than two customers per slot after booking";

    /** How many members one booked slot can take. */
    private static final int MEMBERS_PER_SLOT = 2;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);

    static void register(LabServer s) {
        s.routes.put("cart/add-new-cart", req -> addForMember(s, req));
        s.routes.put("cart/add-new-user-test", req -> addForNewMember(s, req));
        s.routes.put("cart/get-new-cart", req -> editCart(s, req));
        s.routes.put("cart/orderedit-validation", req -> validate(s, req));
        s.routes.put("cart/new-user-order-validation", req -> validate(s, req));
        s.routes.put("cart/edit-book-homecollection", req -> book(s, req));
        s.routes.put("cart/new-user-book-home-collection", req -> book(s, req));
        // the edit cart removes its new items and new members through the cart's own endpoints
        Handler deleteItem = s.routes.get("cart/delete-cart-item");
        s.routes.put("cart/delete-cart-item", req -> {
            JsonObject removed = removeAdded(s, req);
            return removed != null ? removed : deleteItem.handle(req);
        });
        Handler deleteCart = s.routes.get("cart/delete-cart");
        s.routes.put("cart/delete-cart", req -> {
            JsonObject removed = removeNewMember(s, req);
            return removed != null ? removed : deleteCart.handle(req);
        });
    }

    // ---- look-ups ----

    /** The user's order with this id or booking number, or null. */
    private static Order order(LabServer s, JsonObject user, String orderId) {
        int userId = user.get("userId").getAsInt();
        for (Order o : s.orders) {
            if (o.userId == userId && !o.members.isEmpty()
                    && (String.valueOf(o.id).equals(orderId) || o.preBookingId().equals(orderId))) {
                return o;
            }
        }
        return null;
    }

    /**
     * Why the order can't be edited any more, or null: it must be confirmed (or rescheduled), with
     * no phlebotomist on the way yet and its slot still ahead.
     */
    private static String notEditable(Order order) {
        if (!"Confirmed".equals(order.status) && !"Reshedule".equals(order.status)) {
            return "This order can no longer be edited";
        }
        if (order.phlebotomist != null) {
            return "The phlebotomist is already on the way, please call us to change this order";
        }
        LocalDateTime start;
        try {
            start = LocalDate.parse(order.slotDate).atTime(LocalTime.parse(order.slots.get(0), TIME));
        } catch (RuntimeException e) {
            return "This order can no longer be edited";
        }
        return start.isAfter(LocalDateTime.now()) ? null : "The collection time of this order has passed";
    }

    /** The booking of this pre-booking id among the order's members and new members, or null. */
    private static Booking booking(Order order, int preBookingId) {
        for (Booking b : bookings(order)) {
            if (b.preBookingId == preBookingId) {
                return b;
            }
        }
        return null;
    }

    /** The order's members (those not removed from it), then its new members. */
    private static List<Booking> bookings(Order order) {
        List<Booking> all = Orders.activeMembers(order);
        all.addAll(order.newMembers);
        return all;
    }

    private static boolean holds(List<JsonObject> items, int itemId) {
        return items.stream().anyMatch(i -> i.get("item_id").getAsInt() == itemId);
    }

    /**
     * Adds the catalogue item to the booking's unpaid items, as sold in the order's city; refused
     * when the member has it already, booked or added.
     */
    private static JsonObject add(LabServer s, Order order, Booking booking, String itemId) {
        JsonObject item = s.catalogueItem(LabServer.toInt(itemId, -1), order.cityId);
        if (item == null) {
            return LabServer.result(false, "This test is not available in the city of this order");
        }
        if (holds(Orders.activeItems(booking), item.get("item_id").getAsInt()) || holds(booking.added, item.get("item_id").getAsInt())) {
            return LabServer.result(false, item.get("item_name").getAsString() + " is already booked for " + booking.firstName);
        }
        booking.added.add(LabServer.cartItem(item));
        return LabServer.result(true, item.get("item_name").getAsString() + " added for " + booking.firstName);
    }

    // ---- adding ----

    /**
     * POST cart/add-new-cart (form item_id, sub_user_id, pre_booking_id, access_token): a test for
     * the member of that booking of one of the user's orders.
     */
    private static JsonObject addForMember(LabServer s, Req req) {
        JsonObject user = s.usersByToken.get(req.token());
        if (user == null) {
            return LabServer.result(false, "Please login again");
        }
        int preBookingId = LabServer.toInt(req.get("pre_booking_id"), -1);
        for (Order order : s.orders) {
            Booking booking = order.userId == user.get("userId").getAsInt() ? booking(order, preBookingId) : null;
            if (booking == null) {
                continue;
            }
            if (booking.profileId != LabServer.toInt(req.get("sub_user_id"), -1)) {
                return LabServer.result(false, "This member is not on this booking");
            }
            String refused = notEditable(order);
            return refused != null ? LabServer.result(false, refused) : add(s, order, booking, req.get("item_id"));
        }
        return LabServer.result(false, "Booking not found");
    }

    /**
     * POST cart/add-new-user-test (form item_id, sub_user_id, order_id, access_token): a test for
     * a member of the user not yet on the order, who joins it as a new member (or, once there,
     * gets one more test). The order takes two members per booked slot.
     */
    private static JsonObject addForNewMember(LabServer s, Req req) {
        JsonObject user = s.usersByToken.get(req.token());
        if (user == null) {
            return LabServer.result(false, "Please login again");
        }
        Order order = order(s, user, req.get("order_id"));
        if (order == null) {
            return LabServer.result(false, "Order not found");
        }
        String refused = notEditable(order);
        if (refused != null) {
            return LabServer.result(false, refused);
        }
        JsonObject profile = LabServer.profile(user, LabServer.toInt(req.get("sub_user_id"), -1));
        if (profile == null) {
            return LabServer.result(false, "Please choose a member");
        }
        int profileId = profile.get("profileId").getAsInt();
        for (Booking b : bookings(order)) {
            if (b.profileId == profileId) {
                return add(s, order, b, req.get("item_id"));
            }
        }
        if (bookings(order).size() >= MEMBERS_PER_SLOT * order.slots.size()) {
            return LabServer.result(false, SLOT_FULL);
        }
        Booking booking = new Booking(s.nextId++, s.nextId++, profileId, profile.get("uhid").getAsString(),
                profile.get("firstname").getAsString(), profile.get("lastname").getAsString());
        JsonObject answer = add(s, order, booking, req.get("item_id"));
        if (answer.get("status").getAsBoolean()) {
            order.newMembers.add(booking);
        }
        return answer;
    }

    // ---- the edit cart ----

    private static double price(JsonObject item) {
        return item.get("rate").getAsDouble();
    }

    private static double discount(JsonObject item) {
        return item.has("item_discount") ? item.get("item_discount").getAsDouble() : 0;
    }

    private static JsonObject cartItem(Booking b, JsonObject item, String existance) {
        JsonObject i = LabServer.cartLine(b.cartId, item, price(item));
        i.addProperty("item_discount", discount(item));
        i.addProperty("total_amount", price(item) - discount(item));
        i.addProperty("quantity", 1);
        i.addProperty("existance", existance);
        return i;
    }

    /** What the added items cost: the difference the edit leaves to pay. */
    private static int unpaidAdded(Order order) {
        double sum = 0;
        for (Booking b : bookings(order)) {
            for (JsonObject item : b.added) {
                sum += price(item);
            }
        }
        return (int) Math.round(sum);
    }

    /**
     * GET cart/get-new-cart?access_token&order_id: every member of the order (memberType
     * "Old-User") and every new member, each with its booked items (existance "old_item") and
     * its added ones; the order's amounts with the added items, unpaid_amount being what the
     * added items cost; quantity the number of added items.
     */
    private static JsonObject editCart(LabServer s, Req req) {
        JsonObject user = s.user(req);
        Order order = order(s, user, req.get("order_id"));
        if (order == null) {
            JsonObject o = LabServer.result(false, "Order not found");
            o.addProperty("quantity", "0");
            return o;
        }
        JsonArray data = new JsonArray();
        double subtotal = 0;
        double discount = 0;
        int added = 0;
        for (Booking b : bookings(order)) {
            boolean old = order.members.contains(b);
            JsonArray items = new JsonArray();
            for (JsonObject item : Orders.activeItems(b)) {
                items.add(cartItem(b, item, "old_item"));
                subtotal += price(item);
                discount += discount(item);
            }
            for (JsonObject item : b.added) {
                items.add(cartItem(b, item, "new_item"));
                subtotal += price(item);
                added++;
            }
            JsonObject m = new JsonObject();
            // a new member leaves the edit cart by its id (cart/delete-cart)
            m.addProperty("id", String.valueOf(old ? b.preBookingId : b.cartId));
            m.addProperty("order_id", order.preBookingId());
            m.addProperty("pre_booking_id", b.preBookingId);
            m.addProperty("preBookingId", String.valueOf(b.preBookingId));
            m.addProperty("cart_id", String.valueOf(b.cartId));
            m.addProperty("sub_user_id", String.valueOf(b.profileId));
            m.addProperty("preferred_date", order.slotDate);
            m.addProperty("Paymentmode", order.paymentMode);
            m.addProperty("transaction_id", order.transactionId);
            m.addProperty("patient_first_name", b.firstName);
            m.addProperty("patient_last_name", b.lastName);
            m.add("mobile_number", order.address.get("mobile"));
            m.add("house_number", order.address.get("address"));
            m.add("street", order.address.get("street"));
            m.addProperty("cityID", order.cityId);
            m.addProperty("memberType", old ? "Old-User" : "New-User");
            m.addProperty("booking_status", old ? "booked" : "edited");
            m.add("cartitems", items);
            data.add(m);
        }
        JsonObject amount = new JsonObject();
        amount.addProperty("subtotal", money(subtotal));
        amount.addProperty("charges", String.valueOf((double) order.charges));
        amount.addProperty("discamount", money(discount));
        amount.addProperty("unpaid_amount", unpaidAdded(order));
        amount.addProperty("refund_amount", 0);
        JsonArray cartamount = new JsonArray();
        cartamount.add(amount);
        JsonObject o = LabServer.result(true, added == 0 ? "No new items" : "Edit cart");
        o.addProperty("quantity", String.valueOf(added));
        o.add("data", data);
        o.add("cartamount", cartamount);
        o.add("slots", slots(order));
        return o;
    }

    /** An amount as the app compares it: "0" for none, else its plain digits ("950", "122.5"). */
    private static String money(double amount) {
        BigDecimal d = BigDecimal.valueOf(Math.round(amount * 100) / 100.0).stripTrailingZeros();
        return d.signum() == 0 ? "0" : d.toPlainString();
    }

    private static JsonArray slots(Order order) {
        JsonArray slots = new JsonArray();
        order.slots.forEach(slots::add);
        return slots;
    }

    // ---- removing before paying ----

    /** cart/delete-cart-item?cart_id&item_id on an added item of a booking; null when it is none. */
    private static JsonObject removeAdded(LabServer s, Req req) {
        int cartId = LabServer.toInt(req.get("cart_id"), -1);
        int itemId = LabServer.toInt(req.get("item_id"), -1);
        for (Order order : s.orders) {
            for (Booking b : bookings(order)) {
                if (b.cartId == cartId && b.added.removeIf(i -> i.get("item_id").getAsInt() == itemId)) {
                    if (b.added.isEmpty()) {
                        order.newMembers.remove(b);
                    }
                    return LabServer.result(true, "Item removed from the order");
                }
            }
        }
        return null;
    }

    /** cart/delete-cart?cart_id on a new member of an order: the member leaves it; null when it is none. */
    private static JsonObject removeNewMember(LabServer s, Req req) {
        int cartId = LabServer.toInt(req.get("cart_id"), -1);
        for (Order order : s.orders) {
            if (order.newMembers.removeIf(b -> b.cartId == cartId)) {
                return LabServer.result(true, "Member removed from the order");
            }
        }
        return null;
    }

    // ---- validating and booking ----

    /** Why the order's added items can't be booked, or null. */
    private static String refusal(Order order) {
        String refused = notEditable(order);
        if (refused != null) {
            return refused;
        }
        if (bookings(order).stream().allMatch(b -> b.added.isEmpty())) {
            return "You don't have new items to book";
        }
        if (bookings(order).size() > MEMBERS_PER_SLOT * order.slots.size()) {
            return SLOT_FULL;
        }
        return null;
    }

    private static JsonObject success(boolean success, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("status", success);
        o.addProperty("message", message);
        return o;
    }

    /**
     * GET cart/orderedit-validation and cart/new-user-order-validation ?access_token&order_id:
     * success when the order is still editable and has added items the slots can take.
     */
    private static JsonObject validate(LabServer s, Req req) {
        Order order = order(s, s.user(req), req.get("order_id"));
        String refused = order == null ? "Order not found" : refusal(order);
        return success(refused == null, refused == null ? "You can book the new items" : refused);
    }

    /**
     * GET cart/edit-book-homecollection and cart/new-user-book-home-collection
     * ?access_token&order_id&Paymentmode&transaction_id: the added items join their members' items
     * and the new members join the order, paid on collection ("Pay on cash") or online (a payment
     * mode with the bank's reference).
     */
    private static JsonObject book(LabServer s, Req req) {
        Order order = order(s, s.user(req), req.get("order_id"));
        String refused = order == null ? "Order not found" : refusal(order);
        String mode = req.get("Paymentmode") == null ? "" : req.get("Paymentmode").trim();
        String txn = req.get("transaction_id") == null ? "" : req.get("transaction_id").trim();
        if (refused == null && mode.isEmpty()) {
            refused = "Please choose how to pay";
        }
        if (refused == null && !mode.equals("Pay on cash") && (txn.isEmpty() || txn.equals("0") || txn.equals("null"))) {
            refused = "The payment was not received";
        }
        if (refused != null) {
            return success(false, refused);
        }
        for (Booking b : bookings(order)) {
            for (JsonObject item : b.added) {
                item.addProperty("item_discount", 0);
                item.addProperty("Paymentmode", mode);
                item.addProperty("transaction_id", txn);
                b.items.add(item);
            }
            b.added.clear();
        }
        order.members.addAll(order.newMembers);
        order.newMembers.clear();
        return success(true, "Successfully test(s) have been booked");
    }
}
