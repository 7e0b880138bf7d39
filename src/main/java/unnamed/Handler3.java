package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The shared restore block of CodecTable.pairCodecR. The first commit holds no body for it, so it
 * fails plainly rather than restore something made up.
 */
public final class Handler3 implements Function1 {
    public static final Handler3 DEFAULT = new Handler3();

    @Override
    public final Object invoke(Object saved) {
        throw new UnsupportedOperationException("the restore block of CodecTable.pairCodecR is not in the first commit");
    }
}
