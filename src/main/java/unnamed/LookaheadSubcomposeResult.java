package unnamed;

import androidx.compose.ui.layout.MeasureResult;

/** A subcompose layout's result from its lookahead pass (itemsCount counts the lookahead slots). */
public final class LookaheadSubcomposeResult extends SubcomposeResult {
    public LookaheadSubcomposeResult(MeasureResult result, SubcompositionsState state, int itemsCount, MeasureResult placement) {
        super(result, state, itemsCount, placement);
    }
}
