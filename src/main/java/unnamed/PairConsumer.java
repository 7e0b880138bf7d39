/*
 * Callback that receives two FocusNode values at once.
 */
package unnamed;

public interface PairConsumer {
   void accept(FocusNode first, FocusNode second);
}
