// Stand-in for the server-list host (https://activation.player.example), which can't be had here.
// GET /servers.json answers the list in services/servers.json, each "{provider}" in it replaced by
// the provider stand-in's URL that StandIns hands over, so the list names servers on this machine;
// a HEAD probe of any path answers 200.
package standin;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.Map;

public final class ServerListServer extends HostStandIn {
    private final String providerUrl;

    private ServerListServer(int port, String providerUrl) throws IOException {
        super(port);
        this.providerUrl = providerUrl;
    }

    /** Starts the stand-in on 127.0.0.1 (port 0 picks a free one), listing [providerUrl]. */
    public static ServerListServer start(int port, String providerUrl) throws IOException {
        return new ServerListServer(port, providerUrl);
    }

    @Override
    protected void answer(HttpExchange ex, String method, String path, Map<String, String> query, byte[] body)
            throws Exception {
        if (method.equals("HEAD")) {
            send(ex, 200, "text/plain", "");
        } else if (path.equals("/servers.json")) {
            send(ex, 200, "application/json", text("servers.json").replace("{provider}", providerUrl));
        } else {
            send(ex, 404, "text/plain", "Not found");
        }
    }
}
