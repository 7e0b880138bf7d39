@file:JvmName("StatusChip")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The kind badge at the start of MetadataLine's details line: the kind's name in a small chip
 * (plainest form; not told: ContentKind names no constants).
 */
@Composable
fun ContentKindBadge(kind: ContentKind?, modifier: Modifier? = null) {
    if (kind != null) Chip(kind.name, modifier ?: Modifier)
}
