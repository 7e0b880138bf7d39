package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.window.Dialog
import kotlinx.coroutines.flow.Flow

/**
 * The category order screen (CategoryOrderScreen.CategoryOrderContent draws it with the hub's
 * category-order store and catalogue): the categories of one kind (live, movie, series) in the
 * saved order, each with Up and Down, which save the new order under that kind, and OK on one opens
 * the first commit's move sheet (to the top, to the bottom, its group first, with the arrows); beside it, the
 * first commit's hide-categories panel.
 */
object CategoryOrderList {
    /** The three kinds, as the store keys them, with their labels. */
    private val KINDS = listOf("live" to "Live TV", "movie" to "Films", "series" to "Series")

    /**
     * The ids of [categories] in the saved [order]: ListCache.reorderByPivot's rule (each saved id is
     * followed by the ids that came after it in the provider's order); saved ids no longer listed are dropped.
     */
    @JvmStatic
    fun orderedIds(categories: List<CategoryItem>, order: List<*>?): List<String> {
        val ids = categories.map { it.id }
        if (order.isNullOrEmpty()) return ids
        val known = ids.toSet()
        @Suppress("UNCHECKED_CAST")
        return (ListCache.reorderByPivot(ids, order.filter { it in known }) as List<String>)
    }

    /** Moves the category at [index] of [ids] by [step] places and saves the order under [kind]; false if it can't move. */
    @JvmStatic
    fun move(store: ListCache, kind: String, ids: List<String>, index: Int, step: Int): Boolean {
        val target = index + step
        if (index !in ids.indices || target !in ids.indices) return false
        val moved = ids.toMutableList()
        moved.add(target, moved.removeAt(index))
        store.putList(kind, moved)
        return true
    }

    /** Puts the category at [index] of [ids] at [target] and saves the order under [kind] (the move sheet's top and bottom). */
    @JvmStatic
    fun moveTo(store: ListCache, kind: String, ids: List<String>, index: Int, target: Int) {
        if (index !in ids.indices || target !in ids.indices || index == target) return
        val moved = ids.toMutableList()
        moved.add(target, moved.removeAt(index))
        store.putList(kind, moved)
    }

    /** Puts every category of [group] (in [byId], by prefix) first, in their present order, and saves the order under [kind]. */
    @JvmStatic
    fun moveGroupToTop(store: ListCache, kind: String, ids: List<String>, byId: Map<String, CategoryItem>, group: String) {
        val (first, rest) = ids.partition { byId[it]?.prefix == group }
        store.putList(kind, first + rest)
    }

    @JvmStatic
    @Composable
    fun Content(store: ListCache, dao: MediaRepository) {
        var kind by remember { mutableStateOf(KINDS[0].first) }
        val flow: Flow<*> = remember(kind) {
            when (kind) {
                "movie" -> dao.observeHiddenMovies()
                "series" -> dao.observeHiddenSeries()
                else -> dao.observeHiddenCategories()
            }
        }
        @Suppress("UNCHECKED_CAST")
        val categories = (flow.collectAsState(null).value as List<CategoryItem>?).orEmpty()
        val orders = store.state.collectAsState().value as Map<*, *>
        val ids = orderedIds(categories, orders[kind] as List<*>?)
        val byId = categories.associateBy { it.id }
        val colors = AppColors.current()
        // The category whose move sheet is open, and the one moved with the arrows (up and down move it, OK puts it there).
        var sheetId by remember { mutableStateOf<String?>(null) }
        var arrowId by remember { mutableStateOf<String?>(null) }
        // The order list, with the hide-categories panel beside it (CategoryFilterKt.HideCategories: the same route hides and reorders);
        // on a phone the panel stands below it, as side by side neither fits the phone's width (plainest form; not told).
        val orderList: @Composable (Modifier) -> kotlin.Unit = { modifier ->
        Column(
            modifier.padding(horizontal = 32.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text("Category order", color = Color(colors.textPrimary.toULong()), fontSize = 24.sp)
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                KINDS.forEachIndexed { i, (key, label) ->
                    CommonUi.button(
                        if (key == kind) "[$label]" else label, { kind = key },
                        CommonUi.firstFocus(Modifier, i == 0, currentComposer), autoFocus = i == 0
                    )
                }
            }
            if (ids.isEmpty()) {
                Text("No categories yet.", color = Color(colors.textSecondary.toULong()))
            }
            arrowId?.let { id -> byId[id]?.let { MoveIndicator(moveIndicatorState(it.name)) } }
            LazyColumn(
                Modifier.onPreviewKeyEvent { event ->
                    val id = arrowId ?: return@onPreviewKeyEvent false
                    if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent true
                    when (event.key) {
                        Key.DirectionUp -> move(store, kind, ids, ids.indexOf(id), -1)
                        Key.DirectionDown -> move(store, kind, ids, ids.indexOf(id), 1)
                        Key.DirectionCenter, Key.Enter, Key.Back -> arrowId = null
                        else -> {}
                    }
                    true
                },
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                itemsIndexed(ids, key = { _, id -> id }) { index, id ->
                    val category = byId[id] ?: return@itemsIndexed
                    Row(
                        Modifier.padding(vertical = 2.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // OK on a category opens its move sheet (the first commit's CategoryMoveContent).
                        androidx.compose.foundation.layout.Box(Modifier.weight(1f)) {
                            CommonUi.button("${index + 1}. ${category.name} (${category.count})", { sheetId = id }, Modifier, autoFocus = false)
                        }
                        CommonUi.button("Up", { move(store, kind, ids, index, -1) }, Modifier, autoFocus = false)
                        CommonUi.button("Down", { move(store, kind, ids, index, 1) }, Modifier, autoFocus = false)
                    }
                }
            }
        }
        }
        val sheetIndex = sheetId?.let { ids.indexOf(it) } ?: -1
        if (sheetIndex >= 0) {
            val category = byId.getValue(ids[sheetIndex])
            val group = category.prefix
            val groupCount = if (group.isNullOrEmpty()) 0 else categories.count { it.prefix == group }
            val close: () -> Any? = { sheetId = null }
            Dialog(onDismissRequest = { sheetId = null }) {
                CategoryOrderScreen.categoryMoveSheet(
                    Item(kind, group, category.name), sheetIndex, ids.size, groupCount.takeIf { it > 1 },
                    { moveTo(store, kind, ids, sheetIndex, 0); sheetId = null },
                    { moveTo(store, kind, ids, sheetIndex, ids.size - 1); sheetId = null },
                    { moveGroupToTop(store, kind, ids, byId, group!!); sheetId = null },
                    { arrowId = ids[sheetIndex]; sheetId = null },
                    close, currentComposer, 0
                )
            }
        }
        val hidePanel: @Composable (Modifier) -> kotlin.Unit = { modifier ->
            androidx.compose.foundation.layout.Box(modifier) { CategoryFilterKt.HideCategories(currentComposer, 0) }
        }
        if (Surfaces.glowShadow.current as Boolean) Column(Modifier.fillMaxSize()) { orderList(Modifier.weight(1f)); hidePanel(Modifier.weight(1f)) }
        else Row(Modifier.fillMaxSize()) { orderList(Modifier.weight(1f)); hidePanel(Modifier.weight(1f)) }
    }
}
