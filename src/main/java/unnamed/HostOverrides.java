package unnamed;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Points the hosts the code names (https://license-server.example, https://activation.service.example,
 * the sync, update and guide hosts) at stand-ins on this machine. The setting is the system property
 * "marquee.hosts", else the environment variable MARQUEE_HOSTS: comma-separated "host=base URL" pairs,
 * e.g. "activation.service.example=http://127.0.0.1:8123". Without it every URL stays as written.
 */
public final class HostOverrides implements Interceptor {
    public static final HostOverrides INSTANCE = new HostOverrides();

    private HostOverrides() {
    }

    /** The hosts the setting names, each with the base URL that stands in for it. */
    public static Map<String, HttpUrl> table() {
        String setting = System.getProperty("marquee.hosts");
        if (setting == null) setting = System.getenv("MARQUEE_HOSTS");
        Map<String, HttpUrl> table = new HashMap<>();
        if (setting == null) return table;
        for (String pair : setting.split(",")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            HttpUrl base = HttpUrl.parse(pair.substring(eq + 1).trim());
            if (base != null) table.put(pair.substring(0, eq).trim().toLowerCase(java.util.Locale.ROOT), base);
        }
        return table;
    }

    /** The URL with its scheme, host and port replaced when the setting names its host. */
    public static String rewrite(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) return url;
        HttpUrl base = table().get(parsed.host());
        if (base == null) return url;
        return parsed.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        String target = rewrite(url);
        if (target.equals(url)) return chain.proceed(request);
        return chain.proceed(request.newBuilder().url(target).build());
    }
}
