/*
 * Static holder of Compose constants. Four composition keys from ComposeKeys are each exposed
 * under an upper-case and a camel-case name that refer to the same object. The class also holds
 * alignments read once from Alignment.Companion. DEFAULT_VALUE is 0.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public abstract class LayoutConstants {
    public static final CompositionKey SET_MEASURE_POLICY = ComposeKeys.SetMeasurePolicy;
    public static final CompositionKey setMeasurePolicy = ComposeKeys.SetMeasurePolicy;
    public static final CompositionKey SET_LOCALS = ComposeKeys.SetResolvedLocals;
    public static final CompositionKey setCompositionLocals = ComposeKeys.SetResolvedLocals;
    public static final CompositionKey SET_KEY_HASH = ComposeKeys.SetCompositeKeyHash;
    public static final CompositionKey setCompositeKeyHash = ComposeKeys.SetCompositeKeyHash;
    public static final CompositionKey SET_MODIFIER = ComposeKeys.SetModifier;
    public static final CompositionKey setModifier = ComposeKeys.SetModifier;
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    /**
     * An alias of START, holding the same instance.
     */
    public static final Alignment.Horizontal start = START;
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical centerVertically = CENTER_VERTICALLY;
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
    public static final Alignment centerStart = Alignment.Companion.getCenterStart();
    public static final Alignment centerEnd = Alignment.Companion.getCenterEnd();
    /**
     * Because this is assigned in the static block rather than by a constant initializer, it is
     * not a compile-time constant, so reading it initializes this class.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // The value read here is not used.
        int baseValue = LayoutValues.BASE_VALUE;
    }
}
