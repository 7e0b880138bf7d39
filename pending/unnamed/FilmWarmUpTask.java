package unnamed;

/**
 * FilmWarmUp's delayed steps for one warm-up. Kind 0 (two seconds after the player let go of the
 * film): the warm-up is closed and stopped unless the player took it over. Kind 1 (when the
 * warm-up's time is up): it is stopped unless the player took it over.
 */
public final class FilmWarmUpTask implements Runnable {
    public final Cache cache;
    public final byte kind;

    public FilmWarmUpTask(Cache cache, byte kind) {
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (cache.lock) {
            if (cache.takenOver) {
                return;
            }
            if (kind == 0) {
                cache.closed = true;
            }
        }
        FilmWarmUp.stop(cache);
    }
}
