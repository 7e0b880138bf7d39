package unnamed

import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode as BoundsListener
import androidx.compose.ui.relocation.bringIntoView

class TaskRunner {
    @JvmField
    val tasks = mutableVectorOf<BoundsListener>()

    suspend fun runTasks(task: Rect) {
        // Every listener is asked to bring the same task (bounds) into view.
        tasks.forEach { item ->
            item.bringIntoView { task }
        }
    }
}
