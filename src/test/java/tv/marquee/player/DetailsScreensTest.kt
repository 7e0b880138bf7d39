package tv.marquee.player

import android.content.pm.PackageManager
import android.os.Looper
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSigningInfo
import unnamed.Home
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import android.os.SystemClock
import android.provider.Settings
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ProviderServer
import unnamed.CategoryRoute
import unnamed.ComposeHostView
import unnamed.MovieRoute
import unnamed.ProblemRoute
import unnamed.Route
import unnamed.SeriesRoute
import unnamed.SettingsRoute
import java.time.Duration

/** The details screens as a user reaches them: signed in on the provider stand-in, a film's route opened from Home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class DetailsScreensTest {
    private val provider = ProviderServer.start(0)
    private lateinit var services: standin.StandIns
    private lateinit var host: ComposeHostView
    private lateinit var started: org.robolectric.android.controller.ActivityController<MainActivity>

    @After
    fun stop() = provider.close()

    @Test
    fun aFilmsDetailsShowItsNameAndPlotFromTheProvider() {
        val texts = openAfterSignIn(MovieRoute(501L))
        assertTrue(texts.toString(), "The Lighthouse Keeper" in texts)
        assertTrue(texts.toString(), "A keeper on a remote rock finds a letter that was never sent." in texts)
        // Play's icon is drawn, not its drawable's number as text
        assertTrue(texts.toString(), "Play" in texts && texts.none { it.matches(Regex("\\d{6,}")) })
    }

    @Test
    fun theCategoryRowStaysBelowTheFilmsButtons() {
        openAfterSignIn(MovieRoute(501L))
        val play = host.nodesWithText("Play").first().boundsInRoot
        val row = host.nodesWithText("More in this category").first().boundsInRoot
        assertTrue("$play / $row", row.top >= play.bottom)
    }

    @Test
    fun aSeriesDetailsShowItsSeasonsAndEpisodes() {
        val texts = openAfterSignIn(SeriesRoute(601L))
        assertTrue(texts.toString(), "Fog Over Ashby" in texts)
        assertTrue(texts.toString(), texts.any { "The Return" in it } && texts.any { "Season 2" in it })
    }

    @Test
    fun theSettingsShowThePlaylistsAccount() {
        val texts = openAfterSignIn(SettingsRoute)
        assertTrue(texts.toString(), "Playlist" in texts && "demo" in texts && "Active" in texts)
        // The stand-in's expiry, 30 days on, with its one connection.
        assertTrue(texts.toString(), texts.any { it.startsWith("Ends ") && "1 screen at a time" in it })
    }

    @Test
    fun theStartPageChosenInSettingsOpensAtTheNextStart() {
        openAfterSignIn(SettingsRoute)
        click(host, "Start")
        // The row's value stands at its end, on the title's line.
        val title = host.nodesWithText("Start page").first().boundsInRoot
        assertTrue(host.nodesWithText("Channels").first().boundsInRoot.left > title.right)
        click(host, "Start page")
        assertTrue(host.texts().toString(), "Movies" in host.texts())
        // The app is left (Back out of it) and started again: it opens on the chosen page.
        started.get().finish()
        started.pause().stop().destroy()
        val next = behindLicenceCheck(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        settle(3000)
        val texts = find(next.window.decorView)!!.texts()
        // Channels (the default) was stepped on to Movies: the films page shows, not the channels.
        assertTrue(texts.toString(), "Recently added" in texts && "The Lighthouse Keeper" in texts)
    }

    @Test
    fun theSettingsPlaylistsRowOpensThePlaylists() {
        openAfterSignIn(SettingsRoute)
        click(host, "Playlists")
        val texts = host.texts()
        assertTrue(texts.toString(), "demo" in texts && "Refresh channels, movies and series now" !in texts)
    }

    @Test
    fun aProblemReportReachesItsStandIn() {
        // The device's id, which every report carries (Robolectric's device has none).
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6")
        openAfterSignIn(ProblemRoute(null, "Stops every evening"))
        click(host, "The app is slow")
        click(host, "Send")
        settle(1000)
        assertTrue(host.texts().toString(), "Sent. Thank you!" in host.texts())
        val report = services.reports.reports.single()
        assertEquals("slow", report.getString("kind"))
        assertTrue(report.toString(), report.getString("note").startsWith("Stops every evening"))
    }

    @Test
    fun movingACategoryDownChangesTheLiveList() {
        openAfterSignIn(CategoryRoute)
        click(host, "Down")
        for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) host.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        settle(500)
        click(host, "Channels")
        // a swipe up past the "On now in ..." rows to the category cards
        swipe(host, 450f, -30f)
        settle(1000)
        val texts = host.texts()
        // News came first; moved down, it follows Sports in Home's live categories.
        assertTrue(texts.toString(), texts.indexOf("Sports") in 0 until texts.indexOf("News"))
    }

    @Test
    fun hidingACategoryTakesItOutOfTheLiveList() {
        openAfterSignIn(CategoryRoute)
        // The hide panel's tile (the order list beside it writes "1. News (4)").
        click(host, "News")
        for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) host.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        settle(500)
        click(host, "Channels")
        // a swipe up past the "On now in ..." rows to the category cards
        swipe(host, 450f, -30f)
        settle(1000)
        val texts = host.texts()
        assertTrue(texts.toString(), "Sports" in texts && "News" !in texts)
    }

    @Test
    fun anOfferedUpdateIsRefusedFromAnotherSignerAndInstalledFromTheSameOne() {
        val app = RuntimeEnvironment.getApplication()
        // The update stand-in's offer, with a package under the offered name.
        val data = Files.createTempDirectory("services")
        Files.createDirectories(data.resolve("updates"))
        Files.copy(Paths.get("stubs/standin/services/updates/update.json"), data.resolve("updates/update.json"))
        Files.write(data.resolve("updates/player-0.19.0.apk"), byteArrayOf(80, 75, 3, 4))
        System.setProperty("services.data", data.toString())
        // The device's package parser: the installed app's signer and the downloaded package's.
        fun signedBy(cert: String) = SigningInfo().also { Shadow.extract<ShadowSigningInfo>(it).setSignatures(arrayOf(Signature(cert))) }
        val packages = shadowOf(app.packageManager)
        packages.getInternalMutablePackageInfo(app.packageName).signingInfo = signedBy("0a0b0c")
        fun download(cert: String) = packages.setPackageArchiveInfo(File(app.cacheDir, "update/player.apk.part").path,
            PackageInfo().apply { packageName = app.packageName; signingInfo = signedBy(cert) })
        try {
            openAfterSignIn(Home)
            download("0d0e0f")
            click(host, "Update now")
            settleUntil(host, 3000) { "The downloaded file is not signed like this app." in it }
            assertTrue(host.texts().toString(), "The downloaded file is not signed like this app." in host.texts())
            download("0a0b0c")
            click(host, "Try again")
            settleUntil(host, 3000) { "Choose Install on the screen that opened" in it }
            val installer = shadowOf(app).nextStartedActivity
            assertEquals("application/vnd.android.package-archive", installer.type)
            assertTrue(host.texts().toString(), "Choose Install on the screen that opened" in host.texts())
        } finally {
            System.clearProperty("services.data")
        }
    }

    /** On a phone a film's details (its phone layout) show its poster, plot, Play and download; played a while, they offer Resume. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-port-xhdpi")
    fun onAPhoneAFilmsDetailsShowItsPosterPlotDownloadAndResume() {
        val poster = javax.imageio.ImageIO.read(java.net.URL(provider.url() + "/images/poster/501.png")).getRGB(0, 0) and 0xffffff
        val activity = signInAt(provider.url(), tv = false)
        settle(4000)
        host = find(activity.window.decorView)!!
        Snapshot.withMutableSnapshot { activity.nav.navigate(MovieRoute(501L)) }
        settleUntil(host, 10_000) { showsColour(poster) }
        assertTrue(showsColour(poster))
        val texts = host.texts()
        assertTrue(texts.toString(), "The Lighthouse Keeper" in texts && "A keeper on a remote rock finds a letter that was never sent." in texts)
        assertTrue(texts.toString(), "Play" in texts && "Download" in texts)
        // The download queues the film with its stream's extension and its poster.
        click(host, "Download")
        val queued = (activity.application as MarqueeApp).getContainer().downloads.downloadsState.value.single()
        assertTrue(queued.toString(), queued.id == 501L && queued.ext == "mp4" && queued.image!!.endsWith("/images/poster/501.png"))
        click(host, "Play")
        settle(12_000)
        for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) host.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        settleUntil(host, 5000) { seen -> seen.any { it.startsWith("Resume from 0:1") } }
        assertTrue(host.texts().toString(), host.texts().any { it.startsWith("Resume from 0:1") } && "Start over" in host.texts())
    }

    /** On a phone a series' details (its phone list) show its seasons as chips and the chosen season's episodes. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-port-xhdpi")
    fun onAPhoneASeriesListsItsSeasonsAndEpisodes() {
        val activity = signInAt(provider.url(), tv = false)
        settle(4000)
        host = find(activity.window.decorView)!!
        Snapshot.withMutableSnapshot { activity.nav.navigate(SeriesRoute(601L)) }
        settleUntil(host, 10_000) { seen -> seen.any { "The Return" in it } }
        var texts = host.texts()
        assertTrue(texts.toString(), "Fog Over Ashby" in texts && "A village detective reopens a case nobody wanted solved." in texts)
        assertTrue(texts.toString(), "Season 1" in texts && "Season 2" in texts && texts.any { "The Return" in it })
        click(host, "Season 2")
        texts = host.texts()
        assertTrue(texts.toString(), texts.any { "New Year" in it } && texts.any { "The Orchard" in it } && texts.none { "The Return" in it })
    }

    /** Signs in with demo/demo123 through the setup screen, waits for Home, opens [route] and gives its texts. */
    private fun openAfterSignIn(route: Route): List<String> {
        services = standin.StandIns.install(provider.url())
        standin.KeyStoreStandIn.install()
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        started = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = behindLicenceCheck(started.get())
        settle(500)
        host = find(activity.window.decorView)!!
        // A TV's setup screen opens on the phone step; the boxes are on the typed form.
        click(host, "Type with the remote instead")
        for ((field, value) in listOf("Server address" to provider.url(), "Username" to "demo", "Password" to "demo123")) {
            click(host, field)
            host.typeText(value)
        }
        click(host, "Sign in")
        settle(4000)
        Snapshot.withMutableSnapshot { activity.nav.navigate(route) }
        settle(3000)
        return host.texts()
    }

    /** Whether the screen shows a patch of [rgb] (an image's one colour), give or take rounding. */
    private fun showsColour(rgb: Int): Boolean {
        val png = host.image?.encodeToData(org.jetbrains.skia.EncodedImageFormat.PNG)?.bytes ?: return false
        val frame = javax.imageio.ImageIO.read(java.io.ByteArrayInputStream(png))
        var count = 0
        for (y in 0 until frame.height) for (x in 0 until frame.width) {
            val p = frame.getRGB(x, y)
            if ((0..16 step 8).all { Math.abs((p shr it and 255) - (rgb shr it and 255)) <= 3 }) count++
        }
        return count > 200
    }
}
