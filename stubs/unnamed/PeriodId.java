// Stand-in for media3's media period id (the media engine is a device here, see ExoPlayerAdapter).
package unnamed;

public final class PeriodId {
    public final Object uid;

    public PeriodId(Object uid) {
        this.uid = uid;
    }
}
