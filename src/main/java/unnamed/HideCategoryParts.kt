package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * The hide-categories screen's actions (CategoryFilterKt.HideCategories): its "Show all" and
 * "Hide all" buttons and the grid of the chosen kind's categories, each tile showing or hiding its
 * category. The changes go to the hidden_category rows (MediaRepository), whose observers refresh
 * the lists.
 */

/** Mode 0 shows every category of [kind], mode 1 hides them all. */
class ShowAllCallback(
    @JvmField val scope: CoroutineScope,
    @JvmField val queries: MediaRepository,
    @JvmField val kind: String,
    @JvmField val mode: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        scope.launch(Dispatchers.IO) { queries.setAllHidden(kind, mode.toInt() == 1) }
        return Unit
    }
}

/**
 * The grid's content: a tile a category ([items], CategoryItem rows), hidden ones dimmed; a press
 * switches it. Without touch ([touchMode] false) the first tile takes the focus while
 * [focusPending] is set, then clears it.
 */
class FilterListCallback(
    @JvmField val items: List<*>,
    @JvmField val touchMode: Boolean,
    @JvmField val scope: CoroutineScope,
    @JvmField val queries: MediaRepository,
    @JvmField val focusPending: MutableState<Boolean>,
) : (LazyGridScope) -> Unit {
    override fun invoke(grid: LazyGridScope) {
        grid.items(items.size, key = { index -> (items[index] as CategoryItem).id }) { index ->
            val category = items[index] as CategoryItem
            val colors = AppColors.current()
            val focus = remember { FocusRequester() }
            if (index == 0 && !touchMode) {
                LaunchedEffect(focusPending.value) {
                    if (focusPending.value) {
                        focus.requestFocus()
                        focusPending.value = false
                    }
                }
            }
            Box(
                Modifier.fillMaxWidth().height(48.dp).focusRequester(focus)
                    .background(Color((if (category.hidden) colors.background else colors.surface).toULong()), RoundedCornerShape(8.dp))
                    .clickable {
                        scope.launch(Dispatchers.IO) { queries.setCategoryHidden(category.kind, category.id, !category.hidden) }
                    }
                    .padding(horizontal = 10.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                Text(
                    category.name ?: "",
                    color = Color((if (category.hidden) colors.textMuted else colors.textPrimary).toULong()),
                    style = TextColors.body, maxLines = 1, overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
