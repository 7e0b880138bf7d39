// Stand-in for media3's OkHttp data source factory (the media engine is a device here, see
// ExoPlayerAdapter): the call factory, user agent and transfer listener the app gives it.
package unnamed;

import okhttp3.Call;

public final class OkHttpSourceFactory {
    public final Call.Factory callFactory;
    public String userAgent;
    public Object listener;

    public OkHttpSourceFactory(Call.Factory callFactory) {
        this.callFactory = callFactory;
    }
}
