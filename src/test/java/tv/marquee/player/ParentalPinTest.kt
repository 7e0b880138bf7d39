package tv.marquee.player

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.runtime.snapshots.Snapshot
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ProviderServer
import unnamed.ClearPinAction
import unnamed.ComposeHostView
import unnamed.Home
import unnamed.ParentalControl
import unnamed.SettingsRoute
import java.time.Duration
import kotlinx.coroutines.runBlocking

/** The parental PIN as a user meets it on a phone: chosen in the settings, then asked for by a locked category of films. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-port-mdpi")
class ParentalPinTest {
    private val provider = ProviderServer.start(0)
    private lateinit var host: ComposeHostView

    @After
    fun stop() {
        provider.close()
        // ParentalControl outlives the test's app: a PIN request left open goes.
        ParentalControl.cancelPending()
    }

    @Test
    fun aPinLocksACategoryAndTheWrongPinIsRefused() {
        // ParentalControl is one object for the process: a PIN an earlier test turned on is cleared first.
        if (ParentalControl.pinEnabledFlow.value.enabled) ClearPinAction(1.toByte()).invoke()
        ParentalControl.cancelPending()
        val activity = signInAt(provider.url(), tv = false)
        host = find(activity.window.decorView)!!
        settle(5000)

        // Settings, the parental lock's section, its row (Off): a new PIN, typed twice.
        Snapshot.withMutableSnapshot { activity.nav.navigate(SettingsRoute) }
        settle(2000)
        click(host, "Parental lock")
        tap("Off")
        assertTrue(host.texts().toString(), "Choose a 4-digit PIN" in host.texts())
        for (digit in "1234") tap(digit.toString())
        assertTrue(host.texts().toString(), "Enter the same PIN again" in host.texts())
        for (digit in "1234") tap(digit.toString())
        settle(2000)
        assertTrue(host.texts().toString(), "On" in host.texts() && "Choose a 4-digit PIN" !in host.texts())

        // With the lock on, the section offers "Lock categories" (None locked yet): the list of categories, Comedy locked there.
        assertTrue(host.texts().toString(), "Lock categories" in host.texts() && "None" in host.texts())
        tap("Lock categories")
        settle(1500)
        assertTrue(host.texts().toString(), "Comedy" in host.texts() && "Locked" !in host.texts())
        tap("Comedy")
        settle(1000)
        assertTrue(host.texts().toString(), "Locked" in host.texts())
        // Back in the section, the row counts it.
        Snapshot.withMutableSnapshot { activity.nav.goBack() }
        settle(1500)
        assertTrue(host.texts().toString(), "1 locked" in host.texts())
        // The PIN just chosen keeps everything open for 30 minutes; they pass.
        SystemClock.sleep(31 * 60_000L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(ParentalControl.lockedFlow.value)

        // The phone's Movies tab, its categories, Comedy: the PIN is asked for.
        Snapshot.withMutableSnapshot { activity.nav.navigate(Home) }
        settle(1500)
        click(host, "Movies")
        settle(1500)
        tap("Categories")
        tap("Comedy")
        val asked = host.texts()
        assertTrue(asked.toString(), "Enter your PIN" in asked && "Comedy is locked. Enter the PIN to open it." in asked)

        // A wrong PIN is refused with the card's own words; the card stays.
        for (digit in "9999") tap(digit.toString())
        settle(1500)
        val refused = host.texts()
        assertTrue(refused.toString(), "Wrong PIN. Try again." in refused && "Enter your PIN" in refused)

        // The right one opens the category.
        for (digit in "1234") tap(digit.toString())
        settle(1500)
        val opened = host.texts()
        assertFalse(opened.toString(), "Enter your PIN" in opened)
        // Comedy's two films (by their ratings), not Drama's.
        assertTrue(opened.toString(), "★ 6.1" in opened && "★ 5.9" in opened && "★ 7.4" !in opened)
    }

    @Test
    fun fiveWrongPinsMakeTheCardWaitAndTakeNoPin() {
        // The lock is on with PIN 1234 (its own call: choosing it in the settings is the test above).
        runBlocking { ParentalControl.enablePin("1234") }
        val activity = signInAt(provider.url(), tv = false)
        host = find(activity.window.decorView)!!
        settle(5000)
        Snapshot.withMutableSnapshot { activity.nav.navigate(SettingsRoute) }
        settle(2000)
        click(host, "Parental lock")
        // Turning it off asks for the PIN.
        tap("On")
        assertTrue(host.texts().toString(), "Enter the PIN to turn the parental lock off." in host.texts())
        // Four wrong PINs are refused; the fifth starts a wait of a minute, in which keys do nothing.
        repeat(5) { for (digit in "0000") tap(digit.toString()); settle(1000) }
        assertTrue(host.texts().toString(), host.texts().any { it.matches(Regex("Too many wrong tries. Try again in (1 minute|5\\d seconds).")) })
        for (digit in "1234") tap(digit.toString())
        assertTrue(ParentalControl.pinEnabledFlow.value.enabled)
        assertTrue(host.texts().toString(), host.texts().any { it.startsWith("Too many wrong tries. Try again in ") })
    }

    /** Holding a channel in the Live TV tab offers Lock with PIN; once the lock is in force, opening the channel asks for the PIN. */
    @Test
    fun aHeldChannelLockedWithThePinAsksForIt() {
        if (ParentalControl.pinEnabledFlow.value.enabled) ClearPinAction(1.toByte()).invoke()
        ParentalControl.cancelPending()
        val activity = signInAt(provider.url(), tv = false)
        host = find(activity.window.decorView)!!
        settle(5000)
        // The lock is on with PIN 1234 (its own call: choosing it in the settings is the first test).
        runBlocking { ParentalControl.enablePin("1234") }
        click(host, "Live TV")
        settle(1500)
        host.renderFrame()
        val center = host.nodesWithText("UK: Harbour News SD").first().boundsInRoot.center
        val down = SystemClock.uptimeMillis()
        host.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, center.x, center.y, 0))
        settle(1000)
        host.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, center.x, center.y, 0))
        settle(500)
        tap("Lock with PIN")
        settle(1000)
        // The PIN just chosen keeps everything open for 30 minutes; they pass.
        SystemClock.sleep(31 * 60_000L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        settle(1000)
        tap("UK: Harbour News SD")
        val asked = host.texts()
        assertTrue(asked.toString(), "Enter your PIN" in asked && "UK: Harbour News SD is locked. Enter the PIN to watch it." in asked)
    }

    /** Taps the last element showing [label]: the PIN card is drawn over the screen, after it. */
    private fun tap(label: String) {
        host.renderFrame()
        val center = host.nodesWithText(label).last().boundsInRoot.center
        val now = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(now, SystemClock.uptimeMillis(), action, center.x, center.y, 0)
            host.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idle()
        }
        settle(300)
    }
}
