package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The parental PIN: the right PIN unlocks, wrong ones count down and the fifth starts a wait that even the right PIN cannot skip. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParentalControlTest {
    @Test
    fun pinUnlocksAndWrongPinsStartAWait() = runBlocking {
        ParentalControl.init(ApplicationProvider.getApplicationContext<Application>())
        ParentalControl.enablePin("1234")
        ParentalControl.resetLockout()
        assertTrue(ParentalControl.lockedFlow.value)

        assertEquals(PinCorrect, ParentalControl.verifyPin("1234"))
        assertFalse(ParentalControl.lockedFlow.value)

        ParentalControl.resetLockout()
        for (left in listOf(3, 2, 1, 0)) {
            assertEquals(PinWrong(left), ParentalControl.verifyPin("0000"))
        }
        assertEquals(PinLockedOut(60_000L), ParentalControl.verifyPin("0000"))
        assertTrue(ParentalControl.verifyPin("1234") is PinLockedOut)
        assertTrue(ParentalControl.lockedFlow.value)
    }
}
