/*
 * Captures every transport-control argument, then replays them into
 * PlaybackScreenKt.TransportControls with the composer passed to apply2.
 */
package unnamed;

public final class PlayerCommandFunction implements BinaryFunction {
   public final Item2 item;
   public final long positionMs;
   public final long durationMs;
   public final long windowIndex;
   public final boolean playWhenReady;
   public final boolean repeatEnabled;
   public final TrackOptions trackSelector;
   public final String tag;
   public final boolean shuffleEnabled;
   public final Color3 listener;

   public PlayerCommandFunction(Item2 item, long positionMs, long durationMs, long windowIndex, boolean playWhenReady, boolean repeatEnabled, TrackOptions trackSelector, String tag, boolean shuffleEnabled, Color3 listener, int flags) {
      this.item = item;
      this.positionMs = positionMs;
      this.durationMs = durationMs;
      this.windowIndex = windowIndex;
      this.playWhenReady = playWhenReady;
      this.repeatEnabled = repeatEnabled;
      this.trackSelector = trackSelector;
      this.tag = tag;
      this.shuffleEnabled = shuffleEnabled;
      this.listener = listener;
   }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).intValue();
        // The second argument is unboxed only as an Integer cast; the changed flags always come
        // from the constant 7.
        PlaybackScreenKt.TransportControls(item, positionMs, durationMs, windowIndex, playWhenReady, repeatEnabled, trackSelector, tag, shuffleEnabled, listener, composer, FlowRunner.changedFlags(7));
        // Every call returns EmptyResult.INSTANCE, whatever the composer did.
        return EmptyResult.INSTANCE;
    }
}
