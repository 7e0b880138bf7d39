package unnamed;

import androidx.compose.ui.Alignment;

/**
 * The layout-node constants ComposableLambda2 names (P8's rule: a holder of the served values):
 * the Box's default alignment and the four node setters handed to Updater.set.
 */
public final class NodeConstants {
    public static final Alignment TOP_START = ComposeKeys.topStart;
    public static final CompositionKey SET_POLICY = ComposeKeys.SetMeasurePolicy;
    public static final CompositionKey SET_LOCALS = ComposeKeys.SetResolvedLocals;
    public static final CompositionKey SET_KEY = ComposeKeys.SetCompositeKeyHash;
    public static final CompositionKey SET_MODIFIER = ComposeKeys.SetModifier;

    private NodeConstants() {
    }
}
