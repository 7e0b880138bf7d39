package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * One of the licence screen's buttons as the screen draws it: invoke(modifier, first, composer,
 * changed), first telling whether it is the first button (the one that takes the focus).
 */
public interface ComposableItem extends Function4 {
}
