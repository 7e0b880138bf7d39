package unnamed;


import androidx.compose.runtime.MutableLongState;
/**
 * Starts active and not loading, with progress 0, position 0 and scale 1.
 */
public final class TransferState {
    public final MutableFlag active;
    public final MutableFlag loading;
    public final Size3 progress;
    public final MutableLongState position;
    public final Size3 scale;
    public final LabeledNode sourceNode;
    public final LabeledNode targetNode;
    public long sourceTimestamp;
    public long targetTimestamp;
    public long sourceOffset;
    public long targetOffset;


    public TransferState(String name) {
        this.active = MathUtil.stateOf(Boolean.TRUE);
        this.loading = MathUtil.stateOf(Boolean.FALSE);
        this.progress = new Size3(0.0F);
        this.position = new MutableLongState(0L);
        this.scale = new Size3(1.0F);
        // name must be non-null. For example, "a" gives the labels "a source" and "a target".
        String label = name.concat(" source");

        this.sourceNode = new LabeledNode(label);
        label = name.concat(" target");
        this.targetNode = new LabeledNode(label);
        // Timestamps and offsets start at -1 until they are assigned.
        this.sourceTimestamp = -1L;
        this.targetTimestamp = -1L;
        this.sourceOffset = -1L;
        this.targetOffset = -1L;
    }
}
