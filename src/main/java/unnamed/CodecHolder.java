/*
 * Defines a static composition local whose default value comes from a FactoryLambda, and shares it
 * as DEFAULT_CODEC.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CodecHolder {
    public static final ProvidableCompositionLocal DEFAULT_CODEC;

    static {
        FactoryLambda factory = new FactoryLambda((byte) 20);
        DEFAULT_CODEC = CompositionLocalKt.staticCompositionLocalOf(factory);
    }
}
