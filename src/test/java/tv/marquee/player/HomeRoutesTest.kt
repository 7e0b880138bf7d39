package tv.marquee.player

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.compose.runtime.snapshots.Snapshot
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ProviderServer
import unnamed.ComposeHostView
import unnamed.MovieRoute
import unnamed.PlaybackRequest

/** The TV home's top-bar Search and a film's item dialog, as a user signed in on the provider stand-in uses them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class HomeRoutesTest {
    private val provider = ProviderServer.start(0)
    private lateinit var activity: MainActivity
    private lateinit var host: ComposeHostView

    @After
    fun stop() = provider.close()

    @Test
    fun searchFindsAFilmByPartOfItsName() {
        signIn()
        click("Search")
        settle(1000)
        click("Type a channel, movie or series name")
        host.typeText("lighthouse")
        settle(1500)
        click("The Lighthouse Keeper")
        settle(1000)
        assertEquals(MovieRoute(501L), activity.nav.current)
    }

    @Test
    fun aSearchThatFindsNothingSaysSo() {
        signIn()
        click("Search")
        settle(1000)
        click("Type a channel, movie or series name")
        host.typeText("qqq")
        settle(1500)
        assertTrue(texts().toString(), "Nothing found for \"qqq\"." in texts())
    }

    @Test
    fun aSpokenSearchFindsWhatWasSaid() {
        // a speech recogniser on the device, so the search screen offers Speak
        val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "voice"; name = "voice.Recogniser" } }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), info)
        signIn()
        click("Search")
        settle(1000)
        click("Speak")
        val spoken = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("lighthouse"))
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, spoken)
        settle(1500)
        click("The Lighthouse Keeper")
        settle(1000)
        assertEquals(MovieRoute(501L), activity.nav.current)
    }

    @Test
    fun playInTheItemDialogOfAFilmInProgressOpensThePlayer() {
        signIn()
        // a film played for over 30 s is on "My things" under "Continue watching"
        Snapshot.withMutableSnapshot { activity.nav.navigate(MovieRoute(501L)) }
        settle(3000)
        click("Play")
        settle(33_000)
        repeat(2) { press(host, KeyEvent.KEYCODE_BACK); settle(1600) }
        click("My things")
        settle(2000)
        // holding OK (a long press) on its card there opens the item dialog
        val label = host.nodesWithText("Continue watching").first().boundsInRoot.center.y
        val title = host.nodesWithText("The Lighthouse Keeper").map { it.boundsInRoot }.filter { it.center.y > label }.minBy { it.center.y }
        val center = title.center
        // the card draws the film's poster (the stand-in's picture in one colour) left of the title
        host.renderFrame()
        val poster = java.awt.Color.getHSBColor(("poster/501.png".hashCode() and 0xffff) / 65536f, 0.6f, 0.85f).rgb
        assertEquals(Integer.toHexString(poster), Integer.toHexString(host.frame!!.getPixel(title.left.toInt() - 32, center.y.toInt())))
        val down = SystemClock.uptimeMillis()
        host.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, center.x, center.y, 0))
        settle(1000)
        host.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, center.x, center.y, 0))
        settle(300)
        click("Play")
        settle(2000)
        assertTrue(activity.nav.current.toString(), activity.nav.current is PlaybackRequest)
        assertTrue(texts().toString(), "Pause and options" in texts())
    }

    private fun signIn() {
        activity = signInAt(provider.url())
        host = find(activity.window.decorView)!!
        settle(5000)
    }

    private fun texts(): List<String> {
        host.renderFrame()
        return host.texts()
    }

    private fun click(label: String) = click(host, label)
}
