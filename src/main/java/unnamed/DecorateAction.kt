package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.focus.FocusRequester
import kotlin.Unit

/**
 * The focus effect of Surfaces.decorateItem: while the list may restore focus, the item whose key
 * the list remembers (or, with none remembered, the item marked [first]) requests focus.
 */
class DecorateAction(
    @JvmField val memory: DownloadManager2,
    @JvmField val itemId: String?,
    @JvmField val requester: FocusRequester,
    @JvmField val first: Boolean
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val key = memory.focusedKey.value
        if (memory.focusEnabled.value == true && (key == itemId || (key == null && first))) {
            runCatching { requester.requestFocus() }
        }
        return scope.onDispose { }
    }
}
