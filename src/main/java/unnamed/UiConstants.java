package unnamed;

import androidx.compose.ui.Alignment;

/**
 * The licence screens' holder name (ActivationScreens) for the layout-node setters and the
 * alignments their boxes, columns and rows use: the same values as ComposeKeys.
 */
public final class UiConstants {
    private UiConstants() {
    }

    public static final Alignment topStart = ComposeKeys.topStart;
    public static final Alignment.Horizontal centerHorizontally = ComposeKeys.centerHorizontalBias;
    public static final Alignment.Vertical top = ComposeKeys.top;
    public static final CompositionKey setMeasurePolicy = ComposeKeys.SetMeasurePolicy;
    public static final CompositionKey setLocalMap = ComposeKeys.SetResolvedLocals;
    public static final CompositionKey setKeyHash = ComposeKeys.SetCompositeKeyHash;
    public static final CompositionKey setModifier = ComposeKeys.SetModifier;
}
