package unnamed;

/** The film cache of cache mode: which film it holds; reset when another film opens or the player goes. */
public final class FilmCache {
    public volatile String url;

    public void reset() {
        url = null;
    }
}
