// Part of the stand-in ticketing API server (see StubServer): the in-memory state (catalogue from
// the seed file, members, tokens, carts, orders and tickets) and small helpers over plain maps.
package stubs.server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class State {
    /** Lifetime of an access token, in seconds. */
    static final long TOKEN_LIFETIME = 24 * 60 * 60;

    final Map<String, Object> seed;
    /** client_id to client_secret. */
    final Map<String, Object> clients;
    final Map<Integer, Map<String, Object>> members = new LinkedHashMap<>();
    /** Access token to {memberId (absent for a guest), clientId, expires}. */
    final Map<String, Map<String, Object>> tokens = new LinkedHashMap<>();
    /** Refresh token to {memberId, clientId}: members' tokens only. */
    final Map<String, Map<String, Object>> refreshTokens = new LinkedHashMap<>();
    /** Every ticket issued, by ticketId; "_owner" is the holding member's id. */
    final Map<String, Map<String, Object>> tickets = new LinkedHashMap<>();
    /** Open carts by member id. */
    final Map<Integer, Map<String, Object>> carts = new LinkedHashMap<>();
    /** Push messaging tokens by device id. */
    final Map<String, Map<String, Object>> pushTokens = new LinkedHashMap<>();
    /** Completed orders, in the order they were placed. */
    final List<Map<String, Object>> orders = new ArrayList<>();

    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    private State(Map<String, Object> seed) {
        this.seed = seed;
        this.clients = map(seed.get("clients"));
        for (Map<String, Object> m : maps(seed.get("members"))) {
            Map<String, Object> member = new LinkedHashMap<>(m);
            addMember(member);
        }
    }

    @SuppressWarnings("unchecked")
    static State load(Path seedFile) throws IOException {
        Object seed = Json.read(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8));
        return new State((Map<String, Object>) seed);
    }

    // ---- ids, time and tokens ----

    synchronized int nextId() {
        return ++nextId;
    }

    static long now() {
        return Instant.now().getEpochSecond();
    }

    String randomToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    /**
     * Issues an access/refresh token pair; memberId null gives a guest token, which carries no
     * refresh token (the client_credentials grant is simply asked again).
     */
    Map<String, Object> issueToken(Integer memberId, String clientId) {
        String access = randomToken();
        Map<String, Object> t = new LinkedHashMap<>();
        if (memberId != null) t.put("memberId", memberId);
        t.put("clientId", clientId);
        t.put("expires", now() + TOKEN_LIFETIME);
        tokens.put(access, t);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("accessToken", access);
        reply.put("tokenType", "Bearer");
        reply.put("expiresIn", TOKEN_LIFETIME);
        if (memberId != null) {
            String refresh = randomToken();
            refreshTokens.put(refresh, obj("memberId", memberId, "clientId", clientId));
            reply.put("refreshToken", refresh);
        }
        return reply;
    }

    /** The member a live access token belongs to, or null for guests and unknown/expired tokens. */
    Map<String, Object> memberForToken(String access) {
        Map<String, Object> t = tokens.get(access);
        if (t == null || longOf(t.get("expires")) < now() || t.get("memberId") == null) return null;
        return members.get(intOf(t.get("memberId")));
    }

    // ---- members ----

    void addMember(Map<String, Object> member) {
        if (member.get("memberId") == null) member.put("memberId", nextId());
        for (String list : new String[]{"_addresses", "_savedCards", "_wallets", "_recipients", "_memberIds", "_institutions"}) {
            if (!(member.get(list) instanceof List)) member.put(list, new ArrayList<>());
        }
        members.put(intOf(member.get("memberId")), member);
    }

    Map<String, Object> memberByLogin(String login) {
        if (login == null) return null;
        for (Map<String, Object> m : members.values()) {
            if (login.trim().equalsIgnoreCase(str(m.get("_login")))) return m;
        }
        return null;
    }

    // ---- catalogue ----

    List<Map<String, Object>> seedList(String key) {
        return maps(seed.get(key));
    }

    Map<String, Object> route(int routeId) {
        for (Map<String, Object> r : seedList("routes")) {
            if (intOf(r.get("routeId")) == routeId) return r;
        }
        throw new StubServer.ApiError(404, "Route " + routeId + " was not found.");
    }

    Map<String, Object> stop(Map<String, Object> route, int stopId) {
        for (Map<String, Object> s : maps(route.get("stops"))) {
            if (intOf(s.get("stopId")) == stopId) return s;
        }
        throw new StubServer.ApiError(404, "Stop " + stopId + " is not on route " + route.get("name") + ".");
    }

    /** The fare item (a FareTypeTicket) with its fare type, or null. */
    Map<String, Object> item(int itemId) {
        for (Map<String, Object> ft : seedList("fareTypes")) {
            for (Map<String, Object> item : maps(ft.get("items"))) {
                if (intOf(item.get("itemId")) == itemId) {
                    Map<String, Object> found = new LinkedHashMap<>(item);
                    found.put("_fareType", ft);
                    return found;
                }
            }
        }
        return null;
    }

    // ---- helpers over plain maps ----

    static StubServer.ApiError bad(String message) {
        return new StubServer.ApiError(400, message);
    }

    static StubServer.ApiError notFound(String message) {
        return new StubServer.ApiError(404, message);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> maps(Object o) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (o instanceof List) {
            for (Object e : (List<Object>) o) {
                if (e instanceof Map) out.add((Map<String, Object>) e);
            }
        }
        return out;
    }

    /** The live list stored under key (created when absent), for adding to. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> liveList(Map<String, Object> owner, String key) {
        Object o = owner.get(key);
        if (!(o instanceof List)) {
            o = new ArrayList<>();
            owner.put(key, o);
        }
        return (List<Map<String, Object>>) o;
    }

    static String str(Object o) {
        if (o == null) return null;
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return o.toString();
    }

    static boolean blank(Object o) {
        return o == null || str(o).trim().isEmpty();
    }

    static int intOf(Object o) {
        return (int) longOf(o);
    }

    static long longOf(Object o) {
        if (o == null) return 0;
        if (o instanceof Number) return ((Number) o).longValue();
        try {
            return (long) Double.parseDouble(o.toString().trim());
        } catch (NumberFormatException e) {
            throw bad("Not a number: " + o);
        }
    }

    static Integer intOrNull(Object o) {
        return blank(o) ? null : intOf(o);
    }

    static double dbl(Object o) {
        if (o == null) return 0;
        if (o instanceof Number) return ((Number) o).doubleValue();
        try {
            return Double.parseDouble(o.toString().trim());
        } catch (NumberFormatException e) {
            throw bad("Not a number: " + o);
        }
    }

    static boolean bool(Object o) {
        if (o instanceof Boolean) return (Boolean) o;
        return o != null && ("true".equalsIgnoreCase(o.toString()) || "1".equals(str(o)));
    }

    /** Rounds money to cents. */
    static double money(double d) {
        return Math.round(d * 100.0) / 100.0;
    }

    static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }
}
