// Part of the stand-in ticketing API server (see StubServer): JSON reading and writing with Moshi
// over plain maps and lists, so the server needs none of the app's model classes.
package stubs.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Json {
    private static final JsonAdapter<Object> ADAPTER = new Moshi.Builder().build().adapter(Object.class);

    private Json() {
    }

    /** Parses JSON text into maps, lists, strings, doubles, booleans and nulls. */
    static Object read(String text) {
        if (text == null || text.trim().isEmpty()) return null;
        try {
            return ADAPTER.fromJson(text);
        } catch (IOException | RuntimeException e) {
            throw new StubServer.ApiError(400, "The request body is not valid JSON.");
        }
    }

    /**
     * Writes a reply; null gives an empty body, which Retrofit reads as Void. Map keys that start
     * with "_" are the server's own bookkeeping and are left out.
     */
    static String write(Object value) {
        return value == null ? "" : ADAPTER.toJson(strip(value));
    }

    private static Object strip(Object value) {
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                String key = String.valueOf(e.getKey());
                if (!key.startsWith("_")) out.put(key, strip(e.getValue()));
            }
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) value) out.add(strip(o));
            return out;
        }
        return value;
    }
}
