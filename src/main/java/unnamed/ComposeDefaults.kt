package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

/** Default values the screens pass to the layout calls. */
object ComposeDefaults {
    /** The composer's empty slot marker (Composer.Empty), as CursorUtil compares remembered values with it. */
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty

    /** An image's scaling when the caller gives none: fitted inside its bounds, nothing cut off. */
    @JvmField val NoTrailing: ContentScale = ContentScale.Fit

    /* The layout node setters and alignments under the names ComposeUtils gives them (ComposeKeys). */
    @JvmField val setMeasurePolicy: CompositionKey = ComposeKeys.SetMeasurePolicy
    @JvmField val setLocalMap: CompositionKey = ComposeKeys.SetResolvedLocals
    @JvmField val setCompositeKeyHash: CompositionKey = ComposeKeys.SetCompositeKeyHash
    @JvmField val setModifier: CompositionKey = ComposeKeys.SetModifier
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val topAlignment: Alignment.Vertical = Alignment.Top
    @JvmField val startAlignment: Alignment.Horizontal = Alignment.Start
}
