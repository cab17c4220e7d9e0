/*
 * Stand-in for the lab backend's order endpoints: the user's order list and an order's details
 * (the orders Checkout confirms, LabServer.Order), cancelling an order, removing a test or a member
 * from it, and rescheduling it to a free slot (as slots/get-slots-new offers them). Also the lab's
 * own moves on an order, which tests make: assigning a phlebotomist, completing the collection and
 * generating the report, a small PDF written from the order's members and tests and served at the
 * order's LabReportURL. Each move returns the push (FCM data message) the lab sends the user.
 */
package labserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import labserver.LabServer.Booking;
import labserver.LabServer.Order;
import labserver.LabServer.Req;

public final class Orders {
    private Orders() {
    }

    static void register(LabServer s) {
        s.routes.put("cart/order-history", req -> list(s, req));
        s.routes.put("cart/order-history-view", req -> details(s, req));
        s.routes.put("cart/canelhomecollection", req -> cancel(s, req));
        s.routes.put("cart/removeitem", req -> removeItem(s, req));
        s.routes.put("cart/remove", req -> removeMember(s, req));
        s.routes.put("cart/reshedulehomecollection", req -> reschedule(s, req));
    }

    // ---- look-ups and rules ----

    /** The user's order (a confirmed one, not a pending pre-booking) with this booking number, or null. */
    static Order order(LabServer s, JsonObject user, String preBookingId) {
        for (Order o : s.orders) {
            if (o.userId == user.get("userId").getAsInt() && !o.status.equals("Pending") && o.preBookingId().equals(preBookingId)) {
                return o;
            }
        }
        return null;
    }

    /** The order that holds the member's booking of this cart id, or null. */
    private static Order orderOfCart(LabServer s, int cartId) {
        for (Order o : s.orders) {
            if (!o.status.equals("Pending") && booking(o, cartId) != null) {
                return o;
            }
        }
        return null;
    }

    private static Booking booking(Order order, int cartId) {
        for (Booking b : order.members) {
            if (b.cartId == cartId) {
                return b;
            }
        }
        return null;
    }

    static List<Booking> activeMembers(Order order) {
        List<Booking> list = new ArrayList<>();
        for (Booking b : order.members) {
            if (!b.removed) {
                list.add(b);
            }
        }
        return list;
    }

    /** The booking's items still booked (not removed from the order). */
    static List<JsonObject> activeItems(Booking b) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : b.items) {
            if (!item.has("removed")) {
                list.add(item);
            }
        }
        return list;
    }

    /** Why the user can no longer change the order (cancel, remove, reschedule), or null if they can. */
    private static String refusal(Order order) {
        if (order.status.equals("Canceled")) {
            return "This order is already cancelled";
        }
        if (order.status.equals("Completed") || order.status.equals("ReportGenerated")) {
            return "The samples of this order are already collected";
        }
        if (order.phlebotomist != null) {
            return "The phlebotomist is already on the way, please call us to change this order";
        }
        return null;
    }

    /** A member's status as the details give it (PushStatus). */
    private static String pushStatus(Order order, Booking b) {
        if (b.removed || order.status.equals("Canceled")) {
            return "Canceled";
        }
        return order.status.equals("Completed") ? "completed" : order.status;
    }

    /** An amount as the app compares it: "0" for none, else its plain digits ("950", "122.5"). */
    private static String money(double amount) {
        BigDecimal d = BigDecimal.valueOf(Math.round(amount * 100) / 100.0).stripTrailingZeros();
        return d.signum() == 0 ? "0" : d.toPlainString();
    }

    // ---- the order list and details ----

    /**
     * GET cart/order-history?access_token&start&limit: the user's orders, newest first, then the
     * lab's earlier orders of the user's mobile ("old"); limit (10) from offset start; a page past
     * the last is empty. status false when the user has none.
     */
    private static JsonObject list(LabServer s, Req req) {
        JsonObject user = s.user(req);
        List<Order> mine = new ArrayList<>();
        for (Order o : s.orders) {
            if (o.userId == user.get("userId").getAsInt() && !o.status.equals("Pending")) {
                mine.add(o);
            }
        }
        Collections.reverse(mine);
        List<JsonObject> rows = new ArrayList<>();
        for (Order order : mine) {
            Booking primary = order.members.get(0);
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(order.id));
            o.addProperty("mainorder", order.preBookingId());
            o.addProperty("bookingdate", order.bookingDate);
            o.addProperty("name", primary.firstName + " " + primary.lastName);
            o.addProperty("status", order.status);
            o.addProperty("listoforders", activeMembers(order).size() == 1 ? "single" : "multiple");
            o.addProperty("ordertype", "new");
            rows.add(o);
        }
        // then the lab's earlier orders of the user's mobile (labdata.json "lab_orders", newest first), in their older form
        for (JsonObject old : LabServer.objects(s.data.getAsJsonArray("lab_orders"))) {
            if (old.get("mobile").getAsString().equals(user.get("mobile").getAsString())) {
                rows.add(old);
            }
        }
        int start = Math.max(0, LabServer.toInt(req.get("start"), 0));
        int limit = LabServer.toInt(req.get("limit"), 10);
        JsonArray page = new JsonArray();
        for (int i = start; i < rows.size() && i < start + (limit > 0 ? limit : 10); i++) {
            page.add(rows.get(i));
        }
        JsonObject o = LabServer.result(!rows.isEmpty(), rows.isEmpty() ? "No orders yet" : "Orders");
        o.add("orders", page);
        return o;
    }

    /**
     * GET cart/order-history-view?access_token&id (the list's id): one entry per member booked
     * (removed ones as "Canceled"), each with its tests; the slot times; the amounts of the tests
     * still booked; the phlebotomist once one is assigned (Phelbocount 1).
     */
    private static JsonObject details(LabServer s, Req req) {
        JsonObject user = s.user(req);
        Order order = null;
        for (Order o : s.orders) {
            if (o.userId == user.get("userId").getAsInt() && !o.status.equals("Pending") && String.valueOf(o.id).equals(req.get("id"))) {
                order = o;
            }
        }
        JsonArray data = new JsonArray();
        JsonArray slots = new JsonArray();
        JsonArray amounts = new JsonArray();
        JsonArray phlebotomists = new JsonArray();
        JsonObject o = LabServer.result(order != null, order != null ? "Order" : "Order not found");
        o.add("data", data);
        o.add("slots", slots);
        o.add("cartamount", amounts);
        o.add("Phelbodetails", phlebotomists);
        o.addProperty("Phelbocount", order != null && order.phlebotomist != null ? 1 : 0);
        if (order == null) {
            return o;
        }
        boolean canceled = order.status.equals("Canceled");
        JsonObject city = s.city(order.cityId);
        double subtotal = 0;
        double discount = 0;
        double booked = 0;
        for (int i = 0; i < order.members.size(); i++) {
            Booking b = order.members.get(i);
            boolean active = !canceled && !b.removed;
            JsonObject m = new JsonObject();
            m.addProperty("id", String.valueOf(b.preBookingId));
            m.addProperty("order_id", order.preBookingId());
            m.addProperty("pre_booking_id", b.preBookingId);
            m.addProperty("preBookingId", String.valueOf(b.preBookingId));
            m.addProperty("IsPrimaryMember", i == 0 ? "1" : "0");
            m.addProperty("cart_id", String.valueOf(b.cartId));
            m.addProperty("sub_user_id", String.valueOf(b.profileId));
            m.addProperty("patient_first_name", b.firstName);
            m.addProperty("patient_last_name", b.lastName);
            m.addProperty("preferred_date", order.slotDate);
            m.addProperty("created_at", order.bookingDate);
            m.addProperty("Paymentmode", order.paymentMode);
            m.addProperty("transaction_id", order.transactionId);
            String mobile = order.address.get("mobile").getAsString();
            m.addProperty("mobile_number", mobile.isEmpty() ? user.get("mobile").getAsString() : mobile);
            m.add("house_number", order.address.get("address"));
            m.add("street", order.address.get("street"));
            m.add("city", city.get("city"));
            int pin = LabServer.toInt(order.address.get("pin_code").getAsString(), -1);
            if (pin > 0) {
                m.addProperty("pin_code", pin);
            }
            m.addProperty("cityID", order.cityId);
            m.addProperty("StateID", order.stateId);
            m.add("lat", order.address.get("lat"));
            m.add("lng", order.address.get("lng"));
            m.addProperty("minMaxRadius", order.minMaxRadius);
            m.addProperty("PushStatus", pushStatus(order, b));
            if (active && order.phlebotomist != null) {
                m.add("PhelboOTP", order.phlebotomist.get("PhelboOTP"));
            }
            if (active && order.reportUrl != null) {
                m.addProperty("LabReportURL", order.reportUrl);
            }
            JsonArray items = new JsonArray();
            double memberTotal = 0;
            for (JsonObject item : b.items) {
                double rate = item.get("rate").getAsDouble();
                double d = item.get("item_discount").getAsDouble();
                booked += rate - d;
                if (item.has("removed")) {
                    continue;
                }
                JsonObject c = LabServer.cartLine(b.cartId, item, rate);
                c.addProperty("quantity", 1);
                c.addProperty("item_discount", d);
                c.addProperty("total_amount", rate - d);
                items.add(c);
                memberTotal += rate;
                if (active) {
                    subtotal += rate;
                    discount += d;
                }
            }
            m.addProperty("total_amount", money(memberTotal));
            m.add("cartItems", items);
            data.add(m);
        }
        order.slots.forEach(slots::add);
        double charges = canceled ? 0 : order.charges;
        // what was paid online at checkout: every test then booked, with the home-collection charge
        double paid = "Pay on cash".equals(order.paymentMode) ? 0 : booked + order.charges;
        double due = subtotal + charges - discount;
        JsonObject a = new JsonObject();
        a.addProperty("subtotal", money(subtotal));
        a.addProperty("charges", String.valueOf(charges));
        a.addProperty("discamount", money(discount));
        a.addProperty("paidamount", money(paid));
        a.addProperty("unpaid_amount", 0);
        a.addProperty("refund_amount", paid > 0 ? Math.round(paid - due) : 0);
        a.addProperty("totalcartamount", money(due));
        amounts.add(a);
        if (!canceled && order.phlebotomist != null) {
            phlebotomists.add(order.phlebotomist);
        }
        return o;
    }

    // ---- the user's changes ----

    /**
     * POST cart/canelhomecollection (JSON preBookingId, pre_booking_id, PreBookingID_Primary,
     * CancelAllUHIDs, access_token): cancels the whole order, which frees its slot.
     */
    private static JsonObject cancel(LabServer s, Req req) {
        return changeOrder(s, req, order -> {
            order.status = "Canceled";
            return LabServer.result(true, "Order #" + order.preBookingId() + " is cancelled");
        });
    }

    /**
     * Makes [change] on the user's order of the request's preBookingId; else answers why it can't
     * be changed: the token unknown, no such order of the user, or the order past changing.
     */
    private static JsonObject changeOrder(LabServer s, Req req, Function<Order, JsonObject> change) {
        JsonObject user = s.usersByToken.get(req.token());
        if (user == null) {
            return LabServer.result(false, "Please login again");
        }
        Order order = order(s, user, text(req.get("preBookingId")));
        if (order == null) {
            return LabServer.result(false, "Order not found");
        }
        String refused = refusal(order);
        if (refused != null) {
            return LabServer.result(false, refused);
        }
        return change.apply(order);
    }

    /** GET cart/removeitem?cart_id&item_id (no token): a test of a member's booking; the member keeps one at least. */
    private static JsonObject removeItem(LabServer s, Req req) {
        int cartId = LabServer.toInt(req.get("cart_id"), -1);
        int itemId = LabServer.toInt(req.get("item_id"), -1);
        Order order = orderOfCart(s, cartId);
        if (order == null) {
            return LabServer.result(false, "This test is not in any order");
        }
        String refused = refusal(order);
        if (refused != null) {
            return LabServer.result(false, refused);
        }
        Booking b = booking(order, cartId);
        List<JsonObject> items = activeItems(b);
        JsonObject item = null;
        for (JsonObject i : items) {
            if (i.get("item_id").getAsInt() == itemId) {
                item = i;
            }
        }
        if (b.removed || item == null) {
            return LabServer.result(false, "This test is not in the order");
        }
        if (items.size() == 1) {
            return LabServer.result(false, "This is the only test of " + b.firstName + ", please remove the member instead");
        }
        item.addProperty("removed", true);
        return LabServer.result(true, item.get("item_name").getAsString() + " removed from the order");
    }

    /** GET cart/remove?cart_id&prebookingid (no token): a member's booking; the order keeps one member at least. */
    private static JsonObject removeMember(LabServer s, Req req) {
        int cartId = LabServer.toInt(req.get("cart_id"), -1);
        Order order = orderOfCart(s, cartId);
        Booking b = order == null ? null : booking(order, cartId);
        if (b == null || !String.valueOf(b.preBookingId).equals(text(req.get("prebookingid")))) {
            return LabServer.result(false, "This member is not in any order");
        }
        String refused = refusal(order);
        if (refused != null) {
            return LabServer.result(false, refused);
        }
        if (b.removed) {
            return LabServer.result(false, b.firstName + " is already removed from the order");
        }
        if (activeMembers(order).size() == 1) {
            return LabServer.result(false, b.firstName + " is the only member of the order, please cancel the order instead");
        }
        b.removed = true;
        return LabServer.result(true, b.firstName + " removed from the order");
    }

    /**
     * POST cart/reshedulehomecollection (JSON preBookingId, slotTime [times], slotDate,
     * pre_booking_id, access_token): moves the order to a slot that slots/get-slots-new offers for
     * its address and radius mode: one time for up to two members, a pair for more.
     */
    private static JsonObject reschedule(LabServer s, Req req) {
        return changeOrder(s, req, order -> {
            List<String> times = new ArrayList<>();
            try {
                for (JsonElement e : JsonParser.parseString(text(req.get("slotTime"))).getAsJsonArray()) {
                    times.add(e.getAsString());
                }
            } catch (RuntimeException e) {
                // no slot chosen
            }
            String date = text(req.get("slotDate"));
            boolean single = activeMembers(order).size() <= 2;
            Req ask = new Req("POST", "slots/get-slots-new");
            ask.params.put("date", date);
            ask.params.put("minMaxRadius", order.minMaxRadius);
            ask.params.put("lat", order.address.get("lat").getAsString());
            ask.params.put("lng", order.address.get("lng").getAsString());
            ask.params.put("noOfSlots", single ? "1" : "2");
            JsonObject free = s.routes.get("slots/get-slots-new").handle(ask);
            boolean bookable = false;
            for (JsonObject slot : LabServer.objects(free.getAsJsonArray(single ? "morning" : "multiSlots"))) {
                List<String> offered = new ArrayList<>();
                if (single) {
                    offered.add(slot.get("slotTime").getAsString());
                } else {
                    slot.getAsJsonArray("slots").forEach(t -> offered.add(t.getAsString()));
                }
                bookable |= offered.equals(times);
            }
            if (!bookable) {
                return LabServer.result(false, "This slot is no longer available, please choose another");
            }
            order.slotDate = date;
            order.slots.clear();
            order.slots.addAll(times);
            order.status = "Reshedule";
            return LabServer.result(true, "Order #" + order.preBookingId() + " is rescheduled to " + date + " " + String.join(", ", times));
        });
    }

    // ---- the lab's moves (tests make them) ----

    /**
     * The lab assigns a phlebotomist (labdata.json "phlebotomists") to a confirmed or rescheduled
     * order, with a happy code for the visit. Returns the "Start Journey" push it sends the user.
     */
    public static Map<String, String> assignPhlebotomist(LabServer s, Order order) {
        synchronized (s) {
            if (refusal(order) != null) {
                throw new IllegalStateException("Order #" + order.preBookingId() + ": " + refusal(order));
            }
            JsonArray staff = s.data.getAsJsonArray("phlebotomists");
            JsonObject who = staff.get(order.id % staff.size()).getAsJsonObject();
            JsonObject p = new JsonObject();
            p.add("PhelbotomistName", who.get("name"));
            p.add("PhelbotomistMobile", who.get("mobile"));
            p.addProperty("PhelboOTP", String.format("%04d", s.random.nextInt(10000)));
            p.addProperty("PhelbotomistTrackLink", "https://track.lab-portal.example/" + order.preBookingId());
            p.addProperty("slotDate", order.slotDate);
            p.addProperty("slotTime", String.join(", ", order.slots));
            order.phlebotomist = p;
            Map<String, String> push = push(order, "Start Journey", "Your phlebotomist is on the way",
                    who.get("name").getAsString() + " is on the way to collect your samples");
            for (String key : new String[] {"PhelbotomistName", "PhelbotomistMobile", "PhelboOTP", "PhelbotomistTrackLink"}) {
                push.put(key, p.get(key).getAsString());
            }
            return push;
        }
    }

    /** The phlebotomist collects the samples (and records the temperature). Returns the "Order Syn" push. */
    public static Map<String, String> complete(LabServer s, Order order) {
        synchronized (s) {
            if (order.phlebotomist == null || !order.status.equals("Confirmed") && !order.status.equals("Reshedule")) {
                throw new IllegalStateException("Order #" + order.preBookingId() + " is " + order.status + " and has no phlebotomist on the way");
            }
            order.phlebotomist.addProperty("TempRecording", "98.4");
            order.phlebotomist.addProperty("CheckInTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            order.status = "Completed";
            return push(order, "Order Syn", "Samples collected", "The samples of booking #" + order.preBookingId() + " are collected");
        }
    }

    /**
     * The lab generates the report of a completed order: a PDF of its members and their tests,
     * served at the order's LabReportURL. Returns the "Order Syn" push.
     */
    public static Map<String, String> generateReport(LabServer s, Order order) {
        synchronized (s) {
            if (!order.status.equals("Completed")) {
                throw new IllegalStateException("Order #" + order.preBookingId() + " is " + order.status + ", not completed");
            }
            List<String> lines = new ArrayList<>();
            lines.add("Lab report");
            lines.add("Booking #" + order.preBookingId() + ", samples collected on " + order.slotDate);
            for (Booking b : activeMembers(order)) {
                lines.add("");
                lines.add(b.firstName + " " + b.lastName + " (UHID " + b.uhid + ")");
                for (JsonObject item : activeItems(b)) {
                    lines.add("    " + item.get("item_name").getAsString() + ": reported, within the reference range");
                }
            }
            lines.add("");
            lines.add("Report generated on " + LocalDate.now());
            byte[] pdf = pdf(lines);
            String path = "reports/LabReport_" + order.preBookingId() + ".pdf";
            s.rawRoutes.put(path, req -> new LabServer.Raw("application/pdf", pdf));
            order.reportUrl = s.baseUrl() + path;
            order.status = "ReportGenerated";
            return push(order, "Order Syn", "Your report is ready", "The report of booking #" + order.preBookingId() + " is ready");
        }
    }

    /** An FCM data message of the lab's to the order's user. */
    private static Map<String, String> push(Order order, String type, String title, String body) {
        Map<String, String> push = new LinkedHashMap<>();
        push.put("title", title);
        push.put("body", body);
        push.put("senderId", String.valueOf(order.id));
        push.put("messageType", type);
        return push;
    }

    /** A one-page PDF (Helvetica, 12 pt) showing these lines. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 16 TL 56 790 Td\n");
        for (String line : lines) {
            text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        text.append("ET");
        byte[] content = text.toString().getBytes(StandardCharsets.ISO_8859_1);
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
            "<< /Length " + content.length + " >>\nstream\n" + new String(content, StandardCharsets.ISO_8859_1) + "\nendstream",
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder tail = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            tail.append(String.format("%010d 00000 n \n", offset));
        }
        tail.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, tail.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] bytes = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }

    private static String text(String value) {
        return value == null || value.equals("null") ? "" : value.trim();
    }
}
