/*
 * Base for continuation frames that carry a CoroutineContext, which is taken from the completion
 * unless one is given; releasePending detaches any pending intercepted continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;
import java.util.Objects;
import sun.misc.Unsafe;

public abstract class BaseContinuation extends SuspendFrame {
   public final CoroutineContext context;
   public transient Continuation pendingRef;

   @Override
   public CoroutineContext getContext() {
      CoroutineContext co = this.context;
      // Throws NullPointerException when context is null, for example for a frame built with the
      // one-argument constructor from a null completion.
      Objects.requireNonNull(co);
      return co;
   }

   public BaseContinuation(Continuation hc, CoroutineContext coroutineContext) {
      super(hc);
      this.context = coroutineContext;
   }

   public BaseContinuation(Continuation hc) {
      this(hc, hc != null ? hc.getContext() : null);
   }

   @Override
   public void releasePending() {
      Continuation pending = this.pendingRef;
      // Nothing is released when there is no pending continuation or when it is this frame itself.
      if (pending != null && pending != this) {
         CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key);
         // The context must contain a ContinuationInterceptor, or this call throws.
         Objects.requireNonNull(element);
         IntermediateContinuation intermediateContinuation = (IntermediateContinuation) pending;
         Unsafe unsafe;
         long offset;
         // wait until the continuation is no longer claimed
         do {
            unsafe = UnsafeAccess.UNSAFE;
            offset = IntermediateContinuation.STATE_OFFSET;
         } while (unsafe.getObjectVolatile(intermediateContinuation, offset) == CoroutineRunner.CLAIMED);
         Object state = unsafe.getObjectVolatile(intermediateContinuation, offset);
         // Only a CancellableContinuationImpl state is detached from its parent; any other state
         // is left as it is.
         CancellableContinuationImpl resultContinuation = state instanceof CancellableContinuationImpl ? (CancellableContinuationImpl) state : null;
         if (resultContinuation != null) {
            resultContinuation.detachChild$kotlinx_coroutines_core();
         }
      }
      // Reached on every path, marking this frame's pending slot as completed.
      this.pendingRef = EmptyContinuation2.COMPLETED;
   }
}
