/*
 * Adapts a channel's raw receive result into a wrapped value; the CLOSED sentinel becomes a
 * FailureResult carrying the channel's close cause.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function3;
public final class ReceiveCatchingFunction extends FunctionReferenceImpl implements Function3 {
   /**
    * Arity 3 matches invoke's three arguments.
    */
   public static final ReceiveCatchingFunction INSTANCE = new ReceiveCatchingFunction(3, ChannelSource.class, "processResultSelectReceiveCatching", "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

   @Override
   public final Object invoke(Object channel, Object ignored, Object result) {
      ChannelSource source = (ChannelSource)channel;
      // Identity check, so any other result, null included, passes through unchanged.
      if (result == SuspendSentinel.CLOSED) {
         Throwable cause = source.closeCause();
         result = new FailureResult(cause);
      }

      // Both paths reach here, so a closed channel yields a FailureResult wrapped in a
      // SuccessResult.
      return new SuccessResult(result);
   }

   public ReceiveCatchingFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
