package unnamed;

/**
 * Suspends until a pending result's listener fires (moved out of FocusSearch, the grab-bag it sat
 * in; nothing calls it yet).
 */
public final class ListenerAwait {
    private ListenerAwait() {
    }

   /**
    * The task resumes when the pending result's listener fires. Cancelling the task reaches the
    * pending result through CancelListener.
    */
   public static Object await(PendingResult pending, ContinuationHandle continuation) {
      CancellableTask task = new CancellableTask(1, Helpers.intercepted(continuation));
      // Cancellability is initialised before either handler is registered.
      task.initCancellability();
      task.invokeOnCancellation(new CancelListener(pending, (byte) 5));
      pending.addListener(new ResumeListener(task, (byte) 13));
      return task.getResult();
   }
}
