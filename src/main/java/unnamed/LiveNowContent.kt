package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import java.util.HashMap
import kotlin.Unit

/**
 * LiveNowRow's content inside its Frame (BoxWithConstraints): the row's channels in a lazy row on
 * [listState], filled by the first commit's LazyListContent (the section, the time, the navigator,
 * the width the frame allows, the item cache and counter, the focus memory, the key prefix, active
 * and onOpen, in its order).
 */
class LiveNowContent(
    private val listState: LazyListState, private val section: RowSection, private val now: Long,
    private val navigator: DownloadsNavigator, private val cache: HashMap<*, *>, private val counter: IntArray,
    private val focus: DownloadManager2, private val keyPrefix: String, private val active: Boolean,
    private val onOpen: Function1<*, *>,
) : Function3<Any?, Any?, Any?, Any?> {
    private val body: @Composable (BoxWithConstraintsScope) -> Unit = { scope ->
        val content = LazyListContent(section, now, navigator, scope.maxWidth.value, cache, counter, focus, keyPrefix, active, onOpen)
        LazyRow(state = listState) { content.invoke(this) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (body as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer as Composer, 0)
        return Unit
    }
}
