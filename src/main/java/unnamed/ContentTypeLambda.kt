package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * A lazy grid's per-item function, by kind. Kind 12: the span of a home grid section's heading
 * (HomeScreensKt.LabelText), the whole line; kind 17 the same for an "On now" row of the live page
 * (CategoryListContent2). Other kinds (DeferredAction's (items, 6)) are their
 * screens' and throw until written.
 */
class ContentTypeLambda(@JvmField val items: List<*>?, @JvmField val kind: Byte) : (Any?) -> Any? {
    constructor(kind: Byte) : this(null, kind)

    override fun invoke(arg: Any?): Any? = when (kind.toInt()) {
        12, 17 -> GridItemSpan((arg as LazyGridItemSpanScope).maxLineSpan)
        else -> throw IllegalStateException("ContentTypeLambda kind $kind")
    }
}
