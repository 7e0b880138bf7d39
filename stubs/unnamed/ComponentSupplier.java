// Stand-in for the suppliers media3's player builder takes (the media engine is a device here, see
// ExoPlayerAdapter): kind 1 supplies the load control, kind 2 the media source factory.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComponentSupplier implements Function0 {
    public final Object component;
    public final byte kind;

    public ComponentSupplier(Object component, byte kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return component;
    }
}
