package unnamed;

/** How one result is brought onto its target. */
public interface ImageTransition {
    void transition();
}
