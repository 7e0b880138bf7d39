// Stand-in for the update host (https://updates.example), which can't be had here. GET
// /update.json answers the offered version from services/updates/update.json (code, name, file);
// GET /<file> answers that file from services/updates/ with its length, so the download shows its
// percentage; any other name is not found. No package ships in that folder (none can be signed
// here): the offered name, when the folder has no file of that name, answers the app's own package
// as the build makes it, unsigned (the resource APK aapt writes, target/aapt/resources.ap_, or the
// file the system property update.package names), found at start as the data folder is.
package standin;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import org.json.JSONObject;

public final class UpdateServer extends HostStandIn {
    private final Path appPackage;

    private UpdateServer(int port) throws IOException {
        super(port);
        appPackage = Paths.get(System.getProperty("update.package", "target/aapt/resources.ap_")).toAbsolutePath();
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
        if (!Files.isRegularFile(file) && name.equals(new JSONObject(text("updates/update.json")).getString("file"))) {
            file = appPackage;
        }
        if (name.isEmpty() || name.contains("/") || !(file.startsWith(folder) || file.equals(appPackage)) || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain", "Not found");
            return;
        }
        String type = name.endsWith(".json") ? "application/json"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        sendBytes(ex, 200, type, Files.readAllBytes(file));
    }
}
