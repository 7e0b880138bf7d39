// The common part of the stand-ins for the hosts the app names (sync-worker, updates, tmdb-proxy,
// api, the guide mirrors, the server list), which can't be had here: a small HTTP server on
// 127.0.0.1 that hands each request to its subclass, with the data files they ship under
// stubs/standin/services/ (or the folder the system property services.data names). The
// marquee.hosts setting (see unnamed.HostOverrides and StandIns) points each host at one of them.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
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

public abstract class HostStandIn implements AutoCloseable {
    private final HttpServer server;
    protected final Path dataDir;

    /** Requests answered so far, as "METHOD path"; tests read it to see what the app sent. */
    public final List<String> requests = new ArrayList<>();

    protected HostStandIn(int port) throws IOException {
        dataDir = Paths.get(System.getProperty("services.data", "stubs/standin/services")).toAbsolutePath();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, getClass().getSimpleName());
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** The base URL that stands in for the host, e.g. http://127.0.0.1:41234 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Answers one request; [body] is what the client sent (empty for a GET). */
    protected abstract void answer(HttpExchange ex, String method, String path, Map<String, String> query, byte[] body)
            throws Exception;

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            synchronized (requests) {
                requests.add(ex.getRequestMethod() + " " + path);
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            answer(ex, ex.getRequestMethod(), path, query(ex.getRequestURI().getRawQuery()), body);
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    protected String text(String file) throws IOException {
        return new String(Files.readAllBytes(dataDir.resolve(file)), StandardCharsets.UTF_8);
    }

    protected static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        sendBytes(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    protected static void sendBytes(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean empty = body.length == 0 || ex.getRequestMethod().equals("HEAD") || code == 304;
        ex.sendResponseHeaders(code, empty ? -1 : body.length);
        if (empty) return;
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
