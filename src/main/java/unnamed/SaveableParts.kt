/*
 * The pieces of saveable state that CursorUtil's rememberSaveable copy names, over the served
 * runtime-saveable API (Saver, SaveableStateRegistry, LocalSaveableStateRegistry, autoSaver); the
 * served remember holder is private to that library, so SaveableEntry is the project's own.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

object RegistryLocals {
    @JvmField
    val localRegistry = LocalSaveableStateRegistry
}

/** A Saver made of a save and a restore function; [kind] is the first commit's case number, unused. */
class ComposedSaver(
    private val save: (SaverScope, Any?) -> Any?,
    private val restore: (Any) -> Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = save(this, value)

    override fun restore(value: Any): Any? = restore.invoke(value)
}

/** Saves a MutableState through [saver] by its value (the state saver's save half). */
class SaverAction(private val saver: Saver<Any?, Any>, @Suppress("UNUSED_PARAMETER") kind: Int) : (SaverScope, Any?) -> Any? {
    override fun invoke(scope: SaverScope, state: Any?): Any? = with(saver) { scope.save((state as MutableState<*>).value) }
}

/** Restores a MutableState holding what [saver] restores (the restore half). */
class SaverRestore(private val saver: Saver<Any?, Any>, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any) -> Any? {
    override fun invoke(saved: Any): Any? = mutableStateOf(saver.restore(saved))
}

/**
 * A remembered saveable value: while remembered, the registry asks it for the value to save under
 * [key]. [inputs] are the keys it was made with; a change of them makes a new value.
 */
class SaveableEntry(
    private var saver: Saver<Any?, Any>,
    private var registry: SaveableStateRegistry?,
    private var key: String,
    @JvmField var value: Any?,
    @JvmField var inputs: Array<Any?>,
) : RememberObserver {
    private var entry: SaveableStateRegistry.Entry? = null

    private val provider: () -> Any? = {
        with(saver) { SaverScope { registry?.canBeSaved(it) ?: true }.save(value) }
    }

    fun update(saver: Saver<Any?, Any>, registry: SaveableStateRegistry?, key: String, value: Any?, inputs: Array<Any?>) {
        var changed = false
        if (this.registry !== registry) {
            this.registry = registry
            changed = true
        }
        if (this.key != key) {
            this.key = key
            changed = true
        }
        this.saver = saver
        this.value = value
        this.inputs = inputs
        if (entry != null && changed) {
            entry?.unregister()
            entry = null
            register()
        }
    }

    private fun register() {
        val registry = registry ?: return
        entry = registry.registerProvider(key, provider)
    }

    override fun onRemembered() {
        register()
    }

    override fun onForgotten() {
        entry?.unregister()
        entry = null
    }

    override fun onAbandoned() {
        onForgotten()
    }
}

/** The side effect that hands a composition's current saver, registry, key, value and inputs to the entry. */
class SaveableUpdate(
    private val entry: SaveableEntry,
    private val saver: Saver<Any?, Any>,
    private val registry: SaveableStateRegistry?,
    private val key: String,
    private val value: Any?,
    private val inputs: Array<Any?>,
) : () -> Any? {
    override fun invoke(): Any? {
        entry.update(saver, registry, key, value, inputs)
        return kotlin.Unit
    }
}
