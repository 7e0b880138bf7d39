package unnamed

import kotlin.Unit
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The film and series category screen's filters (ContentScreensKt.CategoryScreen): the chip row
 * over the grid and the picker of all categories.
 */
object CategoryChips {
    /**
     * One chip per filter, the built-in ones first and the pinned categories after them (each
     * once), then a "Categories" chip opening the picker. [key] and [label] give a filter's key and
     * text; the chip of [active] is marked; a click calls [onSelect] with the chip's filter.
     */
    @JvmStatic
    @Composable
    fun chipRow(
        builtIns: List<*>, pinned: List<*>, active: Any?, key: Function1<Any?, Any?>, label: Function1<Any?, Any?>,
        onSelect: Function1<Any?, Any?>, openPicker: Function0<Any?>, modifier: Modifier? = null, compact: Boolean = false,
    ) {
        val filters = (builtIns + pinned).distinctBy { key(it) }
        LazyRow(
            (modifier ?: Modifier).fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(if (compact) 6.dp else 10.dp),
        ) {
            items(filters.size, key = { key(filters[it]) as Any }) { index ->
                val filter = filters[index]
                chip(label(filter).toString(), filter == active) { onSelect(filter) }
            }
            item { chip("Categories\u2026", false) { openPicker() } }
        }
    }

    /**
     * The picker: the built-in filters ([pickerItems]) and then every category ([sortedItems]), as
     * SearchItems; the entry whose filter is [active] is marked, a click calls [onPick] with the
     * entry's filter, and [close] leaves it.
     */
    @JvmStatic
    @Composable
    fun picker(
        pickerItems: List<*>, sortedItems: List<*>, active: Any?, key: Function1<Any?, Any?>,
        onPick: Function1<Any?, Any?>, close: Function0<Any?>,
    ) {
        val colors = AppColors.current()
        val entries = (pickerItems + sortedItems).map { it as SearchItem }
        Handlers.backHandler(0, 0, { close() }, androidx.compose.runtime.currentComposer, true)
        Box(Modifier.fillMaxSize().background(Color(colors.background.toULong()).copy(alpha = 0.92f))) {
            Column(Modifier.fillMaxSize().padding(24.dp)) {
                Text("Categories", color = Color(colors.textPrimary.toULong()), modifier = Modifier.padding(bottom = 12.dp))
                LazyColumn(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    items(entries.size, key = { key(entries[it]) as Any }) { index ->
                        val entry = entries[index]
                        val text = if (entry.count != null) "${entry.title}  (${entry.count})" else entry.title
                        chip(text, entry.filter == active, Modifier.fillMaxWidth()) { onPick(entry.filter) }
                    }
                }
            }
        }
    }

    /** Grid columns as many as fit, each at least [minSize] dp wide (the category grid's 104). */
    @JvmStatic
    fun columns(minSize: Float): GridCells = GridCells.Adaptive(minSize.dp)

    /** The categories in the picker's order: by name, ignoring case. */
    @JvmStatic
    fun sorted(items: List<*>): List<Any?> = items.sortedBy { (it as SearchItem).title.lowercase() }

    @Composable
    private fun chip(text: String, selected: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit) {
        val colors = AppColors.current()
        val interactions = remember { MutableInteractionSource() }
        val focused by interactions.collectIsFocusedAsState()
        val background = when {
            focused -> colors.accent
            selected -> colors.surfaceFocused
            else -> colors.surfaceVariant
        }
        val content = if (focused) colors.onAccent else colors.onSurface
        Box(
            modifier
                .background(Color(background.toULong()), RoundedCornerShape(16.dp))
                .clickable(interactionSource = interactions, indication = null, onClick = onClick)
                .padding(horizontal = 14.dp, vertical = 8.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            Text(text, color = Color(content.toULong()))
        }
    }
}
