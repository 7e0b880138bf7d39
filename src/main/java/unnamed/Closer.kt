package unnamed

import okhttp3.MediaType

/**
 * The project's holder of small I/O and coroutine calls (kotlin's closeFinally, OkHttp's toMediaType,
 * kotlinx's delay), each delegating to the served function as DelayUtils does.
 */
object Closer {
    /** Closes after a block; a failure while closing is added to the block's own failure. */
    @JvmStatic fun closeSuppressed(closeable: java.io.Closeable?, cause: Throwable?) = DelayUtils.closeSuppressed(closeable, cause)

    @JvmStatic fun toMediaType(value: String): MediaType = DelayUtils.parseMediaType(value)

    /** Java's state machines call it as delay(ms, continuation): COROUTINE_SUSPENDED while it waits. */
    @JvmStatic suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /** A lowered LazyRow (LazyLists.lazyRow), under the home rows' holder name for it. */
    @JvmStatic fun lazyRow(
        modifier: androidx.compose.ui.Modifier?, state: Any?, padding: Any?, arrangement: Any?, alignment: Any?, fling: Any?,
        flag: Boolean, overscroll: Any?, content: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = LazyLists.lazyRow(modifier, state, padding, arrangement, alignment, fling, flag, overscroll, content, composer, changed, defaults)

    /**
     * The top bars' third button (TV home beside Search/Settings, IconLambda 5; phone, MenuActionRunner 20):
     * a focusable button that runs [onClick]; its icon is not told, so it shows the word "Menu". (plainest form; not told)
     */
    @JvmStatic @androidx.compose.runtime.Composable
    fun navButton(onClick: () -> kotlin.Unit, modifier: androidx.compose.ui.Modifier?) =
        androidx.compose.material3.IconButton(onClick, modifier ?: androidx.compose.ui.Modifier) { androidx.compose.material3.Text("Menu") }

    /** A list of descriptors as an array (the served compactArray: none gives an empty array). */
    @JvmStatic
    fun toArray(list: List<*>?): Array<TextIndex> =
        if (list.isNullOrEmpty()) emptyArray() else list.map { it as TextIndex }.toTypedArray()
}
