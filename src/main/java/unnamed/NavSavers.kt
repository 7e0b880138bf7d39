package unnamed

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import unnamed.served.StackSaver

/**
 * MainActivity's nav-stack saver (its companion's stateSaver), kept here so that its restore step,
 * DatabaseTask(23), which reads it, need not wait for MainActivity.
 */
object NavSavers {
    @JvmField
    val stateSaver: StackSaver = Savers.of(NavStateWriter(5.toByte()),
            DatabaseTask(23.toByte()))
}

/** The nav stack's saver: the stack is saved as the list of its routes. Kind 5 is that save step. */
class NavStateWriter(@JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, value: Any?): Any? = when (kind.toInt()) {
        5 -> (value as DownloadsNavigator).backStack.toList()
        else -> throw IllegalArgumentException("NavStateWriter kind $kind")
    }
}

object Savers {
    /** The served autoSaver: values the registry can store as they are (CursorUtil's default saver). */
    @JvmField
    val autoSaver: StackSaver = androidx.compose.runtime.saveable.autoSaver<Any?>()

    /** A Compose Saver from a save step (scope, value) -> saved and a restore step saved -> value. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun of(save: Function2<*, *, *>, restore: Function1<*, *>): StackSaver = Saver<Any?, Any>(
        save = { value: Any? -> (save as (SaverScope, Any?) -> Any?)(this, value) },
        restore = { saved: Any -> (restore as (Any?) -> Any?)(saved) },
    )
}
