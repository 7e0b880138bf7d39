package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The home screen's tab bar (ContentScreensKt.HomeContent): one entry per NavTab. */
object HomeTabs {
    /**
     * The [tabs] (NavTabs: icon and label) in a row under the content; the one at [selected] is
     * marked, and a click (or the activating key on the focused one) calls [onSelect] with its index.
     */
    @JvmStatic
    @Composable
    fun tabBar(tabs: List<*>, selected: Int, onSelect: Function1<Any?, Any?>) {
        val colors = AppColors.current()
        Row(
            Modifier.fillMaxWidth().background(Color(colors.surface.toULong())).padding(horizontal = 8.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            tabs.forEachIndexed { index, entry ->
                val tab = entry as NavTab
                val interactions = remember { MutableInteractionSource() }
                val focused by interactions.collectIsFocusedAsState()
                val tint = when {
                    focused -> colors.onAccent
                    index == selected -> colors.accent
                    else -> colors.textSecondary
                }
                Column(
                    Modifier
                        .background(Color((if (focused) colors.accent else colors.surface).toULong()), RoundedCornerShape(8.dp))
                        .clickable(interactionSource = interactions, indication = null) { onSelect.invoke(index) }
                        .padding(horizontal = 12.dp, vertical = 4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Icon(painterResource(tab.icon), tab.label, Modifier.size(24.dp), tint = Color(tint.toULong()))
                    Text(tab.label, color = Color(tint.toULong()))
                }
            }
        }
    }
}
