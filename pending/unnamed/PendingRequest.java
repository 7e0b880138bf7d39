package unnamed;

/**
 * Binds a bounds provider to the continuation waiting on it.
 */
public final class PendingRequest {

    public final BoundsProvider bounds;
    public final ResultContinuation continuation;

    public PendingRequest(BoundsProvider bounds, ResultContinuation continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }

    @Override
    public String toString() {

        ResultContinuation cont = this.continuation;

        // Optional context tag
        String nameTag = null;
        // With a refresh element in the context, output reads Request@hex[tag](...); otherwise it
        // reads Request@hex(...).
        if (cont.context.get(RefreshContextElement.KEY) != null) {
            nameTag = "Room Invalidation Tracker Refresh";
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
        sb = sb.append(this.bounds.currentBounds());
        sb.append(", ");
        sb = sb.append("continuation");
        sb.append("=");
        sb = sb.append(cont);
        sb.append(")");
        return sb.toString();
    }
}
