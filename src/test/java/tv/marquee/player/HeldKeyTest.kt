package tv.marquee.player

import android.view.KeyEvent
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.ProviderServer

/**
 * OK held on a TV remote (the start command's `hold DPAD_CENTER`: down, a repeat after the long-press time, up) on an
 * All channels card opens the channel's sheet and does nothing else: the sheet stays, its first row has the focus.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class HeldKeyTest {
    private val provider = ProviderServer.start(0)

    @After
    fun stop() = provider.close()

    @Test
    fun okHeldOnAChannelShowsItsSheetOnly() {
        val activity = signInAt(provider.url())
        val host = find(activity.window.decorView)!!
        settleUntil(host, 20_000) { "All channels" in it }
        click(host, "All channels")
        settleUntil(host, 10_000) { "UK: Harbour News" in it }
        StartRunner(activity).play("hold DPAD_CENTER")
        val sheet = host.texts()
        assertTrue(sheet.toString(), "Add to Favourites" in sheet && "Cancel" in sheet)
        // OK now runs the first row: the held key added nothing, so the channel becomes a favourite only now.
        press(host, KeyEvent.KEYCODE_DPAD_CENTER)
        click(host, "Favourites only")
        val favourites = host.texts()
        assertTrue(favourites.toString(), "1 channel" in favourites && "UK: Harbour News" in favourites)
    }
}
