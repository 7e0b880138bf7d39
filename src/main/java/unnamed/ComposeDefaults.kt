package unnamed

import androidx.compose.ui.layout.ContentScale

/** Default values the screens pass to the layout calls. */
object ComposeDefaults {
    /** An image's scaling when the caller gives none: fitted inside its bounds, nothing cut off. */
    @JvmField val NoTrailing: ContentScale = ContentScale.Fit
}
