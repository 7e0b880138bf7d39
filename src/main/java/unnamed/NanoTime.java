/*
 * Wraps System.nanoTime as a zero-argument Kotlin function reference. The shared NANO_TIME
 * instance returns the current reading boxed as a Long on each invoke.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NanoTime extends FunctionReferenceImpl implements Function0 {
    public static final NanoTime NANO_TIME = new NanoTime(0, System.class, "nanoTime", "nanoTime()J", 0);

    public NanoTime(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.nanoTime());
    }
}
