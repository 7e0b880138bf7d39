/*
 * The pieces of the channel and poster lists (ChannelListKt) that take Compose's value classes or
 * are composables: its style values (ChannelListKt imports this object under the names
 * StyleDefaults, Colors and TextStyles), the timed list flow and the list header.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

object ChannelListStyle {
    /** The lists' side padding (the theme's screen padding, Surfaces.iconSize). */
    val cornerRadius: Dp = Surfaces.iconSize.dp

    /** The colour of plain text on the lists (the palette's onSurface). */
    val Text: Color get() = Color(Theme.colors().onSurface.toULong())

    /** The lists' body text style. */
    val Body: TextStyle get() = TextColors.body
}

/**
 * The value of the flow [block] gives for the current time (epoch seconds), collected again each
 * minute so the programmes airing stay current; null until the first value. A new [key] starts over.
 */
@Composable
fun <T> rememberTimedFlow(key: Any?, block: (Long) -> Flow<T>): State<T?> {
    val ticker = rememberTicker()
    return produceState<T?>(null, key) {
        snapshotFlow { ticker.value / 60L }.distinctUntilChanged().collectLatest { minute ->
            block(minute * 60L).collect { value = it }
        }
    }
}

/** A list's header: its [title], a [description] line below it when there is one, and [actions] at the end. */
@Composable
fun ChannelShell(title: String, description: String?, actions: @Composable RowScope.() -> kotlin.Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = ChannelListStyle.cornerRadius, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Column(Modifier.weight(1f)) {
            Text(title, style = TextColors.headline, color = ChannelListStyle.Text, maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (description != null) {
                Text(description, style = TextColors.caption, color = Color(Theme.colors().textMuted.toULong()), maxLines = 1)
            }
        }
        actions()
    }
}
