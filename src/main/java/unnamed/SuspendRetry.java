package unnamed;

/**
 * Re-enters SyncManager.signIn, storing the resume value in pendingResult first.
 */
public final class SuspendRetry extends BaseContinuation {
   public ValueHolder stateMachine;
   public Object pendingResult;
   public int label;
   public final SyncManager owner;

   public SuspendRetry(SyncManager owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.pendingResult = result;
      // the sign bit tells the state machine that it is being resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.signIn(null, this);
   }
}
