package unnamed;

/** TransferState's source and target nodes: each keeps the label it is built with (only what TransferState calls; plainest form; not told). */
public final class LabeledNode {
    public final String label;

    public LabeledNode(String label) {
        this.label = label;
    }
}
