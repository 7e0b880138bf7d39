/*
 * Function0 that returns CollectionUtils.i0 applied to source. id is stored, but every value leads
 * to that same call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
public final class ResultSupplier implements Function0 {
    public final byte id;
    public final sg0 source;

    public ResultSupplier(sg0 source, byte id) {
        this.id = id;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
            default:
                return CollectionUtils.i0(this.source);
        }
    }
}
