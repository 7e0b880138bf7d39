package unnamed

import androidx.compose.runtime.MutableState
import kotlin.Unit

/**
 * The category screen's picker choice once any PIN is given (StepTask kind 12 builds kind 3): the
 * screen shows [filter] by saving its key in [savedKey], as a chip's click does (SwitchTask 22).
 * [hub] and [kindName] (the screen's "movie"/"series") come along with it.
 */
class ItemTask2(
    @JvmField val filter: ScheduleState,
    @JvmField val hub: MarqueeHub,
    @JvmField val kindName: String,
    @JvmField val savedKey: MutableState<Any?>,
    @JvmField val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        savedKey.value = ContentScreensKt.filterKey(filter)
        return Unit
    }
}
