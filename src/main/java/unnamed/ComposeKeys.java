package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;

/**
 * Shared layout constants of the screens' hand-emitted nodes: the node setters (see NodeSetter) under the
 * names each screen uses, and the served alignments they lay out with.
 */
public final class ComposeKeys {
    public static final CompositionKey SetMeasurePolicy = new CompositionKey((byte) 13);
    public static final CompositionKey SetResolvedLocals = new CompositionKey((byte) 14);
    public static final CompositionKey SetCompositeKeyHash = new CompositionKey((byte) 15);
    public static final CompositionKey SetModifier = new CompositionKey((byte) 16);

    public static final CompositionKey SET_MEASURE_POLICY = SetMeasurePolicy;
    public static final CompositionKey SET_POLICY = SetMeasurePolicy;
    public static final CompositionKey setMeasurePolicy = SetMeasurePolicy;
    public static final CompositionKey minPolicy = SetMeasurePolicy;
    public static final CompositionKey G = SetMeasurePolicy;
    public static final CompositionKey SET_LOCALS = SetResolvedLocals;
    public static final CompositionKey setLocalMap = SetResolvedLocals;
    public static final CompositionKey fixedPolicy = SetResolvedLocals;
    public static final CompositionKey F = SetResolvedLocals;
    public static final CompositionKey SET_KEY_HASH = SetCompositeKeyHash;
    public static final CompositionKey setKeyHash = SetCompositeKeyHash;
    public static final CompositionKey maxPolicy = SetCompositeKeyHash;
    public static final CompositionKey H = SetCompositeKeyHash;
    public static final CompositionKey SET_MODIFIER = SetModifier;
    public static final CompositionKey setModifier = SetModifier;
    public static final CompositionKey fillPolicy = SetModifier;
    public static final CompositionKey modifierPolicy = SetModifier;
    public static final CompositionKey E = SetModifier;

    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment BOX_TOP_START = topStart;
    public static final Alignment topEnd = Alignment.Companion.getTopEnd();
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
    public static final Alignment boxCenter = Alignment.Companion.getCenter();

    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal startBias = start;
    public static final Alignment.Horizontal columnStart = start;
    public static final Alignment.Horizontal COLUMN_START = start;
    public static final Alignment.Horizontal centerHorizontalBias = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal columnCenter = centerHorizontalBias;

    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Vertical topBias = top;
    public static final Alignment.Vertical rowTop = top;
    public static final Alignment.Vertical ROW_TOP = top;
    public static final Alignment.Vertical ALIGN_TOP = top;
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical rowCenter = centerVertically;
    public static final Alignment.Vertical ROW_CENTER = centerVertically;
    public static final Alignment.Vertical ALIGN_CENTER_VERTICAL = centerVertically;
    public static final Alignment.Vertical BOX_BOTTOM = Alignment.Companion.getBottom();

    public static final ContentScale crop = ContentScale.Companion.getCrop();

    /* The one-letter names of the Kotlin screens (GuideScreens.kt: `import unnamed.ComposeKeys as p3`): the
       default Box alignment m (TopStart, seven Box policies) and Row alignment v (Top); x, w, A are passed
       explicitly; s/o place a child in a Box. */
    public static final Alignment m = Alignment.Companion.getTopStart();
    public static final Alignment s = Alignment.Companion.getBottomCenter();
    public static final Alignment o = Alignment.Companion.getTopEnd();
    public static final Alignment.Horizontal y = start;
    public static final Alignment.Horizontal A = Alignment.Companion.getEnd();
    public static final Alignment.Vertical v = top;
    public static final Alignment.Vertical w = centerVertically;
    public static final Alignment.Vertical x = Alignment.Companion.getBottom();

    /** p3.g: the account's status card (StatusMessages.buildStatusCard). */
    public static ResultPanel g(ProviderInfo account, long now, boolean onPhone, int mask) {
        return StatusMessages.buildStatusCard(account, now, onPhone, mask);
    }

    private ComposeKeys() {
    }
}
