/*
 * Measures a subcomposing layout. It first copies the incoming scope's layout direction, density
 * and font scale into the shared state's scope, then runs the content block with the constraints.
 * Outside a lookahead pass, when the root has a lookahead root, the block runs against the
 * lookahead scope and the lookahead counter. Otherwise it uses the regular scope and counter. The
 * count left after the block is passed into the result.
 */
package unnamed;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import java.util.List;

public final class SubcomposeMeasurePolicy extends MeasurePolicyBase {
    public final SubcompositionsState state;
    public final BinaryFunction content;

    public SubcomposeMeasurePolicy(SubcompositionsState state, BinaryFunction block, String id) {
        super(id);
        this.state = state;
        this.content = block;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        SubcompositionsState state = this.state;
        MeasureScopeImpl scope = state.scope;
        scope.layoutDirection = measureScope.getLayoutDirection();
        scope.density = measureScope.getDensity();
        scope.fontScale = measureScope.getFontScale();

        BinaryFunction block = this.content;
        MeasureResult layoutResult;
        int itemsCount;

        if (!measureScope.isLookingAhead() && state.root.lookaheadRoot != null) {
            // The counter is reset before the block, so the value read back afterwards covers only
            // this pass.
            state.lookaheadCount = 0;
            layoutResult = (MeasureResult) block.apply2(state.lookaheadScope, ConstraintUtils.box(constraints));
            itemsCount = state.lookaheadCount;
            return new LookaheadSubcomposeResult(layoutResult, state, itemsCount, layoutResult);
        }

        state.count = 0;
        layoutResult = (MeasureResult) block.apply2(scope, ConstraintUtils.box(constraints));
        itemsCount = state.count;
        return new SubcomposeResult(layoutResult, state, itemsCount, layoutResult);
    }
}
