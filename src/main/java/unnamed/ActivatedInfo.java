package unnamed;

import java.util.Objects;

/** An activated device: the trial's end and the access's end in epoch seconds (null: none), and the server's message. */
public final class ActivatedInfo implements ActivationState {
    public final Long trialEnd;
    public final Long accessEnd;
    public final String message;
    /** The home screen's names for trialEnd and accessEnd. */
    public final Long trialEndsAt;
    public final Long expiresAt;

    public ActivatedInfo(Long trialEnd, Long accessEnd, String message) {
        this.trialEnd = trialEnd;
        this.accessEnd = accessEnd;
        this.message = message;
        this.trialEndsAt = trialEnd;
        this.expiresAt = accessEnd;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ActivatedInfo other && Objects.equals(trialEnd, other.trialEnd)
                && Objects.equals(accessEnd, other.accessEnd) && Objects.equals(message, other.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(trialEnd, accessEnd, message);
    }

    @Override
    public String toString() {
        return "Activated(trialEnd=" + trialEnd + ", accessEnd=" + accessEnd + ", message=" + message + ")";
    }
}
