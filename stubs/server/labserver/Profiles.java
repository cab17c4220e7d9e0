/*
 * Stand-in for the lab backend's profile list: the member profiles kept on the user object
 * ("profiles", the account holder first, as LabServer's registration creates them).
 */
package labserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import labserver.LabServer.Req;

final class Profiles {
    private Profiles() {
    }

    static void register(LabServer s) {
        s.routes.put("registration/viewprofile", req -> viewProfile(s, req));
    }

    /** GET registration/viewprofile?access_token&mobile_numer (sic): the user's members, holder first. */
    private static JsonObject viewProfile(LabServer s, Req req) {
        JsonObject user = s.user(req);
        JsonArray list = user.getAsJsonArray("profiles").deepCopy();
        JsonObject o = LabServer.result(true, "Profiles");
        o.add("uhid", list);
        return o;
    }
}
