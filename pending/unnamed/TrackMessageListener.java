/*
 * Passes names from channel callbacks into the holder's sink, which is cast to CacheSink. Track
 * callbacks pass a name only when their info is non-null with nonzero flags. String callbacks
 * always pass the name. Both the removal callbacks and the added callbacks call add, so the sink
 * gets the name for either kind of event. The getClass calls throw on a null argument before any
 * other work.
 */
package unnamed;

public final class TrackMessageListener implements Collector {

 public final HttpSourceFactory holder;

 public TrackMessageListener(HttpSourceFactory holder) {
  this.holder = holder;
 }

 @Override
 public final void onTrackAdded(ChannelContext channel, Format format, TrackInfo info)
 {
  format.getClass();
  // A null info, or info whose flags are all zero, contributes nothing.
  if (info != null && info.flags != 0)
  {
   // If the holder's sink is not a CacheSink, this cast throws ClassCastException.
   CacheSink sink = (CacheSink)this.holder.sink;
   String name = info.name;
   name.getClass();
   sink.add(name);
  }
 }

 @Override
 public final void onStringAdded(ChannelContext channel, String name)
 {
  name.getClass();
  ((CacheSink)this.holder.sink).add(name);
 }

 @Override
 public final void onStateEmpty(ChannelContext channel, Payload payload) {
}


 @Override
 public final void onTrackRemoved(ChannelContext channel, Format format, TrackInfo info)
 {
  format.getClass();
  // Uses the same rule as onTrackAdded, and also sends the name to add.
  if (info != null && info.flags != 0)
  {
   CacheSink sink = (CacheSink)this.holder.sink;
   String name = info.name;
   name.getClass();
   sink.add(name);
  }
 }


 @Override
 public final void onStringRemoved(ChannelContext channel, String name)
 {
  name.getClass();
  ((CacheSink)this.holder.sink).add(name);
 }

 @Override
 public final void onPayloadChecked(ChannelContext channel, Payload payload)
 {
  // The only effect is to throw on a null payload.
  payload.getClass();
 }

}
