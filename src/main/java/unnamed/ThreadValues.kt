package unnamed

import android.os.Looper
import java.util.Arrays

/*
 * The per-thread values ExoLoader kind 21 holds (a value for the main thread kept apart, one for each
 * other thread in a copy-on-write map), as ExoLoader.setThreadValue/getThreadValue read them.
 */

object ThreadIds {
    @JvmStatic
    fun currentThreadId(): Long = Thread.currentThread().id
}

object MainThreadInfo {
    @JvmField
    val threadId: Long = Looper.getMainLooper().thread.id
}

/** Thread ids in ascending order with their values; [with] returns a copy holding one more thread. */
class ThreadValueMap(@JvmField val size: Int, @JvmField val keys: LongArray, @JvmField val values: Array<Any?>) {
    fun indexOf(threadId: Long): Int {
        val index = Arrays.binarySearch(keys, 0, size, threadId)
        return if (index >= 0) index else -1
    }

    fun with(threadId: Long, value: Any?): ThreadValueMap {
        val at = -(Arrays.binarySearch(keys, 0, size, threadId) + 1)
        val newKeys = LongArray(size + 1)
        val newValues = arrayOfNulls<Any?>(size + 1)
        System.arraycopy(keys, 0, newKeys, 0, at)
        System.arraycopy(values, 0, newValues, 0, at)
        newKeys[at] = threadId
        newValues[at] = value
        System.arraycopy(keys, at, newKeys, at + 1, size - at)
        System.arraycopy(values, at, newValues, at + 1, size - at)
        return ThreadValueMap(size + 1, newKeys, newValues)
    }
}

object ThreadMaps {
    @JvmField
    val EMPTY = ThreadValueMap(0, LongArray(0), arrayOfNulls(0))
}
