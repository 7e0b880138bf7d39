/*
 * Wraps a CoroutineElement together with the CoroutineContext key it answers to, so the pair can
 * sit in a coroutine context as a single element. getKey returns the stored key, fold calls the
 * operation once with this element, and minusKey, plus and get are handed to Composable helpers.
 */
package unnamed;


import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
public final class ContextKeyElement implements CoroutineContext.Element {
   public final CoroutineContext.Key key;
   public final CoroutineElement element;

   public ContextKeyElement(CoroutineContext.Key key, CoroutineElement element) {
      this.key = key;
      this.element = element;
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      // A single element has nothing else to fold over, so the operation runs exactly once on the
      // initial value and this.
      return operation.invoke(initial, this);
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key key) {
      return Composable.minusKey(this, key);
   }

   @Override
   public final CoroutineContext.Key getKey() {
      return this.key;
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return Composable.plus(this, context);
   }

   @Override
   public final CoroutineContext.Element get(CoroutineContext.Key key) {
      return Composable.get(this, key);
   }
}
