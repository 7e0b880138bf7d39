package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A multiplexed callback (LayoutMeasurer 5, WindowBarController 7 and CategoryStreamLoader 8 build
 * other kinds, held out, their owners' to write). Kind 0 (SignInScreens.InputField's touch box, on
 * the field): the keys the field leaves; no caller hands a relay action, so it consumes nothing
 * (plainest form; not told).
 */
public final class StreamRequest implements Function1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public StreamRequest(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 0) {
            throw new IllegalStateException("StreamRequest kind " + kind + " is not written");
        }
        return Boolean.FALSE;
    }
}
