package unnamed

import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.Modifier
import kotlin.coroutines.Continuation
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import androidx.compose.runtime.toMutableStateList

/** kotlinx.coroutines' delay in the two forms the files call it, and OkHttp's media-type parse. */
object DelayUtils {
    /** LazyColumn in its lowered form (LazyLists.lazyColumn); showAlertDialog is the same list under the name SettingsSections calls it by. */
    @JvmStatic fun lazyColumn(
        modifier: Modifier?, state: Any?, padding: Any?, arrangement: Any?, alignment: Any?,
        fling: Any?, flag: Boolean, overscroll: Any?, content: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = LazyLists.lazyColumn(modifier, state, padding, arrangement, alignment, fling, flag, overscroll, content, composer, changed, defaults)

    @JvmStatic fun showAlertDialog(
        modifier: Modifier?, state: Any?, padding: Any?, arrangement: Any?, alignment: Any?,
        fling: Any?, flag: Boolean, overscroll: Any?, content: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = LazyLists.lazyColumn(modifier, state, padding, arrangement, alignment, fling, flag, overscroll, content, composer, changed, defaults)

    private val delayBlock: suspend (Long) -> kotlin.Unit = { kotlinx.coroutines.delay(it) }

    @JvmStatic
    @JvmName("delaySuspending")
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /** The delay as a hand-written state machine calls it, with its own continuation: COROUTINE_SUSPENDED while it waits. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun delay(timeMillis: Long, continuation: Continuation<*>): Any? =
        (delayBlock as (Long, Continuation<*>) -> Any?)(timeMillis, continuation)

    @JvmStatic fun parseMediaType(value: String): MediaType = value.toMediaType()

    /** A Compose state list holding the items (StateDefaults case 18 builds an empty one). */
    @JvmStatic fun ofList(items: Collection<Any?>): androidx.compose.runtime.snapshots.SnapshotStateList<Any?> =
        items.toMutableStateList()

    /** Closes after a block: a failure while closing is added to the block's own failure (kotlin's use/closeFinally). */
    @JvmStatic fun closeSuppressed(closeable: java.io.Closeable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else -> try { closeable.close() } catch (closeFailure: Throwable) { cause.addSuppressed(closeFailure) }
        }
    }

    /** Focus and key modifiers as the screens call them (P7). */
    /* Focus search helpers over the copies' focus node stand-in (stubs/unnamed/FocusNode.java). */
    @JvmStatic fun getActiveChild(node: FocusNode): FocusNode? = node.activeChild()

    @JvmStatic fun findActiveFocusNode(node: FocusNode): FocusNode? = node.findActiveFocusNode()

    @JvmStatic fun getBoundsInRoot(node: FocusNode): FocusBounds = node.boundsInRoot

    /** A node takes part in a search while its layout is attached and not deactivated. */
    @JvmStatic fun isSearchable(node: FocusNode): Boolean =
        LayoutNode.of(node)?.let { it.isAttached() && !it.isDeactivated } ?: false

    @JvmStatic fun onFocusChanged(modifier: Modifier, onChanged: (FocusState) -> kotlin.Unit): Modifier = modifier.onFocusChanged(onChanged)
    /** Modifier.onFocusEvent (HomeScreensKt's la0.w: every focus event of the next focus target, changed or not). */
    @JvmStatic fun onFocusEvent(modifier: Modifier, onEvent: (FocusState) -> kotlin.Unit): Modifier = modifier.onFocusEvent(onEvent)
    @JvmStatic fun onKeyEvent(modifier: Modifier, onKey: (KeyEvent) -> Boolean): Modifier = modifier.onKeyEvent(onKey)
}
