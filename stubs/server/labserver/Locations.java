/*
 * Stand-in for the lab backend's location endpoints: serviceability, the served cities (AREA),
 * the user's addresses and moving the carts to another city. Addresses live on the user object
 * ("addresses", with "defaultAddressId"), see LabServer.addresses/defaultAddress.
 */
package labserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import labserver.LabServer.Req;

final class Locations {
    private Locations() {
    }

    static void register(LabServer s) {
        s.routes.put("locality/check-serviceability", req -> serviceability(s, req));
        s.routes.put("our-centres/get-our-centres", req -> area(s));
        s.routes.put("address", req -> addressList(s, req));
        s.routes.put("address/add", req -> saveAddress(s, req, false));
        s.routes.put("address/update", req -> saveAddress(s, req, true));
        s.routes.put("address/delete", req -> deleteAddress(s, req));
        s.routes.put("address/addressdefault", req -> defaultAddress(s, req));
        s.routes.put("cart/update-cart-city", req -> cartUpdateByCity(s, req));
    }

    /** The served city whose radius holds the point, or null (lat/lng not numbers: null). */
    static JsonObject cityAt(LabServer s, String lat, String lng) {
        double la;
        double ln;
        try {
            la = Double.parseDouble(lat.trim());
            ln = Double.parseDouble(lng.trim());
        } catch (RuntimeException e) {
            return null;
        }
        JsonObject best = null;
        double bestKm = Double.MAX_VALUE;
        for (JsonObject c : LabServer.objects(s.data.getAsJsonArray("states_cities"))) {
            double km = distanceKm(la, ln, c.get("lat").getAsDouble(), c.get("lng").getAsDouble());
            if (km <= c.get("radiusKm").getAsDouble() && km < bestKm) {
                best = c;
                bestKm = km;
            }
        }
        return best;
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** POST form lat, lng, cityName; no token. Any status but "success" shows the app's not-serviceable dialog. */
    private static JsonObject serviceability(LabServer s, Req req) {
        JsonObject city = cityAt(s, req.get("lat"), req.get("lng"));
        if (city == null) {
            String name = text(req.get("cityName"));
            for (JsonObject c : LabServer.objects(s.data.getAsJsonArray("states_cities"))) {
                if (c.get("city").getAsString().equalsIgnoreCase(name)) {
                    city = c;
                }
            }
        }
        if (city == null) {
            JsonObject o = LabServer.result("failure", "Sorry, we do not serve this location yet");
            o.addProperty("isserviceable", false);
            return o;
        }
        JsonObject o = LabServer.result("success", "We serve " + city.get("city").getAsString());
        o.addProperty("isserviceable", true);
        o.addProperty("stateId", city.get("stateId").getAsInt());
        o.addProperty("cityId", city.get("cityId").getAsInt());
        o.addProperty("cityName", city.get("city").getAsString());
        return o;
    }

    /** The served cities, as the app stores them (CITYLIST) and parses them (AllcentersListObject). */
    private static JsonObject area(LabServer s) {
        JsonArray list = new JsonArray();
        for (JsonObject c : LabServer.objects(s.data.getAsJsonArray("states_cities"))) {
            JsonObject o = new JsonObject();
            o.addProperty("state_id", c.get("stateId").getAsInt());
            o.addProperty("state", c.get("state").getAsString());
            o.addProperty("city_id", c.get("cityId").getAsInt());
            o.addProperty("city", c.get("city").getAsString());
            list.add(o);
        }
        JsonObject o = LabServer.result(true, "Served cities");
        o.add("data", list);
        return o;
    }

    /** The address as the app reads it (AddressObject), with its defaultAddress flag. */
    private static JsonObject view(JsonObject user, JsonObject address) {
        JsonObject o = address.deepCopy();
        JsonObject def = LabServer.defaultAddress(user);
        boolean isDefault = def != null && def.get("address_id").getAsInt() == address.get("address_id").getAsInt();
        o.addProperty("defaultAddress", isDefault ? "1" : "0");
        return o;
    }

    private static JsonObject find(JsonObject user, String addressId) {
        int id = LabServer.toInt(addressId, -1);
        for (JsonObject a : LabServer.objects(LabServer.addresses(user))) {
            if (a.get("address_id").getAsInt() == id) {
                return a;
            }
        }
        return null;
    }

    /** GET address?access_token&mobile_number&state&city: all the user's addresses. */
    private static JsonObject addressList(LabServer s, Req req) {
        JsonObject user = s.user(req);
        JsonArray list = new JsonArray();
        for (JsonObject a : LabServer.objects(LabServer.addresses(user))) {
            list.add(view(user, a));
        }
        JsonObject o = LabServer.result("Success", list.size() == 0 ? "No addresses saved" : "Addresses");
        o.add("data", list);
        return o;
    }

    /** POST form (AddAdressActivity.addressAdd): add, or update the address of address_id. */
    private static JsonObject saveAddress(LabServer s, Req req, boolean update) {
        JsonObject user = s.usersByToken.get(req.token());
        if (user == null) {
            return LabServer.result("Failed", "Please login again");
        }
        JsonObject address;
        if (update) {
            address = find(user, req.get("address_id"));
            if (address == null) {
                return LabServer.result("Failed", "Address not found");
            }
        } else {
            address = new JsonObject();
            address.addProperty("address_id", s.nextId++);
        }
        JsonObject city = s.city(LabServer.toInt(req.get("city"), -1));
        if (city == null) {
            city = cityAt(s, req.get("lat"), req.get("lng"));
        }
        if (city == null) {
            return LabServer.result("Failed", "Sorry, we do not serve this location yet");
        }
        String house = text(req.get("address"));
        if (house.isEmpty()) {
            return LabServer.result("Failed", "Please enter the house or flat number");
        }
        String mobile = text(req.get("mobile"));
        JsonObject profile = LabServer.profile(user, LabServer.toInt(req.get("profileId"), -1));
        if (profile == null) {
            profile = user.getAsJsonArray("profiles").get(0).getAsJsonObject();
        }
        address.addProperty("type", text(req.get("type")).isEmpty() ? "Home" : text(req.get("type")));
        address.addProperty("mobile", mobile.isEmpty() ? user.get("mobile").getAsString() : mobile);
        address.addProperty("address", house);
        address.addProperty("street", text(req.get("street")));
        address.addProperty("areaName", text(req.get("areaName")));
        address.addProperty("landmark", text(req.get("landmark")));
        address.addProperty("cityName", city.get("city").getAsString());
        address.addProperty("stateName", city.get("state").getAsString());
        address.addProperty("pincode", text(req.get("pincode")));
        address.addProperty("lat", text(req.get("lat")));
        address.addProperty("lng", text(req.get("lng")));
        address.addProperty("state", city.get("stateId").getAsInt());
        address.addProperty("city", city.get("cityId").getAsInt());
        address.addProperty("profileId", profile.get("profileId").getAsInt());
        // the app lets only a "NEW" address (one with a map position) be picked or edited
        address.addProperty("existance", isPoint(req) ? "NEW" : "OLD");
        if (!update) {
            LabServer.addresses(user).add(address);
        }
        if ("1".equals(req.get("defaultAddress")) || LabServer.defaultAddress(user) == null) {
            user.addProperty("defaultAddressId", address.get("address_id").getAsInt());
        }
        return LabServer.result("Success", update ? "Address updated" : "Address added");
    }

    private static boolean isPoint(Req req) {
        try {
            Double.parseDouble(req.get("lat").trim());
            Double.parseDouble(req.get("lng").trim());
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static String text(String value) {
        return value == null || value.equals("null") ? "" : value.trim();
    }

    /** GET address/delete?address_id&access_token. */
    private static JsonObject deleteAddress(LabServer s, Req req) {
        JsonObject user = s.user(req);
        JsonObject address = find(user, req.get("address_id"));
        if (address == null) {
            return LabServer.result("Failed", "Address not found");
        }
        JsonObject def = LabServer.defaultAddress(user);
        if (def == address) {
            user.remove("defaultAddressId");
        }
        LabServer.addresses(user).remove(address);
        return LabServer.result("Success", "Address deleted");
    }

    /** GET address/addressdefault?address_id&access_token[&city&state]: the address the cart answers. */
    private static JsonObject defaultAddress(LabServer s, Req req) {
        JsonObject user = s.user(req);
        JsonObject address = find(user, req.get("address_id"));
        if (address == null) {
            return LabServer.result("Failed", "Address not found");
        }
        user.addProperty("defaultAddressId", address.get("address_id").getAsInt());
        return LabServer.result("Success", "Default address updated");
    }

    /** GET cart/update-cart-city?city_id&access_token: moves the user's carts when their items are sold there. */
    private static JsonObject cartUpdateByCity(LabServer s, Req req) {
        JsonObject user = s.user(req);
        if (!s.moveCarts(user, LabServer.toInt(req.get("city_id"), -1))) {
            return LabServer.result(false, "Tests and Packages not available in this city");
        }
        return LabServer.result(true, "Cart updated");
    }
}
