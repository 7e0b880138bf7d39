// Stand-in for media3's media item request metadata (the media engine is a device here, see ExoPlayerAdapter).
package unnamed;

public final class RequestInfo {
    public static final RequestInfo EMPTY = new RequestInfo();
}
