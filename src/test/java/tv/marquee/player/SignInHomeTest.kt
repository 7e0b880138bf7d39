package tv.marquee.player

import android.app.Activity
import android.os.SystemClock
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ComposeHostView

/**
 * Sign-in as a new user makes it: the setup screen's three boxes filled with the provider
 * stand-in's URL, user and password, Sign in, and Home then shows the provider's channels once the
 * catalogue sync has ended.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class SignInHomeTest : StandInsTest() {
    @Test
    fun signInShowsTheProvidersLists() {
        val host = signIn("demo123")
        var texts = host.texts()
        val deadline = SystemClock.uptimeMillis() + 30_000
        while (("Loading your lists\u2026" in texts || "New movies" !in texts) && SystemClock.uptimeMillis() < deadline) {
            settle(500)
            host.renderFrame()
            texts = host.texts()
        }
        // A channel of the stand-in's lists, and the film shelf, which shows only with items in it.
        assertTrue(texts.toString(), "World Report (FR)" in texts)
        assertTrue(texts.toString(), "New movies" in texts)
        assertFalse(texts.toString(), "Loading your lists\u2026" in texts)
    }

    @Test
    fun aWrongPasswordIsSaidOnTheSetupScreen() {
        val host = signIn("demo124")
        val message = "The server did not accept the username and password."
        var texts = host.texts()
        val deadline = SystemClock.uptimeMillis() + 10_000
        while (message !in texts && SystemClock.uptimeMillis() < deadline) {
            settle(500)
            host.renderFrame()
            texts = host.texts()
        }
        assertTrue(texts.toString(), message in texts)
        assertTrue(texts.toString(), "Sign in" in texts)
    }

    /** Fills the setup screen's three boxes with the stand-in's URL, demo and [password], and presses Sign in. */
    private fun signIn(password: String): ComposeHostView {
        standin.KeyStoreStandIn.install()
        val activity: Activity = behindLicenceCheck(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        settle(500)
        val host = find(activity.window.decorView)!!
        for ((box, text) in listOf("Server address" to provider.url(), "Username" to "demo", "Password" to password)) {
            click(host, box)
            host.typeText(text)
            settle(300)
        }
        click(host, "Sign in")
        return host
    }
}
