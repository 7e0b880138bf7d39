package tv.marquee.player

import androidx.compose.runtime.snapshots.Snapshot
import org.jetbrains.skia.Bitmap
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.ProviderServer
import unnamed.CategoryRoute
import unnamed.ComposeHostView
import unnamed.LoginRoute
import unnamed.PlayerPrefsRoute
import unnamed.Route
import unnamed.SettingsRoute

/** The settings, category, player and sign-in screens as a phone user reaches them: signed in on the provider stand-in, a route opened. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-port-mdpi")
class PhoneScreensTest {
    private val provider = ProviderServer.start(0)
    private lateinit var host: ComposeHostView

    @After
    fun stop() = provider.close()

    @Test
    fun theSettingsTitleAndVersionStandApart() {
        open(SettingsRoute)
        val title = host.nodesWithText("Settings").first().boundsInRoot
        val version = host.nodesWithText("Version 0.18.0").first().boundsInRoot
        // The header's 10 dp between them (mdpi: 1 px a dp).
        assertTrue("$title / $version", version.left >= title.right + 10f)
    }

    @Test
    fun theCategoryOrderListsEachCategoryOnOneLineWithTheHidePanelBelow() {
        open(CategoryRoute)
        val first = host.nodesWithText("1. News (4)").first().boundsInRoot
        val last = host.nodesWithText("4. Hindi (3)").first().boundsInRoot
        // Drawn at its width on one line (squeezed beside the panel, the name gets no width at all).
        assertTrue("$first / $last", first.width > 60f && first.height < 40f && last.width > 60f)
        // The hide panel's tile for Hindi stands below the order list, not squeezed beside it.
        val tile = host.nodesWithText("Hindi").first().boundsInRoot
        assertTrue("$last / $tile", tile.top >= last.bottom)
    }

    @Test
    fun thePlayerSettingsShowThePlayersRowsAndStepThePictureSize() {
        open(PlayerPrefsRoute)
        val texts = host.texts()
        assertTrue(texts.toString(), "Picture size" in texts && "Video decoder" in texts && "Playlists" !in texts)
        // The row reads title, description, value; a tap steps the value on.
        val before = texts[texts.indexOf("Picture size") + 2]
        click(host, "Picture size")
        host.renderFrame()
        val after = host.texts().let { it[it.indexOf("Picture size") + 2] }
        assertTrue("$before -> $after", before != after)
    }

    @Test
    fun theSignInBoxesShowTheirTextLightOnTheDarkScreen() {
        open(LoginRoute)
        host.renderFrame()
        // The server box, left of its Choose button, holds the address typed at sign-in; its letters are drawn light.
        val choose = host.nodesWithText("Choose").first().boundsInRoot
        val image = host.image!!
        val pixels = Bitmap().apply { allocN32Pixels(image.width, image.height) }
        image.readPixels(pixels, 0, 0)
        var light = 0
        for (x in 30 until choose.left.toInt() - 20) for (y in choose.center.y.toInt() - 8 until choose.center.y.toInt() + 8) {
            val c = pixels.getColor(x, y)
            if ((c shr 16 and 255) > 180 && (c shr 8 and 255) > 180 && (c and 255) > 180) light++
        }
        assertTrue("light pixels: $light", light > 50)
    }

    /** Signs in on a phone with demo/demo123, waits for Home and opens [route]. */
    private fun open(route: Route) {
        val activity = signInAt(provider.url(), tv = false)
        settle(4000)
        host = find(activity.window.decorView)!!
        Snapshot.withMutableSnapshot { activity.nav.navigate(route) }
        settle(2500)
        host.renderFrame()
    }
}
