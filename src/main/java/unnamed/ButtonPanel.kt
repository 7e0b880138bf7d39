package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.Unit

/** Home's favourite channels row (SettingsScreenLambda kind 4): a card a channel with its logo and name; a click picks it. */
object ButtonPanel {
    @JvmStatic
    @Composable
    fun channels(channels: List<*>, onSelect: Function1<Any?, *>) {
        val colors = AppColors.current()
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            items(channels) { item ->
                val channel = item as Channel2
                Box(
                    Modifier.size(160.dp, 64.dp)
                        .background(Color(colors.surface.toULong()), RoundedCornerShape(8.dp))
                        .clickable { onSelect(channel) }
                        .padding(10.dp),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        AppLocals.channelLogo(channel.name, channel.icon, 36f, null, currentComposer, 384)
                        Text(channel.name ?: "", color = Color(colors.textPrimary.toULong()), style = TextColors.body, maxLines = 2)
                    }
                }
            }
        }
    }
}
