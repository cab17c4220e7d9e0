/*
 * Stand-in for the lab backend's centre and prescription endpoints: the localities of a city, the
 * collection centres of a city and locality, a centre's tests (from labdata.json's "centres",
 * priced from the catalogue of the centre's city), and the booking by prescription upload, which
 * is kept in LabServer.prescriptions for the call-back.
 */
package labserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import labserver.LabServer.Req;

final class Centres {
    private Centres() {
    }

    static void register(LabServer s) {
        s.routes.put("locality/get-locality", req -> localities(s, req));
        s.routes.put("our-centres/get-centre-details", req -> centres(s, req));
        s.routes.put("our-centres/get-lab-tests", req -> centreTests(s, req));
        s.routes.put("book-your-test/book-test", req -> bookByPrescription(s, req));
    }

    private static String text(String value) {
        return value == null || value.equals("null") ? "" : value.trim();
    }

    /** GET locality/get-locality?city_id: the served city's localities, as [{locality}]. */
    private static JsonObject localities(LabServer s, Req req) {
        JsonObject city = s.city(LabServer.toInt(req.get("city_id"), -1));
        JsonArray list = new JsonArray();
        if (city == null) {
            JsonObject o = LabServer.result(false, "This city is not served");
            o.add("data", list);
            return o;
        }
        for (JsonElement locality : city.getAsJsonArray("localities")) {
            JsonObject o = new JsonObject();
            o.add("locality", locality);
            list.add(o);
        }
        JsonObject o = LabServer.result(true, "Localities");
        o.add("data", list);
        return o;
    }

    /**
     * GET our-centres/get-centre-details?state_id&city_id&limit&locality: the centres of the served
     * city (of that state when one is given), of the locality when one is given (case ignored).
     * status false for a city that is not served; an empty list when no centre matches.
     */
    private static JsonObject centres(LabServer s, Req req) {
        int cityId = LabServer.toInt(req.get("city_id"), -1);
        JsonObject city = s.city(cityId);
        int stateId = LabServer.toInt(req.get("state_id"), -1);
        if (city == null || (stateId >= 0 && city.get("stateId").getAsInt() != stateId)) {
            JsonObject o = LabServer.result(false, "No centres in this city");
            o.addProperty("total_lab", 0);
            return o;
        }
        String locality = text(req.get("locality"));
        JsonArray list = new JsonArray();
        for (JsonObject c : LabServer.objects(s.data.getAsJsonArray("centres"))) {
            if (c.get("city_id").getAsInt() == cityId
                    && (locality.isEmpty() || c.get("locality").getAsString().equalsIgnoreCase(locality))) {
                JsonObject o = c.deepCopy();
                o.remove("tests");
                list.add(o);
            }
        }
        JsonObject o = LabServer.result(true, list.size() == 0 ? "No centres in " + locality : "Centres");
        o.addProperty("total_lab", list.size());
        o.add("data", list);
        return o;
    }

    /**
     * GET our-centres/get-lab-tests?slug&page_number&limit: one page (limit items, 10 by default)
     * of the tests the centre does, as the catalogue lists them (TestandPackageListObject). A page
     * past the end is empty; status false for an unknown slug.
     */
    private static JsonObject centreTests(LabServer s, Req req) {
        JsonObject centre = null;
        for (JsonObject c : LabServer.objects(s.data.getAsJsonArray("centres"))) {
            if (c.get("slug").getAsString().equals(text(req.get("slug")))) {
                centre = c;
            }
        }
        if (centre == null) {
            return LabServer.result(false, "No such centre");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement id : centre.getAsJsonArray("tests")) {
            JsonObject item = s.catalogueItem(id.getAsInt(), centre.get("city_id").getAsInt());
            if (item != null) {
                found.add(item);
            }
        }
        int page = Math.max(1, LabServer.toInt(req.get("page_number"), 1));
        int limit = LabServer.toInt(req.get("limit"), 10);
        limit = limit > 0 ? limit : 10;
        JsonArray tests = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(found.size(), page * limit); i++) {
            tests.add(Catalogue.listItem(s, found.get(i)));
        }
        JsonObject o = LabServer.result(true, "Tests at " + centre.get("centre_name").getAsString());
        JsonObject data = new JsonObject();
        JsonObject total = new JsonObject();
        total.addProperty("total_test", String.valueOf(found.size()));
        data.add("total_tests", total);
        data.add("tests", tests);
        o.add("data", data);
        return o;
    }

    /**
     * POST book-your-test/book-test, multipart with the user's token as Bearer: text parts name,
     * email, mobile_number, dob (the test date), state, city, test_name, and one "prescription"
     * image part per image. Kept for the call-back when the user is known, the name, a 10-digit
     * mobile and the test name are there, and at least one image came.
     */
    private static JsonObject bookByPrescription(LabServer s, Req req) {
        if (s.usersByToken.get(req.token()) == null) {
            return LabServer.result(false, "Please login again");
        }
        Multipart form = req.multipart;
        if (form == null) {
            return LabServer.result(false, "Please upload prescription");
        }
        Map<String, String> f = form.fields;
        if (text(f.get("name")).isEmpty()) {
            return LabServer.result(false, "Please enter name");
        }
        if (!text(f.get("mobile_number")).matches("[0-9]{10}")) {
            return LabServer.result(false, "Please enter a valid mobile number");
        }
        if (text(f.get("test_name")).isEmpty()) {
            return LabServer.result(false, "Please enter test name");
        }
        boolean image = false;
        for (Multipart.Part part : form.files) {
            if (!part.name.equals("prescription") || part.body.length == 0
                    || part.contentType == null || !part.contentType.startsWith("image/")) {
                return LabServer.result(false, "A prescription must be an image");
            }
            image = true;
        }
        if (!image) {
            return LabServer.result(false, "Please upload prescription");
        }
        s.prescriptions.add(form);
        return LabServer.result(true, "Your prescription has been received");
    }
}
