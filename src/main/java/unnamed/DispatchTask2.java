package unnamed;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of several computations on first and second, picked by variant. Only the image
 * loader's case is written: 6 gives the network fetcher's entry, the pair (first: the lazily made
 * HTTP call factory, second: the Kotlin class of the data it fetches).
 */
public final class DispatchTask2 implements Function0 {
    public final Object first;
    public final Object second;
    public final byte variant;

    public DispatchTask2(Object first, Object second, byte variant) {
        this.first = first;
        this.second = second;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 6:
                return new Pair((Lazy) first, second);
            default:
                throw new UnsupportedOperationException("DispatchTask2 case " + variant);
        }
    }
}
