package unnamed;

/**
 * Measures through the outer node's layout policy. Each query passes this layer together with the
 * inner node's lookahead layer.
 */
public final class LookaheadLayoutDelegate extends LookaheadLayer {
    public final OuterNode outer;

    public LookaheadLayoutDelegate(OuterNode outerNode) {
        super(outerNode);
        this.outer = outerNode;
    }

    @Override // unnamed.LookaheadLayer
    public final int minIntrinsicWidth(int i) {
        OuterNode outerNode = this.outer;
        MeasurableLayout measurableLayout = outerNode.layoutPolicy;
        BringIntoViewNode bringIntoViewNode = outerNode.innerNode;
        // Throws if the outer node has no inner node. The lookahead check below throws if that
        // layer is missing, and the other intrinsic methods follow the same rule.
        bringIntoViewNode.getClass();
        LookaheadLayer lookahead = bringIntoViewNode.lookaheadLayer();
        lookahead.getClass();
        return measurableLayout.minIntrinsicWidth(this, lookahead, i);
    }

    @Override // unnamed.LookaheadLayer
    public final int maxIntrinsicHeight(int i) {
        OuterNode outerNode = this.outer;
        MeasurableLayout measurableLayout = outerNode.layoutPolicy;
        BringIntoViewNode bringIntoViewNode = outerNode.innerNode;
        bringIntoViewNode.getClass();
        LookaheadLayer lookahead = bringIntoViewNode.lookaheadLayer();
        lookahead.getClass();
        return measurableLayout.maxIntrinsicHeight(this, lookahead, i);
    }

    @Override // unnamed.LookaheadLayer
    public final int maxIntrinsicWidth(int i) {
        OuterNode outerNode = this.outer;
        MeasurableLayout measurableLayout = outerNode.layoutPolicy;
        BringIntoViewNode bringIntoViewNode = outerNode.innerNode;
        bringIntoViewNode.getClass();
        LookaheadLayer lookahead = bringIntoViewNode.lookaheadLayer();
        lookahead.getClass();
        return measurableLayout.maxIntrinsicWidth(this, lookahead, i);
    }

    @Override // unnamed.LookaheadLayer
    public final LayoutNode2 measure(long j) {
        // Constraints are recorded before the policy measures, so they are set even if measuring
        // fails.
        setMeasuredConstraints(j);
        new SelectionRegistrarKt(j);
        OuterNode outerNode = this.outer;
        MeasurableLayout measurableLayout = outerNode.layoutPolicy;
        BringIntoViewNode bringIntoViewNode = outerNode.innerNode;
        bringIntoViewNode.getClass();
        LookaheadLayer lookahead = bringIntoViewNode.lookaheadLayer();
        lookahead.getClass();
        setMeasureResult(measurableLayout.measure(this, lookahead, j));
        // The measure result is stored on this layer, and the layer itself is returned as the
        // measured layout.
        return this;
    }

    @Override // unnamed.LookaheadLayer
    public final int minIntrinsicHeight(int i) {
        OuterNode outerNode = this.outer;
        MeasurableLayout measurableLayout = outerNode.layoutPolicy;
        BringIntoViewNode bringIntoViewNode = outerNode.innerNode;
        bringIntoViewNode.getClass();
        LookaheadLayer lookahead = bringIntoViewNode.lookaheadLayer();
        lookahead.getClass();
        return measurableLayout.minIntrinsicHeight(this, lookahead, i);
    }

    @Override // unnamed.LookaheadLayer
    public final int calculateAlignment(AlignmentKey alignmentKey) {
        int position = AlignmentHelper.calculate(this, alignmentKey);
        // Each computed position is recorded against its key.
        alignmentCache.record(position, alignmentKey);
        return position;
    }
}
