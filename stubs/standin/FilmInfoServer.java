// Stand-in for the film-information proxy (https://tmdb-proxy.example), which can't be had here.
// It answers from services/titles.json (films and series with ids, titles, years, votes, ratings,
// plots, genres, cast, recommendations and trailers), each answer computed from the request:
//   GET /search?type=&q=[&year=]  the titles of that type whose title or original title contains
//                                 q (letters and digits only, any case), within a year of year
//   GET /title?type=&id=          one title with its details and recommendations (404 unknown)
//   GET /top?type=&from=          the titles of that type, most voted first
//   GET /videos?type=&id=         the title's trailer (404 when it has none)
//   GET /images/<size>/<id>.png   a poster or backdrop: a plain picture, its colour from the name
// Posters and backdrops are named under https://tmdb-proxy.example, so the host setting brings
// their fetches here as well.
package standin;

import com.sun.net.httpserver.HttpExchange;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.imageio.ImageIO;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FilmInfoServer extends HostStandIn {
    private static final String IMAGES = "https://tmdb-proxy.example/images/";

    private FilmInfoServer(int port) throws IOException {
        super(port);
    }

    /** Starts the stand-in on 127.0.0.1; port 0 picks a free one. */
    public static FilmInfoServer start(int port) throws IOException {
        return new FilmInfoServer(port);
    }

    @Override
    protected void answer(HttpExchange ex, String method, String path, Map<String, String> query, byte[] body)
            throws Exception {
        if (path.startsWith("/images/")) {
            image(ex, path.substring("/images/".length()));
            return;
        }
        String type = query.getOrDefault("type", "");
        JSONArray titles = new JSONArray(text("titles.json"));
        switch (path) {
            case "/search": {
                String q = plain(query.getOrDefault("q", ""));
                Integer year = number(query.get("year"));
                JSONArray out = new JSONArray();
                if (!q.isEmpty()) {
                    for (JSONObject t : ofType(titles, type)) {
                        boolean named = plain(t.getString("title")).contains(q) || plain(t.getString("original")).contains(q);
                        if (named && (year == null || Math.abs(t.getInt("year") - year) <= 1)) out.put(summary(t));
                    }
                }
                send(ex, 200, "application/json", out.toString());
                return;
            }
            case "/title": {
                JSONObject t = find(titles, type, query.get("id"));
                if (t == null) {
                    send(ex, 404, "application/json", "{\"error\":\"not_found\"}");
                    return;
                }
                JSONObject out = summary(t)
                        .put("overview", t.getString("overview"))
                        .put("runtime", t.getInt("runtime"))
                        .put("genres", t.getJSONArray("genres"))
                        .put("backdrop", IMAGES + "w1280/" + t.getLong("id") + ".png")
                        .put("cast", t.getJSONArray("cast"));
                JSONArray recommended = new JSONArray();
                JSONArray ids = t.getJSONArray("recommendations");
                for (int i = 0; i < ids.length(); i++) {
                    JSONObject r = find(titles, type, ids.getString(i));
                    if (r != null) recommended.put(summary(r));
                }
                send(ex, 200, "application/json", out.put("recommendations", recommended).toString());
                return;
            }
            case "/top": {
                List<JSONObject> list = ofType(titles, type);
                list.sort((a, b) -> Integer.compare(b.optInt("votes"), a.optInt("votes")));
                JSONArray out = new JSONArray();
                for (JSONObject t : list) out.put(summary(t));
                send(ex, 200, "application/json", out.toString());
                return;
            }
            case "/videos": {
                JSONObject t = find(titles, type, query.get("id"));
                if (t == null || t.optString("trailer").isEmpty()) {
                    send(ex, 404, "application/json", "{\"error\":\"not_found\"}");
                    return;
                }
                send(ex, 200, "application/json", new JSONObject()
                        .put("key", "https://www.youtube.com/watch?v=" + t.getString("trailer"))
                        .put("name", t.getString("title") + " - Trailer")
                        .put("type", "Trailer").toString());
                return;
            }
            default:
                send(ex, 404, "application/json", "{\"error\":\"not_found\"}");
        }
    }

    private static JSONObject summary(JSONObject t) throws JSONException {
        return new JSONObject()
                .put("type", t.getString("type"))
                .put("id", t.getLong("id"))
                .put("title", t.getString("title"))
                .put("original", t.getString("original"))
                .put("year", t.getInt("year"))
                .put("votes", t.getInt("votes"))
                .put("rating", t.getDouble("rating"))
                .put("poster", IMAGES + "w500/" + t.getLong("id") + ".png");
    }

    private static List<JSONObject> ofType(JSONArray titles, String type) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < titles.length(); i++) {
            JSONObject t = titles.getJSONObject(i);
            if (t.getString("type").equals(type)) out.add(t);
        }
        return out;
    }

    private static JSONObject find(JSONArray titles, String type, String id) throws JSONException {
        if (id == null) return null;
        for (JSONObject t : ofType(titles, type)) {
            if (String.valueOf(t.getLong("id")).equals(id)) return t;
        }
        return null;
    }

    private static String plain(String s) {
        return s.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]", "");
    }

    private static Integer number(String s) {
        try {
            return s == null ? null : Integer.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static void image(HttpExchange ex, String name) throws IOException {
        if (!name.endsWith(".png")) {
            send(ex, 404, "text/plain", "Not found");
            return;
        }
        boolean wide = name.startsWith("w1280/");
        int w = wide ? 128 : 64, h = wide ? 72 : 96;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.5f, 0.8f).getRGB();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) img.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        sendBytes(ex, 200, "image/png", out.toByteArray());
    }
}
