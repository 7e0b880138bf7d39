package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The settings' confirm row (PlaylistUi.ConfirmRow): its "Press OK again" state is disarmed 4 s
 * after the first press by DelayedReset mode 8, which the row hands to LaunchedEffect as a
 * BinaryFunction.
 */
class DelayedResetTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun anArmedRowIsDisarmedAfterFourSeconds() = runBlocking {
        val armed = mutableStateOf<Any?>(true)
        val effect = DelayedReset(armed, null, 8.toByte()) as BinaryFunction
        val started = System.nanoTime()
        launch(block = effect as suspend CoroutineScope.() -> kotlin.Unit).join()
        assertEquals(false, armed.value)
        assertTrue((System.nanoTime() - started) / 1_000_000 >= 4000)
    }
}
