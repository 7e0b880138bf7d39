/*
 * Builds one of three values on demand, selected by kind. Kinds 0 and 1 ask parent.e.c to fill a
 * cq3 holder under the key "dataBuilder" or "positioner", then read the value from the holder.
 * Kind 1 passes in a new kind-2 factory as its source. Every other kind reads coordinates from
 * parent.c, returns sp3.e when they are not usable, and otherwise derives the value through
 * density.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
public final class ProviderFactory implements Function0 {
    public final byte kind;
    public final ic parent;
    public final kl4 density;

    public ProviderFactory(ic parent, kl4 density, byte kind) {
        this.kind = kind;
        this.parent = parent;
        this.density = density;
    }

    public final Object b() {
        byte kind = this.kind;
        Object detached = null;
        kl4 density = this.density;
        ic parent = this.parent;
        switch (kind) {
            case 0:
            {
                zb dataBuilderKey = parent.f;
                ta builder = new ta(density, (byte) 1);
                cq3 resultRef = new cq3();
                parent.e.c("dataBuilder", dataBuilderKey, new a7(resultRef, builder, (byte) 2));
                Object result = resultRef.l;
                // If parent.e.c left the holder unset, ly1.m0 is called with "result" and the
                // method throws.
                if (result == null) {
                    ly1.m0("result");
                    throw null;
                }
                return (jl4) result;
            }
            case 1:
            {
                zb positionerKey = parent.g;
                ProviderFactory positioner = new ProviderFactory(parent, density, (byte) 2);
                cq3 resultRef = new cq3();
                parent.e.c("positioner", positionerKey, new a7(resultRef, positioner, (byte) 2));
                Object result = resultRef.l;
                if (result == null) {
                    ly1.m0("result");
                    throw null;
                }
                return (sp3) result;
            }
            default:
            {
                Object coordinates;
                Object current = coordinates = parent.c.b();
                // The cast happens before the U() check. When U() is false the result falls back
                // to sp3.e.
                p32 attached = (p32) (((p32) coordinates).U() ? current : detached);
                return attached == null ? sp3.e : density.n(attached).i(attached.L(0L));
            }
        }
    }

    @Override
    public final Object invoke() {
        return b();
    }
}
