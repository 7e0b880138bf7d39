/*
 * LazyColumn and LazyRow for the screens that call them in their lowered form (the composer and
 * the changed and defaults bits passed by hand). The first commit passes the arguments as
 * (modifier, state, contentPadding, arrangement, alignment, flingBehavior, a boolean, overscroll,
 * content, composer, changed, defaults); the defaults bits are the served order's (0 modifier,
 * 1 state, 2 padding, 3 reverse layout, 4 arrangement, 5 alignment, 6 fling, 7 user scroll,
 * 8 overscroll), so a set bit means that argument was left out. The padding is the served
 * PaddingValues or the project's Padding (dp fields).
 */
package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.Unit

object LazyLists {
    private class Args(
        val modifier: Modifier,
        val state: LazyListState?,
        val padding: PaddingValues,
        val arrangement: Any?,
        val alignment: Any?,
        val fling: FlingBehavior?,
        val content: (LazyListScope) -> Unit,
    )

    private val column: @Composable (Args) -> Unit = { a ->
        LazyColumn(
            modifier = a.modifier,
            state = a.state ?: rememberLazyListState(),
            contentPadding = a.padding,
            verticalArrangement = (a.arrangement as Arrangement.Vertical?) ?: Arrangement.Top,
            horizontalAlignment = (a.alignment as Alignment.Horizontal?) ?: Alignment.Start,
            flingBehavior = a.fling ?: ScrollableDefaults.flingBehavior(),
        ) { a.content(this) }
    }

    private val row: @Composable (Args) -> Unit = { a ->
        LazyRow(
            modifier = a.modifier,
            state = a.state ?: rememberLazyListState(),
            contentPadding = a.padding,
            horizontalArrangement = (a.arrangement as Arrangement.Horizontal?) ?: Arrangement.Start,
            verticalAlignment = (a.alignment as Alignment.Vertical?) ?: Alignment.Top,
            flingBehavior = a.fling ?: ScrollableDefaults.flingBehavior(),
        ) { a.content(this) }
    }

    private fun args(
        modifier: Modifier?, state: Any?, padding: Any?, arrangement: Any?, alignment: Any?, fling: Any?,
        content: Function1<*, *>, defaults: Int,
    ): Args {
        val values = when {
            defaults and 4 != 0 || padding == null -> PaddingValues(0.dp)
            padding is Padding -> PaddingValues(padding.start.dp, padding.top.dp, padding.end.dp, padding.bottom.dp)
            else -> padding as PaddingValues
        }
        @Suppress("UNCHECKED_CAST")
        val body = content as Function1<LazyListScope, Any?>
        return Args(
            if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
            if (defaults and 2 != 0) null else state as LazyListState?,
            values,
            if (defaults and 16 != 0) null else arrangement,
            if (defaults and 32 != 0) null else alignment,
            if (defaults and 64 != 0) null else fling as FlingBehavior?,
        ) { scope -> body(scope) }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun lazyColumn(
        modifier: Modifier?, state: Any?, padding: Any?, arrangement: Any?, alignment: Any?, fling: Any?,
        flag: Boolean, overscroll: Any?, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        (column as androidx.compose.runtime.internal.ComposableLambda).invoke(args(modifier, state, padding, arrangement, alignment, fling, content, defaults), composer, 0)
    }

    /** lazyColumn under the name the live player's lists call it by (ChannelScreen). */
    @JvmStatic
    fun column(
        modifier: Modifier?, state: Any?, padding: Any?, arrangement: Any?, alignment: Any?, fling: Any?,
        flag: Boolean, overscroll: Any?, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = lazyColumn(modifier, state, padding, arrangement, alignment, fling, flag, overscroll, content, composer, changed, defaults)

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun lazyRow(
        modifier: Modifier?, state: Any?, padding: Any?, arrangement: Any?, alignment: Any?, fling: Any?,
        flag: Boolean, overscroll: Any?, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        (row as androidx.compose.runtime.internal.ComposableLambda).invoke(args(modifier, state, padding, arrangement, alignment, fling, content, defaults), composer, 0)
    }
}
