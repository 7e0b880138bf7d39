package tv.marquee.player

import android.view.KeyEvent
import androidx.compose.runtime.snapshots.Snapshot
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.ProviderServer
import unnamed.CategoryRoute
import unnamed.ComposeHostView

/** The category order screen's move sheet, as a user on a TV opens it on a live category and moves it to the top. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class CategoryMoveSheetTest {
    private val provider = ProviderServer.start(0)
    private lateinit var host: ComposeHostView

    @After
    fun stop() = provider.close()

    @Test
    fun aCategoryMovedToTheTopLeadsTheLiveList() {
        val activity = signInAt(provider.url())
        host = find(activity.window.decorView)!!
        settle(5000)
        Snapshot.withMutableSnapshot { activity.nav.navigate(CategoryRoute) }
        settle(3000)
        host.renderFrame()
        // The third live category (the provider's order: News, Sports, Kids, Hindi), its row opens the sheet.
        click(host, host.texts().first { it.startsWith("3. Kids") })
        settle(500)
        host.renderFrame()
        val sheet = host.texts()
        assertTrue(sheet.toString(), "Number 3 of 4" in sheet && "Move to the bottom" in sheet && "Move with the arrows" in sheet)
        // Kids has no group ("UK | News" has UK): no "Move all" button.
        assertTrue(sheet.toString(), sheet.none { it.startsWith("Move all") })
        click(host, "Move to the top")
        settle(500)
        host.renderFrame()
        assertTrue(host.texts().toString(), host.texts().any { it.startsWith("1. Kids") } && "Move to the top" !in host.texts())
        for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) host.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        settle(500)
        click(host, "Channels")
        // a swipe up past the "On now in ..." rows to the category cards
        swipe(host, 450f, -30f)
        settle(1000)
        val texts = host.texts()
        assertTrue(texts.toString(), texts.indexOf("Kids") in 0 until texts.indexOf("News"))
    }

    @Test
    fun aCategoryMovedWithTheArrowsGoesWhereOkPutsIt() {
        val activity = signInAt(provider.url())
        host = find(activity.window.decorView)!!
        settle(5000)
        Snapshot.withMutableSnapshot { activity.nav.navigate(CategoryRoute) }
        settle(3000)
        host.renderFrame()
        click(host, host.texts().first { it.startsWith("1. News") })
        settle(500)
        click(host, "Move with the arrows")
        settle(500)
        // Down twice, then OK: News is third; further keys move nothing.
        for (code in intArrayOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_DOWN)) press(host, code)
        settle(500)
        host.renderFrame()
        val texts = host.texts()
        assertTrue(texts.toString(), texts.any { it.startsWith("3. News") } && texts.any { it.startsWith("1. Sports") })
    }
}
