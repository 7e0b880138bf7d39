/*
 * Reacts to any event by clearing pending message 2 on the owner controller's handler, then
 * sending empty message 22 there.
 */
package unnamed;

public final class ListenerAdapter implements EventListener2 {
   public final HostActivity owner;

   public ListenerAdapter(HostActivity activity) {
      this.owner = activity;
   }

   @Override
   public final void onEvent(EventSource source, EventData data) {
      MessagePool handler = this.owner.controller.handler;
      handler.removeMessages(2);
      handler.sendEmptyMessage(22);
   }
}
