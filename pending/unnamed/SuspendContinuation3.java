/*
 * Continuation frame for SyncManager.changeLogin. Its fields keep state across suspensions, and
 * invokeSuspend stores the resumed value and re-enters changeLogin with this frame.
 */
package unnamed;

import kotlinx.coroutines.Job;
import java.util.Set;

public final class SuspendContinuation3 extends BaseContinuation {
   public Nothing stateMachine;
   public Job dispatcher;
   public XtreamApiClient coroutineScope;
   public ProviderInfo frame;
   public XtreamAccount resumeSink;
   public SyncChannel channel;
   public Set pendingSet;
   public Object pendingResult;
   public boolean completed;
   public Object resultValue;
   /**
    * Records the current suspension point, together with the sign bit set on resume.
    */
   public int label;
   public final SyncManager owner;

   public SuspendContinuation3(SyncManager owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.resultValue = result;
      // the sign bit tells the state machine that it is being resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.changeLogin(null, this);
   }
}
