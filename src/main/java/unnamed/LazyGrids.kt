/*
 * LazyVerticalGrid for the home screens that call it in its lowered form (the composer and the
 * changed and defaults bits passed by hand), as LazyLists does for LazyColumn/LazyRow. The first
 * commit passes (columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement,
 * flingBehavior, a boolean, overscroll, content, composer, changed, changed1, defaults); the defaults
 * bits are the served order's (0 columns, 1 modifier, 2 state, 3 padding, 4 reverse layout,
 * 5 vertical arrangement, 6 horizontal arrangement, 7 fling, 8 user scroll, 9 overscroll), so a set bit
 * means that argument was left out.
 */
package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.Unit

object LazyGrids {
    private class Args(
        val columns: GridCells,
        val modifier: Modifier,
        val state: LazyGridState?,
        val padding: PaddingValues,
        val vertical: Arrangement.Vertical,
        val horizontal: Arrangement.Horizontal,
        val fling: FlingBehavior?,
        val content: (LazyGridScope) -> Unit,
    )

    private val grid: @Composable (Args) -> Unit = { a ->
        LazyVerticalGrid(
            columns = a.columns,
            modifier = a.modifier,
            state = a.state ?: rememberLazyGridState(),
            contentPadding = a.padding,
            verticalArrangement = a.vertical,
            horizontalArrangement = a.horizontal,
            flingBehavior = a.fling ?: ScrollableDefaults.flingBehavior(),
        ) { a.content(this) }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun verticalGrid(
        columns: GridCells, modifier: Modifier?, state: LazyGridState?, padding: Any?, vertical: Any?, horizontal: Any?,
        fling: Any?, flag: Boolean, overscroll: Any?, content: Function1<*, *>, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) {
        val values = when {
            defaults and 8 != 0 || padding == null -> PaddingValues(0.dp)
            padding is Padding -> PaddingValues(padding.start.dp, padding.top.dp, padding.end.dp, padding.bottom.dp)
            else -> padding as PaddingValues
        }
        val body = content as Function1<LazyGridScope, Any?>
        val args = Args(
            columns,
            if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
            if (defaults and 4 != 0) null else state,
            values,
            if (defaults and 32 != 0 || vertical == null) Arrangement.Top else vertical as Arrangement.Vertical,
            if (defaults and 64 != 0 || horizontal == null) Arrangement.Start else horizontal as Arrangement.Horizontal,
            if (defaults and 128 != 0) null else fling as FlingBehavior?,
        ) { scope -> body(scope) }
        (grid as androidx.compose.runtime.internal.ComposableLambda).invoke(args, composer, 0)
    }
}
