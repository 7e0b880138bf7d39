package tv.marquee.player

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AccessState
import unnamed.LockedInfo

/** The licence screen's join code, through the started app, to the (refusing) licence stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class LicenceJoinCodeTest : StandInsTest() {
    /**
     * A trial that has ended (set by the test itself: the refusing stand-in signs nothing) shows "Enter a join code";
     * a code typed there goes to the service, which refuses it, and the form says why. The lock stays.
     */
    @Test
    fun aJoinCodeTypedOnTheLicenceScreenIsRefusedWithItsMessage() {
        standin.KeyStoreStandIn.install()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val activation = (activity.application as MarqueeApp).getContainer().syncQueue
        var left = 50
        while (activation.status.value !is LockedInfo && left-- > 0) settle(100)
        val state = unnamed.ActivationManager::class.java.getDeclaredField("statusFlow").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (state.get(activation) as kotlinx.coroutines.flow.MutableStateFlow<unnamed.ActivationState>).value = LockedInfo(AccessState.TRIAL_ENDED, "")
        val host = find(activity.window.decorView)!!
        settle(300)
        click(host, "Enter a join code")
        click(host, "Join code")
        host.typeText("dana-4q9z")
        click(host, "Switch on")
        val refused = "That code was not found. Check it against the message you were sent, and type it again."
        settleUntil(host, 5000) { refused in it }
        assertTrue(host.texts().toString(), refused in host.texts())
        assertTrue("/api/join" in synchronized(services.licence.requests) { services.licence.requests.toList() })
        assertEquals(LockedInfo(AccessState.TRIAL_ENDED, ""), activation.status.value)
    }
}
