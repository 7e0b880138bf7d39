/*
 * Ties a launched job to a lifecycle host: start registers this adapter with the host, complete
 * removes it again, and onDestroy cancels the job with no cause. awaitStarted hands the host and
 * the continuation to UI.bind.
 */
package unnamed;

public final class LifecycleObserverAdapter implements ImageRequestDelegate, LifecycleCallbacks {
   public final LifecycleHost owner;
   public final LaunchedJob receiver;

   public LifecycleObserverAdapter(LifecycleHost owner, LaunchedJob receiver) {
      this.owner = owner;
      this.receiver = receiver;
   }

   @Override
   public final Object awaitStarted(SuspendContinuation continuation) {
      return UI.bind(this.owner, continuation);
   }

   @Override
   public final void complete() {
      this.owner.removeObserver(this);
   }

   @Override
   public final void onDestroy(LifecycleSource source) {
      this.receiver.cancel(null);
   }

   @Override
   public final void start() {
      this.owner.addObserver(this);
   }
}
