/*
 * One two-argument function whose behaviour is chosen by a mode byte. Modes 2 to 4 take an
 * accumulator and a CoroutineContext.Element, in the shape of a fold over context elements. Mode 2
 * counts ValueSource elements, mode 3 keeps the first one found, and mode 4 records each into an
 * Accumulator.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
public final class MergeFunction implements BinaryFunction {
   /**
    * Values 0 to 4 select a case; any other value takes the default branch.
    */
   public final byte mode;

   public MergeFunction(byte mode) {
      this.mode = mode;
   }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        switch (this.mode) {
            case 0 -> {
                Strings.consume(obj);
                Strings.consume(obj2);
                return null;
            }
            case 1 -> {
                // Returns the first argument unless it is null.
                return obj != null ? obj : obj2;
            }
            case 2 -> {
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                if (element instanceof ValueSource) {
                    Integer count = obj instanceof Integer ? (Integer) obj : null;
                    int countValue = count != null ? count.intValue() : 1;
                    // A non-Integer accumulator counts as 1. Example: null gives 1 and returns 2,
                    // and 2 returns 3, but an accumulator of 0 returns the element itself.
                    return countValue == 0 ? element : Integer.valueOf(countValue + 1);
                }
                return obj;
            }
            case 3 -> {
                ValueSource linkedChannel = (ValueSource) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // Once a ValueSource is held it is kept, so later elements never replace it.
                return linkedChannel != null ? linkedChannel : element instanceof ValueSource ? (ValueSource) element : null;
            }
            case 4 -> {
                Accumulator contextStartReporter = (Accumulator) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                if (element instanceof ValueSource) {
                    ValueSource valueSource = (ValueSource) element;
                    contextStartReporter.record(valueSource, valueSource.getValue());
                }
                return contextStartReporter;
            }
            default -> {
                // Any unrecognised mode hands the first argument to the sink and returns the empty
                // result.
                StatusMessages.sink.evaluate(obj);
                return EmptyResult.INSTANCE;
            }
        }
    }
}
