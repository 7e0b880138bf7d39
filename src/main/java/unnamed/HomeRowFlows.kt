package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/*
 * The flows Home's "On now" rows collect (HomeScreensKt.HomeRows): one guide flow a key, combined
 * into one map (with no keys, ConstantFlow's one empty map).
 */

/**
 * Kind 1: the latest value of each of [flows] under the key at the same place in [keys] (a
 * LinkedHashMap in the keys' order), again whenever one of them changes (kotlinx combine).
 */
class CombinedFlow(@JvmField val flows: Array<Flow<*>>, @JvmField val keys: List<*>, @JvmField val kind: Byte) : Flow<Any?> by combine(
    @Suppress("UNCHECKED_CAST") (flows.asList() as List<Flow<Any?>>),
    { values -> LinkedHashMap<Any?, Any?>().apply { keys.forEachIndexed { i, key -> put(key, values[i]) } } },
) {
    init {
        check(kind.toInt() == 1) { "CombinedFlow kind $kind" }
    }
}
