// Stand-in for the report worker (https://api.example), which can't be had here. POST /api/report
// with a JSON report ({kind, device, ...}) keeps it and answers 200; a body that is not such a
// report is refused with 400, and a device that sent more than five reports in the last ten
// minutes is asked to wait with 429, as a rate-limited worker does.
package standin;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReportServer extends HostStandIn {
    private static final int PER_WINDOW = 5;
    private static final long WINDOW_MS = 10 * 60 * 1000L;

    /** The reports kept so far, in the order they came. */
    public final List<JSONObject> reports = new ArrayList<>();
    private final List<Long> times = new ArrayList<>();

    private ReportServer(int port) throws IOException {
        super(port);
    }

    /** Starts the stand-in on 127.0.0.1; port 0 picks a free one. */
    public static ReportServer start(int port) throws IOException {
        return new ReportServer(port);
    }

    @Override
    protected void answer(HttpExchange ex, String method, String path, Map<String, String> query, byte[] body)
            throws Exception {
        if (!path.equals("/api/report")) {
            send(ex, 404, "text/plain", "Not found");
            return;
        }
        if (!method.equals("POST")) {
            send(ex, 405, "text/plain", "Method not allowed");
            return;
        }
        JSONObject report;
        try {
            report = new JSONObject(new String(body, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            send(ex, 400, "application/json", "{\"error\":\"bad_json\"}");
            return;
        }
        String device = report.optString("device");
        if (report.optString("kind").isEmpty() || device.isEmpty()) {
            send(ex, 400, "application/json", "{\"error\":\"missing_kind_or_device\"}");
            return;
        }
        long now = System.currentTimeMillis();
        synchronized (reports) {
            int recent = 0;
            for (int i = 0; i < reports.size(); i++) {
                if (reports.get(i).optString("device").equals(device) && now - times.get(i) < WINDOW_MS) recent++;
            }
            if (recent >= PER_WINDOW) {
                send(ex, 429, "application/json", "{\"error\":\"too_many\"}");
                return;
            }
            reports.add(report);
            times.add(now);
        }
        send(ex, 200, "application/json", "{\"ok\":true}");
    }
}
