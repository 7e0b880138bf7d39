/*
 * Pairs two Function1 values, returned by getKey and getValue.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
public interface KeyedEntry {
    Function1 getKey();
    Function1 getValue();
}
