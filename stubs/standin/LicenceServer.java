// Stand-in for the licence and activation service (https://license-server.example,
// https://activation.service.example), which can't be had here. A small HTTP server on 127.0.0.1
// that refuses every request the way the service refuses: a join code is not found, a device is
// not known. It signs nothing, so nothing it answers can activate the app. Point the hosts at it
// with the marquee.hosts setting (see unnamed.HostOverrides).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class LicenceServer implements AutoCloseable {
    private final HttpServer server;
    /** Paths asked for so far; tests read it to see what the app sent. */
    public final List<String> requests = new ArrayList<>();

    private LicenceServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1; port 0 picks a free one. */
    public static LicenceServer start(int port) throws IOException {
        return new LicenceServer(port);
    }

    /** The base URL that stands in for both hosts, e.g. http://127.0.0.1:41234 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The marquee.hosts value that points both of the service's hosts here. */
    public String hostsSetting() {
        return "license-server.example=" + url() + ",activation.service.example=" + url();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        synchronized (requests) {
            requests.add(path);
        }
        exchange.getRequestBody().readAllBytes();
        String error = path.endsWith("/join") ? "wrong_code" : "unknown_device";
        byte[] body = ("{\"error\":\"" + error + "\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(path.startsWith("/api/") ? 403 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
