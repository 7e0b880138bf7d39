@file:JvmName("DetailsBadges")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Small pieces of the details screens' info line and buttons (MediaDetailsScreenKt.MetadataLine,
// FavouriteButtonContent), written from their call sites.

/**
 * The badge after the details line's text when the film-information service filled in what the
 * provider lacks (MetadataLine's `enriched`): a small chip naming where the extra came from
 * (plainest form; not told). Java calls it as Composables.EnrichedBadge.
 */
@Composable
fun EnrichedBadge(modifier: Modifier? = null, compact: Boolean = false) {
    Chip(if (compact) "i" else "Film info", modifier ?: Modifier)
}

@Composable
internal fun Chip(text: String, modifier: Modifier) {
    Text(
        text,
        modifier.background(Color(Theme.colors().surface.toULong()), RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
        color = Color(Theme.colors().mutedText.toULong()),
        style = MaterialTheme.typography.labelSmall,
    )
}

/**
 * The series details' favourite button (FavouriteButtonContent's task, kind 0): adds the series to
 * the favourites or takes it out, as its flag says, off the main thread (the film's is
 * MovieFavourites.toggleFavourite).
 */
class FavouriteLambda(
    @JvmField val scope: CoroutineScope,
    @JvmField val repository: MediaRepository,
    @JvmField val itemId: Long,
    @JvmField val item: SeriesItem,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> kotlin.Unit {
    override fun invoke() {
        scope.launch(Dispatchers.IO) { repository.setFavourite("series", itemId, !item.favourite) }
    }
}
