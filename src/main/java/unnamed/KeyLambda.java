package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A list's key function that captures nothing (LazyListScope.items' key in ItemLambda kind 1, kind
 * 21; ContentWriter.selector's key in SettingsScreenLambda kind 2, kind 16): neither caller names a
 * field of the element, so the element is its own key.
 */
public final class KeyLambda implements Function1 {
    public final byte kind;

    public KeyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        return element;
    }
}
