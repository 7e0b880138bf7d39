package unnamed;

import kotlin.jvm.functions.Function0;

/** Supplies a value read when it is needed. Kind 26: the player settings the renderers are built with. */
public final class ConfigProvider implements Function0 {
    public final Object owner;
    public final byte kind;

    public ConfigProvider(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 26) {
            return owner;
        }
        throw new IllegalStateException("ConfigProvider kind " + kind);
    }
}
