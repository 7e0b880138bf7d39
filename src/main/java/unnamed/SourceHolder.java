/*
 * Keeps one GroupElement, set at construction and never reassigned.
 */
package unnamed;

public final class SourceHolder {
    public final GroupElement source;

    public SourceHolder(GroupElement groupElement) {
        this.source = groupElement;
    }
}
