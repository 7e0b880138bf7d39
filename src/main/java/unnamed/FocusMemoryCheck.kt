package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation

private val awaitFocus: suspend (DownloadManager2, Int) -> Any? = { memory, tries ->
    var focused = memory.focusedKey.value != null
    var left = tries
    while (!focused && left-- > 0) {
        withFrameNanos { }
        focused = memory.focusedKey.value != null
    }
    focused
}

/**
 * MultiSuspendLambda case 19 (CategoryScreens.selectCategoryAndRefocus): waits up to [tries] frames
 * for an item of the list to take focus and report its key; false when none did.
 */
fun DownloadManager2.check(tries: Int, continuation: Continuation<*>): Any? =
    callSuspending(awaitFocus, this, tries, continuation)
