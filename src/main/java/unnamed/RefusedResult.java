/*
 * Server reply for a refusal that carries one RefusalReason. Two replies are equal when their
 * reasons are the same reference, and the hash comes from the reason alone, so reason must be
 * non-null.
 */
package unnamed;

public final class RefusedResult implements ServerReply {

    public final RefusalReason reason;

    public RefusedResult(RefusalReason reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RefusedResult) {
                RefusedResult refusedResult = (RefusedResult) obj;
                if (this.reason == refusedResult.reason) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Refused(why=" + this.reason + ')';
    }
}
