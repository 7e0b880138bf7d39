// Stand-in for media3's decoder counters (the media engine is a device here, see ExoPlayerAdapter).
// The stand-in decodes nothing; it counts one frame for every 40 ms of media it has played, and the
// frames it holds buffered ahead as queued, so the counters move with playback and stand still in a
// stall.
package unnamed;

public final class FrameCounters {
    static final long FRAME_MS = 40L;
    private final ExoPlayerAdapter player;
    public int queuedInputs;
    public int renderedOutputs;
    public int droppedBuffers;
    public int skippedOutputs;

    public FrameCounters(ExoPlayerAdapter player) {
        this.player = player;
    }

    public synchronized void ensureUpdated() {
        long played = player.getPlayedMs();
        renderedOutputs = (int) (played / FRAME_MS);
        queuedInputs = (int) ((played + Math.max(0L, player.getTotalBufferedDuration())) / FRAME_MS);
    }
}
