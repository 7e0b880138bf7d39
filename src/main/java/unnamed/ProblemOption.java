package unnamed;

import java.util.Objects;

/**
 * One choice of the problem report screen: the id sent with the report and the label shown.
 */
public final class ProblemOption {
    public final String id;
    public final String label;

    public ProblemOption(String id, String label) {
        this.id = id;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProblemOption)) return false;
        ProblemOption o = (ProblemOption) other;
        return Objects.equals(id, o.id) && Objects.equals(label, o.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, label);
    }

    @Override
    public String toString() {
        return "ProblemOption(id=" + id + ", label=" + label + ")";
    }
}
