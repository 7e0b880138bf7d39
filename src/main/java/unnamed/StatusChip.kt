@file:JvmName("StatusChip")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** MetadataLine's kind badge under the name it calls (DetailsBadges.KindBadge). */
@Composable
fun ContentKindBadge(kind: ContentKind?, modifier: Modifier? = null) {
    KindBadge(kind, modifier)
}
