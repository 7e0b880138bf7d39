package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineName;

/**
 * Binds a bounds provider to the continuation waiting on it.
 */
public final class PendingRequest {

    public final Function0 bounds;
    public final CancellableContinuation continuation;

    public PendingRequest(Function0 bounds, CancellableContinuation continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }

    @Override
    public String toString() {

        CancellableContinuation cont = this.continuation;

        // Optional context tag
        String nameTag = null;
        // With a name element in the context, output reads Request@hex[name](...); otherwise it
        // reads Request@hex(...).
        CoroutineName coroutineName = cont.getContext().get(CoroutineName.Key);
        if (coroutineName != null) {
            nameTag = coroutineName.getName();
        }

        // A negative hash code is printed in hex with a minus sign.
        int addr = hashCode();

        // Validates the radix before formatting the hash code in hex
        Assertions.checkRadix(16);
        String hexAddr = Integer.toString(addr, 16);
        java.util.Objects.requireNonNull(hexAddr);
        StringBuilder sb = new StringBuilder();
        sb = sb.append("Request@").append(hexAddr);
        sb.append(nameTag != null ? StringHelpers.join3("[", nameTag, "](") : "(");
        sb.append("currentBounds()=");
        // currentBounds() is called on every toString, so output shows the bounds at that moment.
        sb = sb.append(this.bounds.invoke());
        sb.append(", ");
        sb = sb.append("continuation");
        sb.append("=");
        sb = sb.append(cont);
        sb.append(")");
        return sb.toString();
    }
}
