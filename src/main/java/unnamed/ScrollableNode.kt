package unnamed

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.Modifier

/** A scrollable element's node (MultiSuspendLambda case 21 scrolls its state with user-input priority). */
class ScrollableNode(@JvmField var scrollState: ScrollableState) : Modifier.Node()
