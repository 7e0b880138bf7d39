/*
 * Holds the resume state for SaveableStateRegistry.waitForChildren. invokeSuspend stores the
 * delivered result, flags the label, and calls waitForChildren again, passing this object so that
 * call can read both.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
public final class SuspendingContinuation extends BaseContinuation {
   public Object result;
   public int label;
   public boolean started;
   public CoroutineScope scope;
   public Job currentJob;

   public SuspendingContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= -2147483648;
      return SaveableStateRegistry.waitForChildren(null, false, null, this);
   }
}
