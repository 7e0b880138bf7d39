package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** The channel screens' name for the layout node setters and the served alignments. */
public final class Layouts {
    public static final CompositionKey SET_MEASURE_POLICY = ComposeKeys.SetMeasurePolicy;
    public static final CompositionKey SET_LOCALS = ComposeKeys.SetResolvedLocals;
    public static final CompositionKey SET_KEY_HASH = ComposeKeys.SetCompositeKeyHash;
    public static final CompositionKey SET_MODIFIER = ComposeKeys.SetModifier;
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment TOP_END = Alignment.Companion.getTopEnd();
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment CENTER_END = Alignment.Companion.getCenterEnd();
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical BOTTOM = Alignment.Companion.getBottom();

    private Layouts() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** The account's status card (StatusMessages.buildStatusCard). */
    public static ResultPanel accountStatus(ProviderInfo account, long now, boolean onPhone, int defaults) {
        return StatusMessages.buildStatusCard(account, now, onPhone, defaults);
    }
}
