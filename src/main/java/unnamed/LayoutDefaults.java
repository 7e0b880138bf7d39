package unnamed;

import androidx.compose.ui.Alignment;

/** Node setters and box alignments under the names ItemRowContent reads them by (= ComposeKeys). */
public final class LayoutDefaults {
    public static final CompositionKey SET_MEASURE_POLICY = ComposeKeys.SetMeasurePolicy;
    public static final CompositionKey SET_RESOLVED_LOCAL_MAP = ComposeKeys.SetResolvedLocals;
    public static final CompositionKey SET_COMPOSITE_KEY_HASH = ComposeKeys.SetCompositeKeyHash;
    public static final CompositionKey SET_MODIFIER = ComposeKeys.SetModifier;
    public static final Alignment TOP_START = ComposeKeys.topStart;
    public static final Alignment TOP_END = ComposeKeys.topEnd;

    private LayoutDefaults() {
    }
}
