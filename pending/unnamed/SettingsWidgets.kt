package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The settings screen's own widgets (PlaylistUi), drawn with the details screens' chips. */
object SettingsWidgets {
    /**
     * The phone settings' section tabs: one chip a section, labelled by [label], the [selected]
     * one marked; a chip's click hands its section to [onSelect].
     */
    @JvmStatic
    @Composable
    fun SectionTabs(items: List<*>, selected: Any?, label: (Any?) -> Any?, onSelect: (Any?) -> Any?, modifier: Modifier?) {
        LazyRow(
            modifier ?: Modifier,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            items(items) { item ->
                MediaDetailsScreenKt.SelectableChip(label(item) as String, item == selected, { onSelect(item) }, currentComposer, 0)
            }
        }
    }
}
