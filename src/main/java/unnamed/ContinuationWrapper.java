/*
 * Continuation for owner.execute: on resumption it stores the incoming value in result, sets the
 * high bit of label, and calls execute again with itself as the continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
public final class ContinuationWrapper extends BaseContinuation {
   public Object result;
   public int label;
   public final SuspendOwner owner;

   public ContinuationWrapper(SuspendOwner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The high bit marks the call as resumed.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
