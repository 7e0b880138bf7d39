/*
 * Holds the state of one transfer. It has snapshot states for active (starts true), loading
 * (false), progress (0), position (0) and scale (1), plus two labeled nodes and four plain long
 * fields that are not snapshot-backed.
 */
package unnamed;


import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
public final class TransferState {
    public final MutableState active;
    public final MutableState loading;
    public final MutableFloatState progress;
    public final MutableLongState position;
    public final MutableFloatState scale;
    public final LabeledNode sourceNode;
    public final LabeledNode targetNode;
    public long sourceTimestamp;
    public long targetTimestamp;
    public long sourceOffset;
    public long targetOffset;


    public TransferState(String name) {
        this.active = MathUtil.stateOf(Boolean.TRUE);
        this.loading = MathUtil.stateOf(Boolean.FALSE);
        this.progress = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
        this.position = SnapshotLongStateKt.mutableLongStateOf(0L);
        this.scale = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
        // The node labels append to name: "Upload" gives "Upload source" and "Upload target".
        String label = name.concat(" source");

        this.sourceNode = new LabeledNode(label);
        label = name.concat(" target");
        this.targetNode = new LabeledNode(label);
        // Timestamps and offsets start at -1, below any non-negative value, until code assigns
        // them.
        this.sourceTimestamp = -1L;
        this.targetTimestamp = -1L;
        this.sourceOffset = -1L;
        this.targetOffset = -1L;
    }
}
