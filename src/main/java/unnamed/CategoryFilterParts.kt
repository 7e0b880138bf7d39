package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

/*
 * The pieces CategoryFilterUi's chip row and category picker call (the film and series category
 * screen's filters, ContentScreensKt.CategoryScreen) that no other file holds.
 */

/**
 * Guesses a category for a search entry from the words of its category and title
 * (CategoryFilterUi.groupByCategory): the first rule whose words all stand in the text, else the
 * first word with a keyword entry (singular and plural forms listed). Words are lower case.
 */
object CategoryClassifier {
    @JvmField
    val keywordCategories: Map<String, String> = mapOf(
        "news" to "News", "sport" to "Sports", "sports" to "Sports", "football" to "Sports", "soccer" to "Sports",
        "kid" to "Kids", "kids" to "Kids", "cartoon" to "Kids", "cartoons" to "Kids", "children" to "Kids",
        "movie" to "Movies", "movies" to "Movies", "film" to "Movies", "films" to "Movies", "cinema" to "Movies",
        "series" to "Series", "music" to "Music", "documentary" to "Documentaries", "documentaries" to "Documentaries",
        "doc" to "Documentaries", "docs" to "Documentaries", "religious" to "Religious", "entertainment" to "Entertainment",
        "general" to "General",
    )

    /** Rules of several words, tried before the single keywords: (category, test on the words). */
    @JvmField
    val rules: List<Pair<String, (List<String>) -> Boolean>> = listOf(
        "Events" to { words -> "pay" in words && "view" in words || "ppv" in words },
        "24/7" to { words -> "24" in words && "7" in words },
    )

    /** Categories listed after all others when the entries are grouped. */
    @JvmField
    val lowPriorityCategories: Set<String> = setOf("General", "Entertainment")

    @JvmStatic
    fun tokenize(text: String): List<String> = text.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }

    @JvmStatic
    fun normalize(word: String): String = word.trim().lowercase()
}

/** The chip row's effect: scrolls the row to the selected chip. */
class SearchFieldLambda(
    private val items: List<*>, private val listState: LazyListState, private val keyOf: (Any?) -> Any?,
    private val selectedKey: String?, @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val index = items.indexOfFirst { keyOf(it) == selectedKey }
        if (index >= 0) listState.animateScrollToItem(index)
    }
}

/**
 * The chip row's items (kind 9): one chip per filter, showing [label] of it, marked when its key
 * is [selectedKey]; a click calls [onClick] with the filter. (CategoryFilterUi names the label
 * function onSelect and the click onLongClick; ContentScreensKt hands its chip label and its select
 * action in those places.)
 */
class CategoryChipsLambda(
    private val items: List<*>, private val keyOf: (Any?) -> Any?, private val label: (Any?) -> Any?,
    private val selectedKey: String?, private val onClick: (Any?) -> Any?, @JvmField val kind: Byte,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items.size, key = { keyOf(items[it]) ?: it }) { index ->
            val item = items[index]
            val selected = keyOf(item) == selectedKey
            val colors = Theme.colors()
            Box(
                Modifier
                    .background(Color((if (selected) colors.primary else colors.surfaceVariant).toULong()), RoundedCornerShape(17.dp))
                    .clickable { onClick(item) }
                    .padding(horizontal = 14.dp, vertical = 8.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(label(item).toString(), color = Color((if (selected) colors.onPrimary else colors.onSurface).toULong()))
            }
        }
    }
}

/**
 * The picker's effect: scrolls its list to the row of the selected filter, as
 * CategoryFilterListContent lays the rows out (the recent entries, then each section with its
 * heading when the entries have categories).
 */
class ScrollToCategoryEffect(
    private val recent: List<*>, private val hasCategories: Boolean, private val sections: List<*>, private val all: List<*>,
    private val listState: LazyListState, private val keyOf: (Any?) -> Any?, private val selectedKey: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (selectedKey == null) return
        val inRecent = recent.indexOfFirst { keyOf((it as SearchItem).key) == selectedKey }
        if (inRecent >= 0) return listState.scrollToItem(inRecent)
        var offset = recent.size
        for (section in sections) {
            val entries = (section as Pair<*, *>).second as List<*>
            if (hasCategories) offset++
            val at = entries.indexOfFirst { keyOf((it as SearchItem).key) == selectedKey }
            if (at >= 0) return listState.scrollToItem(offset + at)
            offset += entries.size
        }
    }
}

/**
 * The picker's rows: with no query the recent entries first, then each section (its category as a
 * heading when the entries have categories) with its entries; a row's click calls [onSelect] with
 * its filter.
 */
class CategoryFilterListContent(
    private val query: String, private val filtered: List<*>, private val hasCategories: Boolean, private val recent: List<*>,
    private val sections: List<*>, private val selectedKey: String?, private val keyOf: (Any?) -> Any?,
    private val onSelect: (Any?) -> Any?, @Suppress("UNUSED_PARAMETER") dirty: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (query.isEmpty()) {
            scope.items(recent.size) { row(recent[it] as SearchItem, false) }
        }
        for (section in sections) {
            val (category, entries) = section as Pair<*, *>
            if (hasCategories) {
                scope.item {
                    val title = (category as String).ifEmpty { "Other" }
                    Text(title, Modifier.fillMaxWidth().padding(start = 16.dp, top = 12.dp, bottom = 4.dp),
                        color = Color(Theme.colors().textSecondary.toULong()))
                }
            }
            entries as List<*>
            scope.items(entries.size) { row(entries[it] as SearchItem, query.isNotEmpty()) }
        }
    }

    @Composable
    private fun row(item: SearchItem, showCategory: Boolean) {
        CategoryFilterUi.categoryItem(item, selectedKey, keyOf, onSelect, showCategory, currentComposer, 0, 0)
    }
}

/** The picker's title actions (topBar): how many categories there are. */
class CategoryTitleLambda(private val all: List<*>, @JvmField val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = { Text("${all.size}", color = Color(Theme.colors().textSecondary.toULong())) }
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** The find box's keyboard action: closes the on-screen keyboard. */
class HideKeyboardLambda(private val keyboard: SoftwareKeyboardController?, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        keyboard?.hide()
        return Unit
    }
}

/** The find box's decoration: the [hint] while [value] is empty, under the field itself. */
class HintDecorationLambda(
    private val value: String, @Suppress("unused") private val onValueChange: (Any?) -> Any?, private val hint: String,
    @JvmField val kind: Byte,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(innerTextField: Any?, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = {
            Box(contentAlignment = Alignment.CenterStart) {
                if (value.isEmpty()) Text(hint, color = Color(Theme.colors().textMuted.toULong()))
                @Suppress("UNCHECKED_CAST")
                (innerTextField as @Composable () -> Unit)()
            }
        }
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** A picker row's click (kind 18): [onClick] with the row's filter. */
class ItemClickLambda(private val onClick: (Any?) -> Any?, private val item: SearchItem, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = onClick(item.key)
}

/** A packed colour as the served solid brush (a text field's cursor). */
fun SolidColorBrush(color: Long): Brush = SolidColor(Color(color.toULong()))

/**
 * The served KeyboardActions in the form with defaults: [defaults] 47 leaves all out but the
 * Search action, which runs [onSearch].
 */
fun KeyboardActions(@Suppress("UNUSED_PARAMETER") defaults: Int, onSearch: (Any?) -> Any?) =
    androidx.compose.foundation.text.KeyboardActions(onSearch = { onSearch(this) })

/** Pointer handlers: one that takes every touch, so that nothing under a full-screen layer gets it. */
object PointerHandlers {
    @JvmField
    val CONSUME_ALL = PointerInputEventHandler {
        awaitPointerEventScope { while (true) awaitPointerEvent().changes.forEach { it.consume() } }
    }

    @JvmStatic
    val consumeAll: PointerInputEventHandler get() = CONSUME_ALL
}
