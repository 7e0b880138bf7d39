package unnamed

import kotlin.Unit
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/*
 * The category screen's (ContentScreensKt.CategoryScreen) filter actions, keyed by the kind byte
 * the first commit passes.
 */

/**
 * The saved filter key's first value (kind 21): the key of the filter the screen was opened on,
 * or null, so that the first filter on offer is shown.
 */
class SavedFilterKey(@JvmField val filter: ScheduleState?, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = mutableStateOf(filter?.let { ContentScreensKt.filterKey(it) })
}

/**
 * A chip's click: shows its filter, after the PIN when its category is locked (the key is saved
 * as SwitchTask kind 22 does).
 */
class GetOrPutTask(@JvmField val savedKey: MutableState<Any?>, @JvmField val items: List<*>) : Function1<Any?, Any?> {
    override fun invoke(filter: Any?): Any? {
        ContentScreensKt.checkParentalLock(items, filter as ScheduleState, SwitchTask(filter, savedKey, 22.toByte()))
        return Unit
    }
}

/**
 * Keys and labels of the filter chips and picker rows: kind 24 a chip's key (filterKey), 25 its
 * label (filterLabel), 26 a picker row's key (the key of the filter it selects).
 */
class ComposeRefLambda(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind.toInt()) {
        25 -> ContentScreensKt.filterLabel(value as ScheduleState)
        26 -> ContentScreensKt.filterKey((value as SearchItem).filter as ScheduleState)
        else -> ContentScreensKt.filterKey(value as ScheduleState)
    }
}
