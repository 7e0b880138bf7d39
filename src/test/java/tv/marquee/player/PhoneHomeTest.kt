package tv.marquee.player

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.jetbrains.skia.Bitmap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.ProviderServer
import unnamed.ComposeHostView

/** The phone's Home, Live TV tab and search, as a user signed in on the provider stand-in uses them with touches. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-port-xhdpi")
class PhoneHomeTest {
    private val provider = ProviderServer.start(0)
    private lateinit var host: ComposeHostView

    @After
    fun stop() = provider.close()

    /** The update card's button is laid out (it has a size) and a tap on it starts the update; the feed's headings line up. */
    @Test
    fun homeShowsTheUpdateButtonAndItsRows() {
        signIn()
        val button = host.nodesWithText("Update now").single().boundsInRoot
        assertTrue(button.toString(), button.width > 0f && button.height > 0f)
        // "Top 10 right now" is a section title like the feed's others, not a small badge at the screen's edge
        assertEquals(host.nodesWithText("New movies").single().boundsInRoot.left, host.nodesWithText("Top 10 right now").single().boundsInRoot.left)
        click(host, "Update now")
        settle(1500)
        assertFalse(host.texts().toString(), host.texts().any { it.startsWith("Version ") && it.endsWith(" is ready") })
    }

    /** Holding a channel in the Live TV tab offers Add to Favourites; the channel then shows in the Favourites list. */
    @Test
    fun aHeldChannelAddedToTheFavouritesShowsInTheFavourites() {
        signIn()
        click(host, "Live TV")
        settle(1500)
        val center = host.nodesWithText("UK: Harbour News SD").first().boundsInRoot.center
        val down = SystemClock.uptimeMillis()
        host.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, center.x, center.y, 0))
        settle(1000)
        host.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, center.x, center.y, 0))
        settle(500)
        click(host, "Add to Favourites")
        settle(1000)
        click(host, "Favourites")
        settle(1500)
        assertTrue(host.texts().toString(), "UK: Harbour News SD" in host.texts() && "UK: Harbour News" !in host.texts())
    }

    /** A search typed on the phone shows the typed text and the film it finds in light text on the dark screen. */
    @Test
    fun aTypedSearchIsReadable() {
        signIn()
        click(host, "Search")
        settle(1000)
        click(host, "Type a channel, movie or series name")
        host.typeText("light")
        settle(1500)
        host.renderFrame()
        // the field's node, by its edited text (the host finds nodes by their shown text only)
        val scene = ComposeHostView::class.java.getDeclaredField("scene").apply { isAccessible = true }.get(host) as androidx.compose.ui.ImageComposeScene
        val fields = ArrayList<androidx.compose.ui.semantics.SemanticsNode>()
        fun walk(n: androidx.compose.ui.semantics.SemanticsNode) {
            if (n.config.getOrNull(SemanticsProperties.EditableText)?.text == "light") fields.add(n)
            n.children.forEach { walk(it) }
        }
        scene.semanticsOwners.forEach { walk(it.unmergedRootSemanticsNode) }
        assertTrue("the typed text is light", brightIn(fields.first().boundsInRoot))
        assertTrue("the film's name is light", brightIn(host.nodesWithText("The Lighthouse Keeper").single().boundsInRoot))
    }

    /** Whether some pixel of the screen inside [rect] is light (a channel above 200), as light text on the dark screen is. */
    private fun brightIn(rect: androidx.compose.ui.geometry.Rect): Boolean {
        val bitmap = Bitmap.makeFromImage(host.image!!)
        for (x in rect.left.toInt() until rect.right.toInt()) for (y in rect.top.toInt() until rect.bottom.toInt()) {
            val c = bitmap.getColor(x, y)
            if ((c ushr 24) > 128 && maxOf(c shr 16 and 255, c shr 8 and 255, c and 255) > 200) return true
        }
        return false
    }

    /** Signs in on a phone with demo/demo123 through the setup screen and waits for Home. */
    private fun signIn() {
        host = find(signInAt(provider.url(), tv = false).window.decorView)!!
        settle(5000)
    }
}
