/*
 * Continuation for ContentWriter.write: on resume it stores the result, sets labelState's sign bit
 * as a resume marker, and re-enters write with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class SuspendContinuation5 extends BaseContinuation {
   public Object input;
   public Object result;
   public int labelState;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelState |= Integer.MIN_VALUE;
      return ContentWriter.write(null, null, this);
   }

   public SuspendContinuation5(Continuation source) {
      super(source);
   }
}
