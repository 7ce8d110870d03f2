// Part of the stand-in ticketing API server (see StubServer): one request as the handlers see it,
// with typed access to path parameters, query, form fields and the JSON body.
package stubs.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    final State state;
    final String method;
    final Map<String, String> params;
    final Map<String, String> query;
    final String authorization;
    final String rawBody;
    /** The signed-in member named by the bearer token, or null (no token, guest token, expired). */
    Map<String, Object> member;
    private Object json;
    private boolean parsed;

    Req(State state, String method, Map<String, String> params, Map<String, String> query,
        String authorization, String rawBody) {
        this.state = state;
        this.method = method;
        this.params = params;
        this.query = query;
        this.authorization = authorization;
        this.rawBody = rawBody;
    }

    void resolveMember() {
        if (authorization == null) return;
        String a = authorization.trim();
        int space = a.indexOf(' ');
        if (space < 0 || !a.substring(0, space).equalsIgnoreCase("Bearer")) return;
        member = state.memberForToken(a.substring(space + 1).trim());
    }

    int memberId() {
        return State.intOf(member.get("memberId"));
    }

    String path(String name) {
        return params.get(name);
    }

    int pathInt(String name) {
        try {
            return Integer.parseInt(params.get(name));
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(400, "Invalid " + name + ": " + params.get(name));
        }
    }

    /** The form fields of an application/x-www-form-urlencoded body. */
    Map<String, String> form() {
        Map<String, String> f = new LinkedHashMap<>();
        if (rawBody == null || rawBody.isEmpty()) return f;
        for (String pair : rawBody.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) f.put(StubServer.decode(pair), "");
            else f.put(StubServer.decode(pair.substring(0, eq)), StubServer.decode(pair.substring(eq + 1)));
        }
        return f;
    }

    Object json() {
        if (!parsed) {
            json = Json.read(rawBody);
            parsed = true;
        }
        return json;
    }

    /** The JSON object body; an absent body reads as an empty object. */
    @SuppressWarnings("unchecked")
    Map<String, Object> body() {
        Object j = json();
        if (j == null) return new LinkedHashMap<>();
        if (!(j instanceof Map)) throw new StubServer.ApiError(400, "A JSON object was expected.");
        return (Map<String, Object>) j;
    }

    /** The JSON array body. */
    @SuppressWarnings("unchecked")
    List<Object> bodyList() {
        Object j = json();
        if (!(j instanceof List)) throw new StubServer.ApiError(400, "A JSON array was expected.");
        return (List<Object>) j;
    }
}
