package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * LazyListScope.items(count, key, contentType, itemContent) with a defaults mask, as the Java files
 * call it (bit 2 = key, bit 4 = contentType take their defaults); the content is a composable lambda.
 */
object Value3 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun itemsDefault(scope: LazyListScope, count: Int, key: ((Int) -> Any)?, itemContent: Any, mask: Int) {
        val content: @Composable LazyItemScope.(Int) -> kotlin.Unit = composableOf(itemContent)
        scope.items(count, if (mask and 2 != 0) null else key, itemContent = content)
    }

    /**
     * LazyListScope.item(key, contentType, content) with its defaults mask (bit 1 = key, bit 2 =
     * contentType take their defaults), as the Java screens call it under three names.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun addItem(scope: LazyListScope, key: Any?, content: Any, mask: Int) {
        scope.item(if (mask and 1 != 0) null else key, null, composableOf<@Composable LazyItemScope.() -> kotlin.Unit>(content))
    }

    /**
     * The Java screens' content is the runtime's ComposableLambda, which Kotlin's checked cast to a
     * function type of three or more values refuses (it counts its arity as 2); this cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun <T> composableOf(content: Any): T = content as T

    @JvmStatic
    fun itemDefault(scope: LazyListScope, key: Any?, content: Any, mask: Int) = addItem(scope, key, content, mask)

    @JvmStatic
    fun emit(scope: LazyListScope, key: Any?, content: Any, mask: Int) = addItem(scope, key, content, mask)
}
