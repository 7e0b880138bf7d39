package unnamed;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** In cache mode the player's HTTP calls go through here: the client makes them, for the film cache beside it. */
public final class CachingCallFactory implements Call.Factory {
    public final OkHttpClient client;
    public final FilmCache cache;

    public CachingCallFactory(OkHttpClient client, FilmCache cache) {
        this.client = client;
        this.cache = cache;
    }

    @Override
    public Call newCall(Request request) {
        return client.newCall(request);
    }
}
