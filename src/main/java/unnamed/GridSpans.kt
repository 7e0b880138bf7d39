package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan

/** A lazy grid item's span for Java callers (the served GridItemSpan is a value class Java can't build). */
object GridSpans {
    /** The span of [lineSpan] cells, boxed (ModelMapper kind 1's result, from MediaDownloadUi.toSpanLong). */
    @JvmStatic
    fun of(lineSpan: Long): Any = GridItemSpan(lineSpan.toInt())
}
