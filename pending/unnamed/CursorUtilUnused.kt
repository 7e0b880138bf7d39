@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import java.util.Arrays
import androidx.compose.runtime.Composer as ComposeContext
import unnamed.served.MutableFlag as MutableValue
import androidx.compose.runtime.saveable.SaveableStateRegistry as StateRegistry
import androidx.compose.ui.semantics.AccessibilityAction as ResultBox
import androidx.compose.ui.semantics.SemanticsActions as TranslationKeys
import androidx.compose.ui.semantics.SemanticsNode as TranslationStore
import androidx.compose.ui.text.TextLayoutResult as TranslationResult
import unnamed.served.AnyPair as Pair3
import unnamed.served.StackSaver as StateSaver
import unnamed.served.SuspendBlock2 as Invokable2
import unnamed.Assertions as RuntimeUtils

// CursorUtil members findHolderByNodeId, awaitRunCatching and findById, moved unchanged: no file calls them
// (TraversalAccessibilityDelegate calls ComposeUtilsKt.findHolderByNodeId).
abstract class CursorUtilUnused {
    companion object {
        @JvmStatic
        fun findHolderByNodeId(nd: NodeOwner, nodeId: Int): Window2? {
            // Returns the holder of the first node found with this id.
            for ((key, value) in nd.layoutNodeToHolder) {
                if (key.nodeId == nodeId) {
                    return value
                }
            }
            return null
        }

        @JvmStatic
        suspend fun awaitRunCatching(o: AwaitBlock): AwaitResult {
            var failure: Throwable? = null
            try {
                val vu1 = AwaitResult()
                (o as Awaitable).writeTo(vu1)
                return vu1
            } catch (e: Throwable) {
                failure = e
                throw e
            } finally {
                // closeFinally always runs, with the thrown error or null, and the error is still
                // rethrown.
                RuntimeUtils.closeFinally(o, failure)
            }
        }

        @JvmStatic
        fun findById(id: Int, list: ArrayList<Identified>): Identified? {
            for (item in list) {
                if (item.id() == id) {
                    return item
                }
            }
            return null
        }

    }
}
