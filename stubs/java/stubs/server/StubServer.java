// Stand-in for the ticketing API server that ConsumerAPI and TTPAPI talk to (the real one is not
// reachable here). Serves every path the app's Retrofit controllers declare, on 127.0.0.1 at a
// free port, from in-memory state seeded by stubs/server-seed.json. Point the app at it with the
// system property mobiletickets.api.url set to the URL that start() returns.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/** The HTTP side: one dispatcher over a table of routes, each a small handler of one area. */
public final class StubServer {

    /** Handler of one route; returns the reply body (a Map, List or null for an empty 200). */
    interface Handler {
        Object handle(Req req);
    }

    /** A failed request: answered with the status and {"message": ...}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        /** The OAuth-style error code sent beside the message. */
        final String code;

        ApiError(int status, String message) {
            this(status, message, "invalid_request");
        }

        ApiError(int status, String message, String code) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean needsUser;
        final Handler handler;

        Route(String method, String pattern, boolean needsUser, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.needsUser = needsUser;
            this.handler = handler;
        }

        /** Path parameters when the path fits this pattern, or null. */
        Map<String, String> match(String[] path) {
            if (path.length != segments.length) return null;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    params.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    final State state;
    private HttpServer http;

    StubServer(State state) {
        this.state = state;
        AccountApi.register(this);
        CatalogApi.register(this);
        OrderApi.register(this);
        TicketApi.register(this);
    }

    /** Registers a route open to anyone (a token, if sent, still names the member). */
    void open(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, false, handler));
    }

    /** Registers a route that needs a signed-in member's bearer token (401 otherwise). */
    void member(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, true, handler));
    }

    /**
     * Starts a server seeded from stubs/server-seed.json (or the file named by the system
     * property mobiletickets.server.seed) and returns its base URL, ending in "/".
     */
    public static String start() {
        String seed = System.getProperty("mobiletickets.server.seed");
        Path path = seed != null ? Paths.get(seed) : findSeed();
        return start(path);
    }

    /** Starts a server seeded from the given file and returns its base URL, ending in "/". */
    public static String start(Path seedFile) {
        try {
            StubServer server = new StubServer(State.load(seedFile));
            return server.listen();
        } catch (IOException e) {
            throw new IllegalStateException("Could not start the stand-in server", e);
        }
    }

    public static void main(String[] args) throws Exception {
        String url = args.length > 0 ? start(Paths.get(args[0])) : start();
        System.out.println(url);
        System.out.flush();
        Thread.currentThread().join();
    }

    /** Looks for the seed file from the working directory upwards. */
    private static Path findSeed() {
        Path dir = Paths.get("").toAbsolutePath();
        while (dir != null) {
            Path candidate = dir.resolve("stubs").resolve("server-seed.json");
            if (Files.isRegularFile(candidate)) return candidate;
            dir = dir.getParent();
        }
        throw new IllegalStateException("stubs/server-seed.json not found; set mobiletickets.server.seed");
    }

    private String listen() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private static String[] split(String path) {
        String p = path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        String reply;
        try {
            reply = dispatch(ex);
        } catch (ApiError e) {
            status = e.status;
            reply = Json.write(error(e.getMessage(), e.code));
        } catch (RuntimeException e) {
            status = 400;
            reply = Json.write(error(e.getMessage() == null ? e.toString() : e.getMessage(), "invalid_request"));
        }
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // A length of -1 sends no body; 0 would mean a chunked one.
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, Object> error(String message, String code) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("message", message);
        // LoginErrorResponse reads the OAuth-style fields of a token error.
        m.put("error", code);
        m.put("error_description", message);
        return m;
    }

    /** Finds the route, runs its handler and writes the reply while holding the state's lock. */
    private String dispatch(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String[] path = split(ex.getRequestURI().getRawPath());
        for (int i = 0; i < path.length; i++) path[i] = decode(path[i].replace("+", "%2B"));
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> params = route.match(path);
            if (params == null) continue;
            pathKnown = true;
            if (!route.method.equals(method)) continue;
            Req req = new Req(state, method, params, query(ex.getRequestURI().getRawQuery()),
                    ex.getRequestHeaders().getFirst("Authorization"), read(ex.getRequestBody()));
            synchronized (state) {
                req.resolveMember();
                if (route.needsUser && req.member == null) {
                    throw new ApiError(401, "Authorization has been denied for this request.");
                }
                return Json.write(route.handler.handle(req));
            }
        }
        throw new ApiError(pathKnown ? 405 : 404, (pathKnown ? "Method not allowed: " : "No such resource: ")
                + method + " " + ex.getRequestURI().getPath());
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) q.put(decode(pair), "");
            else q.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return q;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }
}
