// Stand-in for the outside guide files the app reads (https://tvepg-mirror.example,
// https://epgshare01.online, https://iptv-epg.org), which can't be had here. GET of a file that
// services/mirror.json lists answers an XMLTV guide of its channels, gzip-compressed when the name
// ends in .gz: for each channel, programmes of its slot length with its titles in turn, from
// yesterday to the end of tomorrow (UTC), so they always cover now. The files "ist_marked_utc" names
// give India's clock times marked +0000, as those mirrors publish them. The file changes once a day:
// its ETag and Last-Modified name the day, and a request that already has them gets 304.
package standin;

import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.zip.GZIPOutputStream;
import org.json.JSONArray;
import org.json.JSONObject;

public final class GuideMirrorServer extends HostStandIn {
    private static final DateTimeFormatter XMLTV_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z").withZone(ZoneOffset.UTC);

    private GuideMirrorServer(int port) throws IOException {
        super(port);
    }

    /** Starts the stand-in on 127.0.0.1; port 0 picks a free one. */
    public static GuideMirrorServer start(int port) throws IOException {
        return new GuideMirrorServer(port);
    }

    @Override
    protected void answer(HttpExchange ex, String method, String path, Map<String, String> query, byte[] body)
            throws Exception {
        JSONObject mirror = new JSONObject(text("mirror.json"));
        JSONArray channels = mirror.getJSONObject("files").optJSONArray(path);
        if (channels == null) {
            send(ex, 404, "text/plain", "Not found");
            return;
        }
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        Instant midnight = today.atStartOfDay(ZoneOffset.UTC).toInstant();
        String etag = "\"" + Integer.toHexString((path + today).hashCode()) + "\"";
        String modified = DateTimeFormatter.RFC_1123_DATE_TIME.format(midnight.atOffset(ZoneOffset.UTC));
        ex.getResponseHeaders().set("ETag", etag);
        ex.getResponseHeaders().set("Last-Modified", modified);
        String seen = ex.getRequestHeaders().getFirst("If-None-Match");
        String since = ex.getRequestHeaders().getFirst("If-Modified-Since");
        if (etag.equals(seen) || (seen == null && modified.equals(since))) {
            send(ex, 304, "application/xml", "");
            return;
        }
        long shift = 0L;
        JSONArray istMarked = mirror.getJSONArray("ist_marked_utc");
        for (int i = 0; i < istMarked.length(); i++) {
            if (istMarked.getString(i).equals(path)) shift = 19800L;
        }
        byte[] xml = xmltv(channels, midnight.minusSeconds(86400L), midnight.plusSeconds(2 * 86400L), shift)
                .getBytes(StandardCharsets.UTF_8);
        if (path.endsWith(".gz")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
                gz.write(xml);
            }
            sendBytes(ex, 200, "application/gzip", out.toByteArray());
        } else {
            sendBytes(ex, 200, "application/xml", xml);
        }
    }

    /** The guide from [from] to [to]; each time is written [shift] seconds later than it is. */
    private static String xmltv(JSONArray channels, Instant from, Instant to, long shift) throws Exception {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv generator-info-name=\"guide mirror stand-in\">\n");
        for (int i = 0; i < channels.length(); i++) {
            JSONObject c = channels.getJSONObject(i);
            sb.append("  <channel id=\"").append(xml(c.getString("id"))).append("\"><display-name>")
                    .append(xml(c.getString("name"))).append("</display-name></channel>\n");
        }
        for (int i = 0; i < channels.length(); i++) {
            JSONObject c = channels.getJSONObject(i);
            JSONArray titles = c.getJSONArray("titles");
            long slot = c.getLong("slot_minutes") * 60L;
            int n = 0;
            for (Instant start = from; start.isBefore(to); start = start.plusSeconds(slot), n++) {
                sb.append("  <programme start=\"").append(XMLTV_TIME.format(start.plusSeconds(shift)))
                        .append("\" stop=\"").append(XMLTV_TIME.format(start.plusSeconds(slot + shift)))
                        .append("\" channel=\"").append(xml(c.getString("id"))).append("\"><title>")
                        .append(xml(titles.getString(n % titles.length()))).append("</title></programme>\n");
            }
        }
        return sb.append("</tv>\n").toString();
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
