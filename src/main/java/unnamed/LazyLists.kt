package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.Unit

/**
 * The screens' lazy column, called with the composer passed by hand:
 * lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
 * flingBehavior, reverseLayout, overscroll, content, composer, changed, defaults); a null
 * argument takes the served LazyColumn's default. [content] fills the LazyListScope.
 */
object LazyLists {
    @JvmStatic
    fun lazyColumn(
        modifier: Modifier?,
        state: Any?,
        contentPadding: Any?,
        verticalArrangement: Any?,
        horizontalAlignment: Any?,
        flingBehavior: Any?,
        reverseLayout: Boolean,
        @Suppress("UNUSED_PARAMETER") overscroll: Any?,
        content: Function1<*, *>,
        composer: Composer,
        changed: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int
    ) {
        @Suppress("UNCHECKED_CAST")
        val items = content as Function1<LazyListScope, Unit>
        val block: @Composable () -> Unit = {
            LazyColumn(
                modifier ?: Modifier,
                state as? LazyListState ?: rememberLazyListState(),
                contentPadding as? PaddingValues ?: PaddingValues(0.dp),
                reverseLayout,
                verticalArrangement as? Arrangement.Vertical ?: Arrangement.Top,
                horizontalAlignment as? Alignment.Horizontal ?: Alignment.Start,
                flingBehavior as? FlingBehavior ?: ScrollableDefaults.flingBehavior(),
                true,
                content = items
            )
        }
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
