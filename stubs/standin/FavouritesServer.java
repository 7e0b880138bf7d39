// Stand-in for the favourites follow service (https://sync-worker.example), which can't be had
// here. It keeps what it is sent: POST /api/favs with {device, login, model, action, data}.
// "get" answers the login's stored favourites (none yet: no "favs"); "put" merges the sent
// snapshot into the stored one (each stamp keeps its latest time, each order its latest version)
// records the sending device under "entries" with its model and the time, and answers the result.
// Everything is kept in memory, per login, for as long as the stand-in runs.
package standin;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public final class FavouritesServer extends HostStandIn {
    private static final String[] STAMPS = {"followStamps", "followTombstones", "hiddenStamps", "hiddenTombstones"};
    private static final String[] ORDERS = {"orderStamps", "followOrderStamps"};

    private final Map<String, JSONObject> byLogin = new HashMap<>();

    private FavouritesServer(int port) throws IOException {
        super(port);
    }

    /** Starts the stand-in on 127.0.0.1; port 0 picks a free one. */
    public static FavouritesServer start(int port) throws IOException {
        return new FavouritesServer(port);
    }

    /** The favourites stored for [login], or null. */
    public synchronized JSONObject stored(String login) {
        return byLogin.get(login);
    }

    @Override
    protected void answer(HttpExchange ex, String method, String path, Map<String, String> query, byte[] body)
            throws Exception {
        if (!path.equals("/api/favs")) {
            send(ex, 404, "application/json", "{\"ok\":false,\"error\":\"not_found\"}");
            return;
        }
        if (!method.equals("POST")) {
            send(ex, 405, "application/json", "{\"ok\":false,\"error\":\"method\"}");
            return;
        }
        JSONObject request;
        try {
            request = new JSONObject(new String(body, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            send(ex, 400, "application/json", "{\"ok\":false,\"error\":\"bad_json\"}");
            return;
        }
        String device = request.optString("device");
        String login = request.optString("login");
        String action = request.optString("action");
        if (device.isEmpty() || login.isEmpty()) {
            send(ex, 400, "application/json", "{\"ok\":false,\"error\":\"missing_device_or_login\"}");
            return;
        }
        JSONObject reply = new JSONObject().put("ok", true);
        synchronized (this) {
            JSONObject stored = byLogin.get(login);
            if (action.equals("get")) {
                if (stored != null) reply.put("favs", new JSONObject(stored.toString()));
            } else if (action.equals("put")) {
                JSONObject merged = merge(stored, request.optJSONObject("data"));
                JSONObject entries = merged.optJSONObject("entries");
                if (entries == null) merged.put("entries", entries = new JSONObject());
                entries.put(device, new JSONObject()
                        .put("model", request.optString("model"))
                        .put("at", System.currentTimeMillis() / 1000L));
                byLogin.put(login, merged);
                reply.put("favs", new JSONObject(merged.toString()));
            } else {
                send(ex, 400, "application/json", "{\"ok\":false,\"error\":\"unknown_action\"}");
                return;
            }
        }
        send(ex, 200, "application/json", reply.toString());
    }

    private static JSONObject merge(JSONObject stored, JSONObject sent) throws JSONException {
        JSONObject out = stored == null ? new JSONObject() : new JSONObject(stored.toString());
        if (sent == null) return out;
        for (String name : STAMPS) {
            JSONObject into = child(out, name);
            JSONObject from = sent.optJSONObject(name);
            if (from == null) continue;
            for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
                String key = keys.next();
                long at = from.getLong(key);
                if (!into.has(key) || into.getLong(key) < at) into.put(key, at);
            }
        }
        for (String name : ORDERS) {
            JSONObject into = child(out, name);
            JSONObject from = sent.optJSONObject(name);
            if (from == null) continue;
            for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
                String key = keys.next();
                JSONObject order = from.getJSONObject(key);
                JSONObject old = into.optJSONObject(key);
                if (old == null || old.optLong("at") <= order.optLong("at")) into.put(key, order);
            }
        }
        JSONObject entries = child(out, "entries");
        JSONObject sentEntries = sent.optJSONObject("entries");
        if (sentEntries != null) {
            for (Iterator<String> keys = sentEntries.keys(); keys.hasNext(); ) {
                String key = keys.next();
                JSONObject entry = sentEntries.getJSONObject(key);
                JSONObject old = entries.optJSONObject(key);
                if (old == null || old.optLong("at") < entry.optLong("at")) entries.put(key, entry);
            }
        }
        return out;
    }

    private static JSONObject child(JSONObject parent, String name) throws JSONException {
        JSONObject child = parent.optJSONObject(name);
        if (child == null) parent.put(name, child = new JSONObject());
        return child;
    }
}
