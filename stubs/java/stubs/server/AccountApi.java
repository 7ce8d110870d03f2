// Part of the stand-in ticketing API server (see StubServer): tokens (password, client_credentials
// and refresh_token grants), registration, password reset, profile, username and password changes,
// address book, ID verification, institutions, paratransit accounts and push tokens.
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.State.*;

final class AccountApi {
    private AccountApi() {
    }

    static void register(StubServer s) {
        s.open("POST", "/token", AccountApi::token);
        s.open("POST", "/device/push-token", AccountApi::pushToken);
        s.open("POST", "/account/register", AccountApi::registerMember);
        s.open("POST", "/account/request-password-reset", AccountApi::resetPassword);
        s.member("GET", "/account/profile", r -> profile(r.member));
        s.member("POST", "/account/account-info", AccountApi::updateAccountInfo);
        s.member("POST", "/account/username", AccountApi::changeUsername);
        s.member("POST", "/account/password", AccountApi::changePassword);
        s.open("GET", "/account/member-identification-types", r -> r.state.seedList("identificationTypes"));
        s.open("GET", "/account/member-identification-type-fields/{typeId}", r -> identificationType(r.state, r.pathInt("typeId")).get("_fields"));
        s.member("POST", "/account/verify-id", AccountApi::verifyId);
        s.member("GET", "/account/addressbook", r -> liveList(r.member, "_addresses"));
        s.member("GET", "/account/address/billing", r -> billingAddress(r.member));
        s.member("POST", "/account/address", AccountApi::addAddress);
        s.member("PUT", "/account/address/{addressId}", AccountApi::updateAddress);
        s.member("DELETE", "/account/address/{addressId}", AccountApi::deleteAddress);
        s.open("GET", "/account/institutions/", AccountApi::institutions);
        s.open("GET", "/account/institutions/{institutionId}/fields/", r -> fields(institution(r.state, r.path("institutionId"))));
        s.member("POST", "/account/institution/{institutionId}/sign-up/", AccountApi::institutionSignUp);
        s.member("GET", "/account/paratransit-id/", r -> paratransitInfo(r.member));
        s.member("POST", "/account/paratransit-id/", AccountApi::submitParatransitId);
    }

    // ---- tokens ----

    private static Object token(Req r) {
        Map<String, String> f = r.form();
        String clientId = f.get("client_id");
        Object secret = r.state.clients.get(clientId);
        if (secret == null || !str(secret).equals(f.get("client_secret"))) {
            throw new StubServer.ApiError(400, "The client id or client secret is not valid.", "invalid_client");
        }
        String grant = f.get("grant_type");
        if ("password".equals(grant)) {
            Map<String, Object> m = r.state.memberByLogin(f.get("username"));
            if (m == null || !str(m.get("_password")).equals(f.get("password"))) {
                throw new StubServer.ApiError(400, "The user name or password is incorrect.", "invalid_grant");
            }
            if (f.get("device_id") != null) m.put("_deviceId", f.get("device_id"));
            return r.state.issueToken(intOf(m.get("memberId")), clientId);
        } else if ("client_credentials".equals(grant)) {
            return r.state.issueToken(null, clientId);
        } else if ("refresh_token".equals(grant)) {
            Map<String, Object> old = r.state.refreshTokens.remove(f.get("refresh_token"));
            if (old == null || !clientId.equals(old.get("clientId"))) {
                throw new StubServer.ApiError(400, "The refresh token is not valid.", "invalid_grant");
            }
            Integer memberId = old.get("memberId") == null ? null : intOf(old.get("memberId"));
            if (memberId != null && !r.state.members.containsKey(memberId)) throw new StubServer.ApiError(400, "The refresh token is not valid.", "invalid_grant");
            return r.state.issueToken(memberId, clientId);
        }
        throw new StubServer.ApiError(400, "Unsupported grant_type: " + grant, "unsupported_grant_type");
    }

    private static Object pushToken(Req r) {
        Map<String, Object> b = r.body();
        if (blank(b.get("deviceId")) || blank(b.get("pushToken"))) throw bad("A device id and push token are required.");
        r.state.pushTokens.put(str(b.get("deviceId")), obj("pushToken", b.get("pushToken"),
                "memberId", r.member == null ? null : r.member.get("memberId")));
        return null;
    }

    // ---- account ----

    private static Object registerMember(Req r) {
        Map<String, Object> b = r.body();
        String login = str(b.get("login"));
        String password = str(b.get("password"));
        if (blank(login) || blank(password)) throw bad("A username and password are required.");
        if (b.get("confirmPassword") != null && !password.equals(str(b.get("confirmPassword")))) {
            throw bad("The password and confirmation password do not match.");
        }
        if (r.state.memberByLogin(login) != null) throw bad("An account with the username " + login + " already exists.");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_login", login.trim());
        m.put("_password", password);
        m.put("firstName", b.get("firstName"));
        m.put("lastName", b.get("lastName"));
        r.state.addMember(m);
        Map<String, Object> address = map(b.get("address"));
        if (!address.isEmpty()) {
            address.put("isDefault", true);
            storeAddress(r.state, m, address);
            if (m.get("firstName") == null) m.put("firstName", address.get("firstName"));
            if (m.get("lastName") == null) m.put("lastName", address.get("lastName"));
            m.put("phone", address.get("phone"));
        }
        return null;
    }

    private static Object resetPassword(Req r) {
        Map<String, Object> b = r.body();
        Object login = b.get("login") != null ? b.get("login") : b.get("email");
        Map<String, Object> m = r.state.memberByLogin(str(login));
        if (m == null) throw notFound("No account was found for " + login + ".");
        // No mail goes out from here: the reset is recorded with the code a mail would carry.
        m.put("_passwordResetCode", r.state.randomToken());
        m.put("_passwordResetRequested", now());
        return null;
    }

    static Map<String, Object> profile(Map<String, Object> m) {
        return obj("firstName", m.get("firstName"), "middleInitial", m.get("middleInitial"), "lastName", m.get("lastName"),
                "phone", m.get("phone"), "billingAddress", billingOrNull(m), "ids", liveList(m, "_memberIds"));
    }

    private static Object updateAccountInfo(Req r) {
        Map<String, Object> b = r.body();
        for (String k : new String[]{"firstName", "middleInitial", "lastName", "phone"}) {
            if (b.containsKey(k)) r.member.put(k, b.get(k));
        }
        Map<String, Object> billing = map(b.get("billingAddress"));
        if (!billing.isEmpty()) {
            Map<String, Object> current = billingOrNull(r.member);
            if (current != null) {
                billing.put("addressId", current.get("addressId"));
                current.putAll(billing);
                current.put("isDefault", true);
            } else {
                billing.put("isDefault", true);
                storeAddress(r.state, r.member, billing);
            }
        }
        return null;
    }

    private static Object changeUsername(Req r) {
        Map<String, Object> b = r.body();
        if (!str(r.member.get("_password")).equals(str(b.get("confirmPassword")))) throw bad("The password is incorrect.");
        if (b.get("currentLoginName") != null && !str(b.get("currentLoginName")).equalsIgnoreCase(str(r.member.get("_login")))) {
            throw bad("The current username does not match this account.");
        }
        String newLogin = str(b.get("newLoginName"));
        if (blank(newLogin)) throw bad("A new username is required.");
        Map<String, Object> other = r.state.memberByLogin(newLogin);
        if (other != null && other != r.member) throw bad("An account with the username " + newLogin + " already exists.");
        r.member.put("_login", newLogin.trim());
        return null;
    }

    private static Object changePassword(Req r) {
        Map<String, Object> b = r.body();
        if (!str(r.member.get("_password")).equals(str(b.get("confirmCurrentPassword")))) throw bad("The current password is incorrect.");
        String next = str(b.get("newPassword"));
        if (blank(next)) throw bad("A new password is required.");
        if (!next.equals(str(b.get("confirmNewPassword")))) throw bad("The new password and confirmation password do not match.");
        r.member.put("_password", next);
        return null;
    }

    // ---- identification ----

    static Map<String, Object> identificationType(State state, int typeId) {
        for (Map<String, Object> t : state.seedList("identificationTypes")) {
            if (intOf(t.get("memberIdentificationTypeId")) == typeId) return t;
        }
        throw notFound("Identification type " + typeId + " was not found.");
    }

    /**
     * Checks the fields of an identification type as the app sends them (field names with a
     * lower-case first letter; dates in epoch seconds) and records the member's ID.
     */
    private static Object verifyId(Req r) {
        Map<String, Object> b = r.body();
        Map<String, Object> type = identificationType(r.state, intOf(b.get("identificationType")));
        Map<String, Object> id = new LinkedHashMap<>();
        id.put("identificationType", intOf(type.get("memberIdentificationTypeId")));
        id.put("cardTypeName", type.get("name"));
        for (Map<String, Object> field : maps(type.get("_fields"))) {
            String name = str(field.get("name"));
            String key = name.substring(0, 1).toLowerCase() + name.substring(1);
            Object value = b.get(key);
            if (blank(value)) {
                if (bool(field.get("requiredInVerification"))) throw bad(field.get("label") + " is required.");
                continue;
            }
            if ("datepicker".equalsIgnoreCase(str(field.get("controlType")))) {
                long when = longOf(value);
                if (bool(field.get("showOnlyFutureDates")) && when < now()) throw bad(field.get("label") + " must be in the future.");
                if (bool(field.get("showOnlyPastDates")) && when > now()) throw bad(field.get("label") + " must be in the past.");
                value = String.valueOf(when);
            } else if (field.get("options") instanceof Map && !map(field.get("options")).containsKey(str(value))) {
                throw bad(field.get("label") + " is not one of the choices.");
            } else {
                value = str(value);
                if (intOf(field.get("minLength")) > 0 && ((String) value).length() < intOf(field.get("minLength"))) {
                    throw bad(field.get("label") + " is too short.");
                }
            }
            id.put(key, value);
        }
        if (id.get("issueDate") == null) id.put("issueDate", String.valueOf(now()));
        List<Map<String, Object>> ids = liveList(r.member, "_memberIds");
        ids.removeIf(old -> intOf(old.get("identificationType")) == intOf(id.get("identificationType")));
        ids.add(id);
        return null;
    }

    // ---- addresses ----

    static Map<String, Object> billingOrNull(Map<String, Object> m) {
        List<Map<String, Object>> list = liveList(m, "_addresses");
        for (Map<String, Object> a : list) {
            if (bool(a.get("isDefault"))) return a;
        }
        return list.isEmpty() ? null : list.get(0);
    }

    private static Object billingAddress(Map<String, Object> m) {
        Map<String, Object> a = billingOrNull(m);
        if (a == null) throw notFound("No billing address is on file.");
        return a;
    }

    static Map<String, Object> findAddress(Map<String, Object> m, int addressId) {
        for (Map<String, Object> a : liveList(m, "_addresses")) {
            if (intOf(a.get("addressId")) == addressId) return a;
        }
        throw notFound("Address " + addressId + " was not found.");
    }

    private static void checkAddress(Map<String, Object> a) {
        String[][] required = {{"address1", "street address"}, {"city", "city"}, {"zip", "ZIP code"}};
        for (String[] k : required) {
            if (blank(a.get(k[0]))) throw bad("The address needs a " + k[1] + ".");
        }
    }

    private static Map<String, Object> storeAddress(State state, Map<String, Object> m, Map<String, Object> a) {
        checkAddress(a);
        Map<String, Object> stored = new LinkedHashMap<>(a);
        stored.put("addressId", state.nextId());
        List<Map<String, Object>> list = liveList(m, "_addresses");
        if (bool(stored.get("isDefault"))) {
            for (Map<String, Object> other : list) other.put("isDefault", false);
        } else {
            stored.put("isDefault", list.isEmpty());
        }
        list.add(stored);
        return stored;
    }

    private static Object addAddress(Req r) {
        return storeAddress(r.state, r.member, r.body());
    }

    private static Object updateAddress(Req r) {
        Map<String, Object> a = findAddress(r.member, r.pathInt("addressId"));
        Map<String, Object> b = r.body();
        Map<String, Object> next = new LinkedHashMap<>(a);
        next.putAll(b);
        checkAddress(next);
        next.put("addressId", a.get("addressId"));
        if (bool(next.get("isDefault"))) {
            for (Map<String, Object> other : liveList(r.member, "_addresses")) other.put("isDefault", false);
        }
        a.clear();
        a.putAll(next);
        return null;
    }

    private static Object deleteAddress(Req r) {
        Map<String, Object> a = findAddress(r.member, r.pathInt("addressId"));
        for (Map<String, Object> card : liveList(r.member, "_savedCards")) {
            if (card.get("addressId") != null && intOf(card.get("addressId")) == intOf(a.get("addressId"))) {
                throw bad("This address is the billing address of a saved card.");
            }
        }
        List<Map<String, Object>> list = liveList(r.member, "_addresses");
        list.remove(a);
        if (bool(a.get("isDefault")) && !list.isEmpty()) list.get(0).put("isDefault", true);
        return null;
    }

    // ---- institutions ----

    static Map<String, Object> institution(State state, String institutionId) {
        for (Map<String, Object> type : state.seedList("institutionTypes")) {
            for (Map<String, Object> i : maps(type.get("institutions"))) {
                if (str(i.get("institutionId")).equals(institutionId)) return i;
            }
        }
        throw notFound("Institution " + institutionId + " was not found.");
    }

    private static List<Map<String, Object>> fields(Map<String, Object> institution) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> f : maps(institution.get("_fields"))) out.add(obj("key", f.get("key"), "label", f.get("label")));
        return out;
    }

    private static Map<String, Object> institutionView(Map<String, Object> institution, Map<String, Object> member) {
        Map<String, Object> v = new LinkedHashMap<>(institution);
        Map<String, Object> enrolment = null;
        if (member != null) {
            for (Map<String, Object> e : liveList(member, "_institutions")) {
                if (str(e.get("institutionId")).equals(str(institution.get("institutionId")))) enrolment = e;
            }
        }
        v.put("memberEnrolled", enrolment != null);
        v.put("memberVerifiedDate", enrolment == null ? null : enrolment.get("verifiedDate"));
        return v;
    }

    private static Object institutions(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> type : r.state.seedList("institutionTypes")) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> i : maps(type.get("institutions"))) list.add(institutionView(i, r.member));
            out.add(obj("institutionTypeId", type.get("institutionTypeId"), "title", type.get("title"), "institutions", list));
        }
        return out;
    }

    private static Object institutionSignUp(Req r) {
        Map<String, Object> institution = institution(r.state, r.path("institutionId"));
        Map<String, Object> b = r.body();
        for (Map<String, Object> f : maps(institution.get("_fields"))) {
            Object value = b.get(str(f.get("key")));
            if (blank(value)) throw bad(f.get("label") + " is required.");
            Object domain = f.get("_emailDomain");
            if (domain != null && !str(value).trim().toLowerCase().endsWith("@" + str(domain).toLowerCase())) {
                throw bad(f.get("label") + " must be an address at " + domain + ".");
            }
        }
        List<Map<String, Object>> enrolments = liveList(r.member, "_institutions");
        enrolments.removeIf(e -> str(e.get("institutionId")).equals(r.path("institutionId")));
        enrolments.add(obj("institutionId", r.path("institutionId"), "verifiedDate", now(), "fields", b));
        return institutionView(institution, r.member);
    }

    // ---- paratransit ----

    private static Object paratransitInfo(Map<String, Object> m) {
        Map<String, Object> p = map(m.get("_paratransit"));
        Map<String, Object> v = new LinkedHashMap<>(p);
        if (p.get("_walletId") != null) v.put("wallet", OrderApi.smartCardView(OrderApi.wallet(m, str(p.get("_walletId")))));
        return v;
    }

    /**
     * Links the member to a paratransit customer id. Ids the agency knows (seed
     * paratransitCustomers) are approved at once and get a paratransit stored-value card; any
     * other id is recorded as a pending request.
     */
    private static Object submitParatransitId(Req r) {
        Map<String, Object> b = r.body();
        String customerId = str(b.get("customerId") != null ? b.get("customerId") : b.get("paratransitId"));
        if (blank(customerId)) throw bad("A paratransit customer id is required.");
        for (Map<String, Object> other : r.state.members.values()) {
            if (other != r.member && customerId.equals(map(other.get("_paratransit")).get("paratransitId"))) {
                throw bad("This paratransit id is linked to another account.");
            }
        }
        Map<String, Object> p = obj("paratransitId", customerId, "paratransitRequestDate", now());
        for (Map<String, Object> c : r.state.seedList("paratransitCustomers")) {
            if (customerId.equals(str(c.get("customerId")))) {
                p.put("paratransitApprovedDate", now());
                Map<String, Object> w = OrderApi.newWallet(r.state, r.member, intOf(c.get("walletType")), str(c.get("walletTypeName")));
                w.put("status", 1);
                w.put("storedValue", dbl(c.get("storedValue")));
                p.put("_walletId", w.get("id"));
            }
        }
        r.member.put("_paratransit", p);
        return null;
    }
}
