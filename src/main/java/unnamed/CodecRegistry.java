/*
 * Exposes defaultCodec, a LazyValue wrapping a DefaultSingletonProvider built with byte 9.
 */
package unnamed;


import androidx.compose.runtime.DerivedState;
public abstract class CodecRegistry {
    public static final LazyValue defaultCodec = new LazyValue(new DefaultSingletonProvider((byte) 9));
}
