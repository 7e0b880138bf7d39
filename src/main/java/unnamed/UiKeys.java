package unnamed;

import androidx.compose.ui.Alignment;

/** The download screens' names for the node setters and alignments that ComposeKeys holds. */
public final class UiKeys {
    public static final CompositionKey SET_POLICY = ComposeKeys.SetMeasurePolicy;
    public static final CompositionKey SET_LOCALS = ComposeKeys.SetResolvedLocals;
    public static final CompositionKey SET_HASH = ComposeKeys.SetCompositeKeyHash;
    public static final CompositionKey SET_MODIFIER = ComposeKeys.SetModifier;
    public static final Alignment.Horizontal ALIGN_START = Alignment.Companion.getStart();
    public static final Alignment.Vertical ALIGN_TOP = Alignment.Companion.getTop();
    public static final Alignment.Vertical CENTER_VERTICAL = Alignment.Companion.getCenterVertically();
    public static final Alignment CENTER = Alignment.Companion.getCenter();

    private UiKeys() {
    }
}
