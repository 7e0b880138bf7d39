/*
 * Holds a report outcome, a status plus an optional wait in seconds, with value equality over both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Answer {
    public final ReportStatus sent;
    public final Long waitSeconds;

    public Answer(ReportStatus sent, Long waitSeconds) {
        this.sent = sent;
        this.waitSeconds = waitSeconds;
    }

    public Answer(ReportStatus sent) {
        this.sent = sent;
        waitSeconds = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Answer)) {
            return false;
        }
        Answer other = (Answer) o;
        // Status is compared by reference, while waitSeconds uses null-aware equality, so two null
        // waits match.
        if (sent != other.sent) {
            return false;
        }
        if (!Intrinsics.areEqual(waitSeconds, other.waitSeconds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the status hash plus the wait's hash, or plus 0 when the wait is
        // null.
        int result = sent.hashCode() * 31;
        Long waitSeconds = this.waitSeconds;
        return result + (waitSeconds == null ? 0 : waitSeconds.hashCode());
    }

    @Override
    public final String toString() {
        return "Answer(sent=" + sent + ", waitSeconds=" + waitSeconds + ")";
    }
}
