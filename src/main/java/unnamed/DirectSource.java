package unnamed;

/**
 * Where the player reads a film from without the cache: the film's URL and a warm-up it took
 * over, and what has arrived of it so far (progress), which the preparing message reads.
 */
public final class DirectSource {
    /** Reading the film ahead; paused while the player sleeps, resumed when it wakes. */
    public static final class Loader {
        public volatile boolean paused;

        public void pause() {
            paused = true;
        }

        public void resume() {
            paused = false;
        }
    }

    private final Loader loader = new Loader();
    private Mp4MoovLocator progress = new Mp4MoovLocator();
    public String url;
    public Cache warmUp;

    public synchronized void open(String url, Cache warmUp) {
        this.url = url;
        this.warmUp = warmUp;
        progress = warmUp != null ? warmUp.locator : new Mp4MoovLocator();
        loader.resume();
    }

    public synchronized Mp4MoovLocator progress() {
        return progress;
    }

    public Loader loader() {
        return loader;
    }

    public synchronized void release() {
        Cache taken = warmUp;
        warmUp = null;
        url = null;
        if (taken != null) {
            FilmWarmUp.stop(taken);
        }
    }
}
