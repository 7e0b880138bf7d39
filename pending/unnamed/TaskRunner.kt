package unnamed

import androidx.compose.runtime.collection.mutableVectorOf

class TaskRunner {
    val tasks = mutableVectorOf<BoundsListener>()

    suspend fun runTasks(task: FocusBounds) {
        // Every listener gets its own update wrapping the same task, with type 6.
        tasks.forEach { item ->
            item.notifyBounds(SelectionHandleUpdate(task, type = 6))
        }
    }
}
