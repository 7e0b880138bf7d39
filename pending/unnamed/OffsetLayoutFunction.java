/*
 * A one-argument layout lambda that places a node. It reads an optional packed offset from state
 * and stores it on the layout state's tracker when prepare() allows. It then adds an alignment
 * offset from the optional calculator, worked out left-to-right, the fixed extra offset and the
 * node's own position, and draws the node at that sum in the given layer scope.
 */
package unnamed;
import androidx.compose.runtime.State;


import kotlin.jvm.functions.Function1;
public final class OffsetLayoutFunction extends LambdaBase implements Function1 {
    public final LayoutState layoutState;
    public final State offsetState;
    public final long targetOffset;
    public final long layoutOffset;
    public final LayoutNode2 placeable;
    public final long offset;
    public final LayerPropertyUpdater scope;

    public OffsetLayoutFunction(LayoutState layoutState, StateSetter2 stateSetter2, long baseOffset, long targetOffset, long layoutOffset, LayoutNode2 placeable, long offset, LayerPropertyUpdater scope) {
        super(1);
        this.layoutState = layoutState;
        this.offsetState = stateSetter2;
        this.targetOffset = targetOffset;
        this.layoutOffset = layoutOffset;
        this.placeable = placeable;
        this.offset = offset;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object child) {
        Message message = (Message) child;
        LayoutState layoutState = this.layoutState;
        OffsetTracker layer = layoutState.layer;
        State offsetState = this.offsetState;
        // A null state adds a zero offset.
        long stateOffset = offsetState != null ? ((PackedIntPair) offsetState.getValue()).packed : 0L;
        layer.prepare();
        layer.prepare();
        long layerOffset = PackedIntPair.plus(stateOffset, 0L);
        // Only the third prepare() call decides whether the tracker's layerOffset is written; the
        // two calls above it don't affect that choice.
        if (layer.prepare()) {
            layer.layerOffset = layerOffset;
        }
        long alignmentOffset = 0;
        OffsetCalculator offsetCalculator = layoutState.offsetCalculator;
        if (offsetCalculator != null) {
            // Without a calculator the alignment offset stays 0.
            alignmentOffset = offsetCalculator.calculate(this.targetOffset, this.layoutOffset, Params.Ltr);
        }
        long combined = PackedIntPair.plus(alignmentOffset, layerOffset);
        // extraOffset is added half by half below. For example, combined x=3,y=4 and extraOffset
        // x=10,y=-2 give x=13,y=2, and masking the low half keeps the negative y from spilling
        // into x.
        long extraOffset = this.offset;
        LayoutNode2 layoutNode2 = this.placeable;
        // The node is attached to the message before it is drawn.
        message.attach(layoutNode2);
        // Adds the x (high 32 bits) and y (low 32 bits) halves separately
        layoutNode2.drawInternal(PackedIntPair.plus((((long) (((int) (combined >> 32)) + ((int) (extraOffset >> 32)))) << 32) | ((((int) (combined & 4294967295L)) + ((int) (extraOffset & 4294967295L))) & 4294967295L), layoutNode2.position), 0.0f, this.scope);
        // The lambda returns nothing useful; placement is its whole effect.
        return Unit.INSTANCE;
    }
}
