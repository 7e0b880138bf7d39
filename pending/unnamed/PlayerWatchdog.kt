/*
 * Runs one of two jobs, and the constructor used picks which. The Logger4 constructor sets variant
 * 0, which copies the current selection to the clip writer. The DownloadsNavigator constructor
 * sets variant 1, which closes the player after a long wait. In the first job, enabled also
 * collapses the selection; in the second, enabled decides whether anything happens at all.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PlayerWatchdog : suspend (CoroutineScope) -> Unit {
    private val variant: Byte
    private val target: Any
    private val enabled: Boolean

    constructor(enabled: Boolean, navigator: DownloadsNavigator) {
        variant = 1
        this.enabled = enabled
        target = navigator
    }

    constructor(logger4: Logger4, enabled: Boolean) {
        variant = 0
        target = logger4
        this.enabled = enabled
    }

    override suspend fun invoke(scope: CoroutineScope) {
        if (variant.toInt() == 0) {
            checkLoaded(target as Logger4)
        } else {
            closeIfStillIdle(target as DownloadsNavigator)
        }
    }

    private suspend fun checkLoaded(logger4: Logger4) {
        var text: TextValue? = null
        // Nothing is taken from a collapsed selection or through a MaskingTransformation, so text
        // stays null and the clip is left alone.
        if (!SelectionRange.isCollapsed(logger4.currentState().selection) && logger4.transformation !is MaskingTransformation) {
            text = TableReader.selectedText(logger4.currentState())
            if (enabled) {
                // Collapse the selection to its end once the text is taken
                val end = SelectionRange.max(logger4.currentState().selection)
                // The text is kept and only the range changes, to an empty range at the old end.
                val value = Logger4.createValue(logger4.currentState().text, RangeFactory.of(end, end))
                logger4.valueListener.emit(value)
                logger4.update(HandleMode.None)
            }
        }
        if (text != null) {
            val clipWriter = logger4.clipWriter
            if (clipWriter != null) {
                clipWriter.setClip(BitMasks.toClip(text))
            }
        }
    }

    private suspend fun closeIfStillIdle(navigator: DownloadsNavigator) {
        if (!enabled) {
            return
        }
        // 300000 ms is five minutes; if this coroutine is cancelled during the wait, close is
        // never reached.
        delay(300000L)
        Log.i("Marquee", "Still watching? No answer: closing the player")
        navigator.close()
    }
}
