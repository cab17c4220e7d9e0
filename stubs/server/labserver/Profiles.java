/*
 * Stand-in for the lab backend's profile endpoints: the member profiles kept on the user object
 * ("profiles", the account holder first, as LabServer's registration creates them), and the lab's
 * patients found by mobile number (labdata.json "lab_patients" and every member added before).
 */
package labserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import labserver.LabServer.Req;

final class Profiles {
    private Profiles() {
    }

    static void register(LabServer s) {
        s.routes.put("registration/viewprofile", req -> viewProfile(s, req));
        s.routes.put("registration/addotherlist", req -> patientsOfMobile(s, req));
        s.routes.put("registration/addmember", req -> saveMember(s, req, false));
        s.routes.put("registration/updatemember", req -> saveMember(s, req, true));
        s.routes.put("registration/deletemember", req -> deleteMember(s, req));
    }

    /** GET registration/viewprofile?access_token&mobile_numer (sic): the user's members, holder first. */
    private static JsonObject viewProfile(LabServer s, Req req) {
        JsonObject user = s.user(req);
        JsonArray list = user.getAsJsonArray("profiles").deepCopy();
        JsonObject o = LabServer.result(true, "Profiles");
        o.add("uhid", list);
        return o;
    }

    /** The lab's patients: those of labdata.json, then every member of every user that has a UHID. */
    private static JsonArray patients(LabServer s) {
        JsonArray all = new JsonArray();
        for (JsonObject p : LabServer.objects(s.data.getAsJsonArray("lab_patients"))) {
            JsonObject o = p.deepCopy();
            o.add("firstname", o.remove("firstName"));
            o.add("mobilenumber", o.remove("mobile"));
            all.add(o);
        }
        for (JsonObject user : s.usersByMobile.values()) {
            all.addAll(user.getAsJsonArray("profiles"));
        }
        return all;
    }

    /** The lab's patient with this UHID, or null. */
    private static JsonObject patient(LabServer s, String uhid) {
        for (JsonObject p : LabServer.objects(patients(s))) {
            if (p.get("uhid").getAsString().equals(uhid)) {
                return p;
            }
        }
        return null;
    }

    /** GET registration/addotherlist?access_token&mobile_number: the lab's patients of that number, one per UHID. */
    private static JsonObject patientsOfMobile(LabServer s, Req req) {
        s.user(req);
        String mobile = text(req.get("mobile_number"));
        JsonArray list = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonObject p : LabServer.objects(patients(s))) {
            if (p.get("mobilenumber").getAsString().equals(mobile) && seen.add(p.get("uhid").getAsString())) {
                JsonObject o = new JsonObject();
                for (String key : new String[] {"uhid", "title", "firstname", "lastname", "gender", "dob", "age", "email", "mobilenumber"}) {
                    o.add(key, p.get(key));
                }
                list.add(o);
            }
        }
        JsonObject o = LabServer.result(true, list.size() == 0 ? "No patients for this number" : "Patients");
        o.add("uhid", list);
        return o;
    }

    /**
     * POST form (AddMemberActivity / UpdateAddMemberActivity.addressAdd): adds a member, or updates
     * the member of profileId. A new member with uhid "null" becomes a new lab patient; one with a
     * UHID must be a patient the lab holds, and not already a member of this user. A member keeps
     * its UHID on update.
     */
    private static JsonObject saveMember(LabServer s, Req req, boolean update) {
        JsonObject user = s.usersByToken.get(req.token());
        if (user == null) {
            return LabServer.result(false, "Please login again");
        }
        String first = text(req.get("firstname"));
        String last = text(req.get("lastname"));
        String mobile = text(req.get("mobile_number"));
        String gender = text(req.get("gender"));
        String email = text(req.get("email"));
        if (first.isEmpty() || last.isEmpty()) {
            return LabServer.result(false, "Please enter the first and last name");
        }
        if (!mobile.matches("[0-9]{10}")) {
            return LabServer.result(false, "Please enter a valid mobile number");
        }
        if (!gender.equalsIgnoreCase("Male") && !gender.equalsIgnoreCase("Female")) {
            return LabServer.result(false, "Please select the gender");
        }
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return LabServer.result(false, "Please enter a valid email");
        }
        JsonObject member;
        if (update) {
            member = LabServer.profile(user, LabServer.toInt(req.get("profileId"), -1));
            if (member == null) {
                return LabServer.result(false, "Member not found");
            }
        } else {
            String uhid = text(req.get("uhid"));
            if (uhid.isEmpty()) {
                uhid = "LX" + (100000 + s.nextId++);
            } else if (patient(s, uhid) == null) {
                return LabServer.result(false, "No patient with UHID " + uhid);
            }
            for (JsonObject p : LabServer.objects(user.getAsJsonArray("profiles"))) {
                if (p.get("uhid").getAsString().equals(uhid)) {
                    return LabServer.result(false, p.get("firstname").getAsString() + " is already a member");
                }
            }
            member = new JsonObject();
            member.addProperty("profileId", s.nextId++);
            member.addProperty("uhid", uhid);
            member.addProperty("userId", user.get("userId").getAsInt());
            user.getAsJsonArray("profiles").add(member);
        }
        member.addProperty("title", text(req.get("title")));
        member.addProperty("firstname", first);
        member.addProperty("lastname", last);
        member.addProperty("gender", gender);
        member.addProperty("dob", text(req.get("dob")));
        member.addProperty("age", text(req.get("age")));
        member.addProperty("email", email);
        member.addProperty("mobilenumber", mobile);
        member.addProperty("relationship", text(req.get("relationship")));
        return LabServer.result(true, update ? "Member updated" : "Member added");
    }

    /** GET registration/deletemember?access_token&profileId: removes a member and its cart; never the holder. */
    private static JsonObject deleteMember(LabServer s, Req req) {
        JsonObject user = s.user(req);
        JsonArray profiles = user.getAsJsonArray("profiles");
        JsonObject member = LabServer.profile(user, LabServer.toInt(req.get("profileId"), -1));
        if (member == null) {
            return LabServer.result(false, "Member not found");
        }
        if (profiles.get(0) == member) {
            return LabServer.result(false, "The account holder can't be removed");
        }
        profiles.remove(member);
        Map<Integer, LabServer.Cart> carts = s.carts.get(user.get("userId").getAsInt());
        if (carts != null) {
            carts.remove(member.get("profileId").getAsInt());
        }
        return LabServer.result(true, member.get("firstname").getAsString() + " removed");
    }

    private static String text(String value) {
        return value == null || value.equals("null") ? "" : value.trim();
    }
}
