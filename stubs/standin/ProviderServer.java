// Stand-in for the IPTV provider's Xtream-style server (player_api.php, xmltv.php, stream and image
// URLs), which can't be had here. A small HTTP server on 127.0.0.1 that answers every request from the
// data files in stubs/standin/provider/ (or the folder the system property provider.data names),
// computed from the request: credentials, action, category and ids. The guide covers today and
// tomorrow (UTC), built from each channel's slot length and titles relative to now.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProviderServer implements AutoCloseable {

    private static final DateTimeFormatter XMLTV_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter PLAIN_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);

    private final HttpServer server;
    private final Path dataDir;
    private volatile boolean closed;

    /** Requests answered so far, by path; tests read it to see what the app asked for. */
    public final List<String> requests = new ArrayList<>();

    private ProviderServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        // A live stream holds its connection open, so each request gets its own (daemon) thread.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "provider stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1; port 0 picks a free one. */
    public static ProviderServer start(int port) throws IOException {
        String dir = System.getProperty("provider.data", "stubs/standin/provider");
        return new ProviderServer(port, Paths.get(dir).toAbsolutePath());
    }

    /** The server URL a user types into the app, e.g. http://127.0.0.1:41234 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        closed = true;
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        ProviderServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("provider stand-in at " + s.url() + " (user demo, password demo123)");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            synchronized (requests) {
                requests.add(path + (q.containsKey("action") ? "?action=" + q.get("action") : ""));
            }
            if (path.equals("/player_api.php")) {
                JSONObject user = user(q.get("username"), q.get("password"));
                if (user == null) {
                    // A wrong login gets 200 with auth 0, as such servers answer it.
                    send(ex, 200, "application/json", "{\"user_info\":{\"auth\":0}}");
                    return;
                }
                Object body = playerApi(ex, user, q);
                if (body == null) {
                    send(ex, 200, "application/json", "[]");
                } else {
                    send(ex, 200, "application/json", body.toString());
                }
            } else if (path.equals("/xmltv.php")) {
                if (user(q.get("username"), q.get("password")) == null) {
                    send(ex, 401, "text/plain", "Unauthorized");
                } else {
                    send(ex, 200, "application/xml", xmltv("http://" + ex.getRequestHeaders().getFirst("Host")));
                }
            } else if (path.startsWith("/images/")) {
                image(ex, path.substring("/images/".length()));
            } else {
                stream(ex, path);
            }
        } catch (RuntimeException | JSONException e) {
            send(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    // ---- player_api.php

    private Object playerApi(HttpExchange ex, JSONObject user, Map<String, String> q) throws IOException, JSONException {
        String action = q.get("action");
        String host = "http://" + ex.getRequestHeaders().getFirst("Host");
        if (action == null) {
            return account(user);
        }
        switch (action) {
            case "get_live_categories":
                return read("categories.json").getJSONArray("live");
            case "get_vod_categories":
                return read("categories.json").getJSONArray("vod");
            case "get_series_categories":
                return read("categories.json").getJSONArray("series");
            case "get_live_streams":
                return liveStreams(host, q.get("category_id"));
            case "get_vod_streams":
                return vodStreams(host, q.get("category_id"));
            case "get_series":
                return series(host, q.get("category_id"));
            case "get_vod_info":
                return vodInfo(host, q.get("vod_id"));
            case "get_series_info":
                return seriesInfo(host, q.get("series_id"));
            case "get_short_epg":
                return shortEpg(q.get("stream_id"), q.get("limit"));
            default:
                return null;
        }
    }

    private JSONObject user(String name, String password) throws IOException, JSONException {
        if (name == null || password == null) return null;
        JSONArray users = read("account.json").getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            JSONObject u = users.getJSONObject(i);
            if (u.getString("username").equals(name) && u.getString("password").equals(password)) return u;
        }
        return null;
    }

    private JSONObject account(JSONObject u) throws IOException, JSONException {
        JSONObject data = read("account.json");
        long now = Instant.now().getEpochSecond();
        JSONObject info = new JSONObject()
                .put("username", u.getString("username"))
                .put("password", u.getString("password"))
                .put("message", u.optString("message"))
                .put("auth", 1)
                .put("status", u.getString("status"))
                .put("exp_date", String.valueOf(now + u.getLong("exp_days") * 86400L))
                .put("is_trial", u.getString("is_trial"))
                .put("active_cons", "0")
                .put("created_at", String.valueOf(now - u.getLong("created_days_ago") * 86400L))
                .put("max_connections", u.getString("max_connections"))
                .put("allowed_output_formats", data.getJSONArray("allowed_output_formats"));
        JSONObject serverInfo = new JSONObject()
                .put("url", "127.0.0.1")
                .put("port", String.valueOf(server.getAddress().getPort()))
                .put("server_protocol", "http")
                .put("timezone", data.getString("timezone"))
                .put("timestamp_now", now)
                .put("time_now", PLAIN_TIME.format(Instant.ofEpochSecond(now)));
        return new JSONObject().put("user_info", info).put("server_info", serverInfo);
    }

    private JSONArray liveStreams(String host, String categoryId) throws IOException, JSONException {
        JSONArray all = new JSONArray(text("live.json"));
        JSONArray out = new JSONArray();
        long added = Instant.now().getEpochSecond() - 30 * 86400L;
        for (int i = 0; i < all.length(); i++) {
            JSONObject c = all.getJSONObject(i);
            if (categoryId != null && !categoryId.equals(c.getString("category_id"))) continue;
            out.put(new JSONObject()
                    .put("num", i + 1)
                    .put("name", c.getString("name"))
                    .put("stream_type", "live")
                    .put("stream_id", c.getLong("stream_id"))
                    .put("stream_icon", host + "/images/logo/" + c.getLong("stream_id") + ".png")
                    .put("epg_channel_id", c.getString("epg_channel_id").isEmpty() ? JSONObject.NULL : c.getString("epg_channel_id"))
                    .put("added", String.valueOf(added))
                    .put("category_id", c.getString("category_id"))
                    .put("category_ids", new JSONArray().put(Integer.parseInt(c.getString("category_id"))))
                    .put("tv_archive", c.getInt("tv_archive"))
                    .put("tv_archive_duration", c.getInt("tv_archive_duration")));
        }
        return out;
    }

    private JSONArray vodStreams(String host, String categoryId) throws IOException, JSONException {
        JSONArray all = new JSONArray(text("vod.json"));
        JSONArray out = new JSONArray();
        long now = Instant.now().getEpochSecond();
        for (int i = 0; i < all.length(); i++) {
            JSONObject m = all.getJSONObject(i);
            if (categoryId != null && !categoryId.equals(m.getString("category_id"))) continue;
            out.put(new JSONObject()
                    .put("num", i + 1)
                    .put("name", m.getString("name"))
                    .put("stream_type", "movie")
                    .put("stream_id", m.getLong("stream_id"))
                    .put("stream_icon", host + "/images/poster/" + m.getLong("stream_id") + ".png")
                    .put("rating", m.getString("rating"))
                    .put("added", String.valueOf(now - m.getLong("added_days_ago") * 86400L))
                    .put("category_id", m.getString("category_id"))
                    .put("category_ids", new JSONArray().put(Integer.parseInt(m.getString("category_id"))))
                    .put("container_extension", m.getString("container_extension"))
                    .put("plot", m.getString("plot"))
                    .put("genre", m.getString("genre"))
                    .put("release_date", m.getString("releasedate"))
                    .put("tmdb", m.getString("tmdb_id")));
        }
        return out;
    }

    private JSONObject vodInfo(String host, String vodId) throws IOException, JSONException {
        JSONArray all = new JSONArray(text("vod.json"));
        for (int i = 0; i < all.length(); i++) {
            JSONObject m = all.getJSONObject(i);
            if (!String.valueOf(m.getLong("stream_id")).equals(vodId)) continue;
            int secs = m.getInt("duration_secs");
            JSONObject info = new JSONObject()
                    .put("name", m.getString("name"))
                    .put("movie_image", host + "/images/poster/" + vodId + ".png")
                    .put("backdrop_path", new JSONArray().put(host + "/images/backdrop/" + vodId + ".png"))
                    .put("plot", m.getString("plot"))
                    .put("genre", m.getString("genre"))
                    .put("cast", m.getString("cast"))
                    .put("director", m.getString("director"))
                    .put("releasedate", m.getString("releasedate"))
                    .put("duration_secs", secs)
                    .put("duration", String.format("%02d:%02d:%02d", secs / 3600, secs / 60 % 60, secs % 60))
                    .put("rating", m.getString("rating"))
                    .put("tmdb_id", m.getString("tmdb_id"));
            JSONObject data = new JSONObject()
                    .put("stream_id", m.getLong("stream_id"))
                    .put("name", m.getString("name"))
                    .put("category_id", m.getString("category_id"))
                    .put("container_extension", m.getString("container_extension"));
            return new JSONObject().put("info", info).put("movie_data", data);
        }
        // An unknown id gets empty objects, as such servers answer it.
        return new JSONObject().put("info", new JSONArray()).put("movie_data", new JSONArray());
    }

    private JSONArray series(String host, String categoryId) throws IOException, JSONException {
        JSONArray all = new JSONArray(text("series.json"));
        JSONArray out = new JSONArray();
        long now = Instant.now().getEpochSecond();
        for (int i = 0; i < all.length(); i++) {
            JSONObject s = all.getJSONObject(i);
            if (categoryId != null && !categoryId.equals(s.getString("category_id"))) continue;
            long id = s.getLong("series_id");
            out.put(new JSONObject()
                    .put("num", i + 1)
                    .put("name", s.getString("name"))
                    .put("series_id", id)
                    .put("cover", host + "/images/cover/" + id + ".png")
                    .put("plot", s.getString("plot"))
                    .put("cast", s.getString("cast"))
                    .put("director", s.getString("director"))
                    .put("genre", s.getString("genre"))
                    .put("releaseDate", s.getString("releaseDate"))
                    .put("last_modified", String.valueOf(now - 86400L * (i + 1)))
                    .put("rating", s.getString("rating"))
                    .put("backdrop_path", new JSONArray().put(host + "/images/backdrop/" + id + ".png"))
                    .put("category_id", s.getString("category_id"))
                    .put("category_ids", new JSONArray().put(Integer.parseInt(s.getString("category_id")))));
        }
        return out;
    }

    private JSONObject seriesInfo(String host, String seriesId) throws IOException, JSONException {
        JSONArray all = new JSONArray(text("series.json"));
        for (int i = 0; i < all.length(); i++) {
            JSONObject s = all.getJSONObject(i);
            long id = s.getLong("series_id");
            if (!String.valueOf(id).equals(seriesId)) continue;
            JSONArray seasons = new JSONArray();
            JSONObject episodes = new JSONObject();
            JSONArray src = s.getJSONArray("seasons");
            long added = Instant.now().getEpochSecond() - 7 * 86400L;
            for (int j = 0; j < src.length(); j++) {
                JSONObject season = src.getJSONObject(j);
                int number = season.getInt("season");
                JSONArray titles = season.getJSONArray("titles");
                seasons.put(new JSONObject().put("season_number", number).put("name", "Season " + number)
                        .put("episode_count", titles.length()).put("cover", host + "/images/cover/" + id + ".png"));
                JSONArray list = new JSONArray();
                for (int k = 0; k < titles.length(); k++) {
                    // Episode ids are the series id, the season and the episode number: 601 s1 e2 is 601102.
                    long episodeId = id * 1000 + number * 100 + (k + 1);
                    list.put(new JSONObject()
                            .put("id", String.valueOf(episodeId))
                            .put("episode_num", k + 1)
                            .put("title", s.getString("name") + " - S" + String.format("%02dE%02d", number, k + 1) + " - " + titles.getString(k))
                            .put("container_extension", "mp4")
                            .put("season", number)
                            .put("added", String.valueOf(added + k))
                            .put("info", new JSONObject()
                                    .put("duration_secs", s.getInt("episode_secs"))
                                    .put("plot", titles.getString(k) + ": episode " + (k + 1) + " of season " + number + ".")
                                    .put("movie_image", host + "/images/still/" + episodeId + ".png")));
                }
                episodes.put(String.valueOf(number), list);
            }
            JSONObject info = new JSONObject()
                    .put("name", s.getString("name"))
                    .put("cover", host + "/images/cover/" + id + ".png")
                    .put("plot", s.getString("plot"))
                    .put("cast", s.getString("cast"))
                    .put("director", s.getString("director"))
                    .put("genre", s.getString("genre"))
                    .put("releaseDate", s.getString("releaseDate"))
                    .put("rating", s.getString("rating"))
                    .put("backdrop_path", new JSONArray().put(host + "/images/backdrop/" + id + ".png"))
                    .put("category_id", s.getString("category_id"));
            return new JSONObject().put("seasons", seasons).put("info", info).put("episodes", episodes);
        }
        return new JSONObject().put("seasons", new JSONArray()).put("info", new JSONArray()).put("episodes", new JSONArray());
    }

    // ---- the guide

    /** One programme of today's guide. */
    private static final class Programme {
        final String channel;
        final long start;
        final long stop;
        final String title;
        final String description;

        Programme(String channel, long start, long stop, String title, String description) {
            this.channel = channel;
            this.start = start;
            this.stop = stop;
            this.title = title;
            this.description = description;
        }
    }

    /** The programmes of one guide channel from 00:00 UTC today for two days, slots cycling through its titles. */
    private List<Programme> programmes(String channel, JSONObject c) throws JSONException {
        List<Programme> out = new ArrayList<>();
        long dayStart = LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toEpochSecond();
        long slot = c.getLong("slot_minutes") * 60L;
        JSONArray titles = c.getJSONArray("titles");
        int n = 0;
        for (long t = dayStart; t < dayStart + 2 * 86400L; t += slot, n++) {
            String title = titles.getString(n % titles.length());
            out.add(new Programme(channel, t, t + slot, title, title + " on " + c.getString("name") + ", part " + (n + 1) + " of the day."));
        }
        return out;
    }

    private String xmltv(String host) throws IOException, JSONException {
        JSONObject guide = read("guide.json");
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv generator-info-name=\"provider stand-in\">\n");
        for (Iterator<String> it = guide.keys(); it.hasNext(); ) {
            String id = it.next();
            sb.append("  <channel id=\"").append(xml(id)).append("\"><display-name>").append(xml(guide.getJSONObject(id).getString("name")))
                    .append("</display-name><icon src=\"").append(host).append("/images/logo/").append(xml(id)).append(".png\"/></channel>\n");
        }
        for (Iterator<String> it = guide.keys(); it.hasNext(); ) {
            String id = it.next();
            for (Programme p : programmes(id, guide.getJSONObject(id))) {
                sb.append("  <programme start=\"").append(XMLTV_TIME.format(Instant.ofEpochSecond(p.start)))
                        .append("\" stop=\"").append(XMLTV_TIME.format(Instant.ofEpochSecond(p.stop)))
                        .append("\" channel=\"").append(xml(id)).append("\"><title lang=\"en\">").append(xml(p.title))
                        .append("</title><desc lang=\"en\">").append(xml(p.description)).append("</desc></programme>\n");
            }
        }
        return sb.append("</tv>\n").toString();
    }

    private JSONObject shortEpg(String streamId, String limit) throws IOException, JSONException {
        JSONArray listings = new JSONArray();
        JSONArray live = new JSONArray(text("live.json"));
        JSONObject guide = read("guide.json");
        int max = limit != null ? Integer.parseInt(limit) : 4;
        long now = Instant.now().getEpochSecond();
        for (int i = 0; i < live.length(); i++) {
            JSONObject c = live.getJSONObject(i);
            String epgId = c.getString("epg_channel_id");
            if (!String.valueOf(c.getLong("stream_id")).equals(streamId) || !guide.has(epgId)) continue;
            int n = 0;
            for (Programme p : programmes(epgId, guide.getJSONObject(epgId))) {
                if (p.stop <= now || n >= max) continue;
                n++;
                // Short-guide titles and descriptions are base64, as such servers send them.
                listings.put(new JSONObject()
                        .put("id", String.valueOf(p.start))
                        .put("epg_id", "1")
                        .put("title", Base64.getEncoder().encodeToString(p.title.getBytes(StandardCharsets.UTF_8)))
                        .put("lang", "en")
                        .put("start", PLAIN_TIME.format(Instant.ofEpochSecond(p.start)))
                        .put("end", PLAIN_TIME.format(Instant.ofEpochSecond(p.stop)))
                        .put("description", Base64.getEncoder().encodeToString(p.description.getBytes(StandardCharsets.UTF_8)))
                        .put("channel_id", epgId)
                        .put("start_timestamp", String.valueOf(p.start))
                        .put("stop_timestamp", String.valueOf(p.stop))
                        .put("has_archive", c.getInt("tv_archive") == 1 && p.start < now ? 1 : 0));
            }
        }
        return new JSONObject().put("epg_listings", listings);
    }

    // ---- streams and images

    /** /live|movie|series/USER/PASS/ID.EXT: a refused login gets 401, an unknown id 404, else stand-in bytes for that id. */
    private void stream(HttpExchange ex, String path) throws IOException, JSONException {
        String[] parts = path.split("/");
        if (parts.length != 5 || !(parts[1].equals("live") || parts[1].equals("movie") || parts[1].equals("series"))) {
            send(ex, 404, "text/plain", "Not found");
            return;
        }
        if (user(decode(parts[2]), decode(parts[3])) == null) {
            send(ex, 401, "text/plain", "Unauthorized");
            return;
        }
        String id = parts[4].contains(".") ? parts[4].substring(0, parts[4].indexOf('.')) : parts[4];
        if (!knownStream(parts[1], id)) {
            send(ex, 404, "text/plain", "Not found");
            return;
        }
        if (parts[1].equals("live")) {
            // The tracks a channel's entry lists, as for a film below (none when it lists none).
            ex.getResponseHeaders().set("X-Tracks", catalogueEntry("live", id).optString("tracks"));
            live(ex, Long.parseLong(id));
            return;
        }
        // The length of a film or episode in seconds, as a streaming server states it (the player reads it).
        int secs = durationSecs(parts[1], id);
        if (secs > 0) ex.getResponseHeaders().set("X-Content-Duration", String.valueOf(secs));
        // The tracks of this film or episode as its catalogue entry lists them (the engine stand-in reads them, as
        // a real player finds them in the container): type:mime:language:channels or height.
        ex.getResponseHeaders().set("X-Tracks", catalogueEntry(parts[1], id).getString("tracks"));
        // 256 KiB whose bytes follow from the id, so a download can be checked; a Range request gets its part.
        byte[] body = new byte[256 * 1024];
        long seed = Long.parseLong(id);
        for (int i = 0; i < body.length; i++) body[i] = (byte) ((seed * 31 + i * 7) & 0xff);
        String range = ex.getRequestHeaders().getFirst("Range");
        int from = 0;
        if (range != null && range.startsWith("bytes=") && range.endsWith("-")) {
            from = Math.min(Integer.parseInt(range.substring(6, range.length() - 1)), body.length);
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String type = parts[1].equals("live") ? "video/mp2t" : "video/mp4";
        if (from > 0) {
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (body.length - 1) + "/" + body.length);
            sendBytes(ex, 206, type, java.util.Arrays.copyOfRange(body, from, body.length));
        } else {
            sendBytes(ex, 200, type, body);
        }
    }

    /** A live channel never ends: 4 KiB every 200 ms, chunked, until the player hangs up or the server stops. */
    private void live(HttpExchange ex, long seed) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "video/mp2t");
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.sendResponseHeaders(200, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(200, 0);
        byte[] chunk = new byte[4 * 1024];
        try (OutputStream os = ex.getResponseBody()) {
            for (long n = 0; !closed; n++) {
                for (int i = 0; i < chunk.length; i++) chunk[i] = (byte) ((seed * 31 + (n * chunk.length + i) * 7) & 0xff);
                os.write(chunk);
                os.flush();
                Thread.sleep(200);
            }
        } catch (IOException | InterruptedException hungUp) {
            // The player closed the connection (or the server is stopping).
        }
    }

    /** The catalogue entry of a channel, a film, or an episode's series (knownStream has checked that it exists). */
    private JSONObject catalogueEntry(String kind, String id) throws IOException, JSONException {
        JSONArray all = new JSONArray(text(kind.equals("series") ? "series.json" : kind.equals("live") ? "live.json" : "vod.json"));
        String key = kind.equals("series") ? id.substring(0, id.length() - 3) : id;
        for (int i = 0; i < all.length(); i++) {
            JSONObject m = all.getJSONObject(i);
            if (String.valueOf(m.getLong(kind.equals("series") ? "series_id" : "stream_id")).equals(key)) return m;
        }
        throw new JSONException("no catalogue entry for " + kind + " " + id);
    }

    /** duration_secs of a film, episode_secs of an episode's series; 0 when not known. */
    private int durationSecs(String kind, String id) throws IOException, JSONException {
        JSONArray all = new JSONArray(text(kind.equals("series") ? "series.json" : "vod.json"));
        for (int i = 0; i < all.length(); i++) {
            JSONObject m = all.getJSONObject(i);
            if (kind.equals("movie") && String.valueOf(m.getLong("stream_id")).equals(id)) return m.getInt("duration_secs");
            if (kind.equals("series") && id.length() > 3 && String.valueOf(m.getLong("series_id")).equals(id.substring(0, id.length() - 3))) {
                return m.getInt("episode_secs");
            }
        }
        return 0;
    }

    private boolean knownStream(String kind, String id) throws IOException, JSONException {
        if (kind.equals("series")) {
            JSONArray all = new JSONArray(text("series.json"));
            for (int i = 0; i < all.length(); i++) {
                JSONObject s = all.getJSONObject(i);
                JSONArray seasons = s.getJSONArray("seasons");
                for (int j = 0; j < seasons.length(); j++) {
                    JSONObject season = seasons.getJSONObject(j);
                    for (int k = 0; k < season.getJSONArray("titles").length(); k++) {
                        long episodeId = s.getLong("series_id") * 1000 + season.getInt("season") * 100 + (k + 1);
                        if (String.valueOf(episodeId).equals(id)) return true;
                    }
                }
            }
            return false;
        }
        JSONArray all = new JSONArray(text(kind.equals("live") ? "live.json" : "vod.json"));
        for (int i = 0; i < all.length(); i++) {
            if (String.valueOf(all.getJSONObject(i).getLong("stream_id")).equals(id)) return true;
        }
        return false;
    }

    /** /images/KIND/NAME.png: a 64x64 PNG of one colour computed from the name, so each image differs. */
    private void image(HttpExchange ex, String name) throws IOException, JSONException {
        if (!name.endsWith(".png")) {
            send(ex, 404, "text/plain", "Not found");
            return;
        }
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color colour = Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.6f, 0.85f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) img.setRGB(x, y, colour.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        sendBytes(ex, 200, "image/png", out.toByteArray());
    }

    // ---- helpers

    private JSONObject read(String file) throws IOException, JSONException {
        return new JSONObject(text(file));
    }

    private String text(String file) throws IOException, JSONException {
        return new String(Files.readAllBytes(dataDir.resolve(file)), StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return q;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        sendBytes(ex, code, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(code, body.length == 0 || head ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (body.length > 0 && !head) os.write(body);
        }
    }
}
