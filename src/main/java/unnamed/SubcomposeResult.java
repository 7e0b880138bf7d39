package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * A subcompose layout's measure result: the content's result, the state and the number of slots
 * the pass composed; sizes, lines and placement are the content result's.
 */
public class SubcomposeResult implements MeasureResult {
    public final MeasureResult result;
    public final SubcompositionsState state;
    public final int itemsCount;
    public final MeasureResult placement;

    public SubcomposeResult(MeasureResult result, SubcompositionsState state, int itemsCount, MeasureResult placement) {
        this.result = result;
        this.state = state;
        this.itemsCount = itemsCount;
        this.placement = placement;
    }

    @Override
    public final int getWidth() {
        return result.getWidth();
    }

    @Override
    public final int getHeight() {
        return result.getHeight();
    }

    @Override
    public final Map getAlignmentLines() {
        return result.getAlignmentLines();
    }

    @Override
    public final Function1 getRulers() {
        return result.getRulers();
    }

    @Override
    public void placeChildren() {
        placement.placeChildren();
    }
}
