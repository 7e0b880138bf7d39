// Stand-in for the update host (https://updates.example), which can't be had here. GET
// /update.json answers the offered version from services/updates/update.json (code, name, file);
// GET /<file> answers that file from services/updates/ with its length, so the download shows its
// percentage; any other name is not found. No package ships with it (none can be signed here):
// put one in that folder under the offered name to have it served.
package standin;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

public final class UpdateServer extends HostStandIn {
    private UpdateServer(int port) throws IOException {
        super(port);
    }

    /** Starts the stand-in on 127.0.0.1; port 0 picks a free one. */
    public static UpdateServer start(int port) throws IOException {
        return new UpdateServer(port);
    }

    @Override
    protected void answer(HttpExchange ex, String method, String path, Map<String, String> query, byte[] body)
            throws Exception {
        if (!method.equals("GET") && !method.equals("HEAD")) {
            send(ex, 405, "text/plain", "Method not allowed");
            return;
        }
        String name = path.startsWith("/") ? path.substring(1) : path;
        Path folder = dataDir.resolve("updates").normalize();
        Path file = folder.resolve(name).normalize();
        if (name.isEmpty() || name.contains("/") || !file.startsWith(folder) || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain", "Not found");
            return;
        }
        String type = name.endsWith(".json") ? "application/json"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        sendBytes(ex, 200, type, Files.readAllBytes(file));
    }
}
