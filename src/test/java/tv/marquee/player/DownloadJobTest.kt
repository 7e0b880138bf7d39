package tv.marquee.player

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.compose.runtime.snapshots.Snapshot
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ProviderServer
import unnamed.ChannelKey
import unnamed.ChannelRoute
import unnamed.ComposeHostView
import unnamed.DownloadItem
import unnamed.DownloadStatus
import unnamed.DownloadsRoute
import unnamed.MovieRoute
import java.io.File
import java.time.Duration

/**
 * A film downloaded from its details screen, as a signed-in user on the provider stand-in does it: the
 * details' button queues it, the queue runs in DownloadService, the file lands and the screens list it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class DownloadJobTest {
    private val provider = ProviderServer.start(0)
    private val app get() = RuntimeEnvironment.getApplication() as MarqueeApp
    private lateinit var activity: MainActivity
    private lateinit var host: ComposeHostView

    @After
    fun stop() = provider.close()

    @Test
    fun aFilmDownloadedFromItsDetailsLandsInItsFileIsListedAndPlaysFromIt() {
        openFilmAfterSignIn()
        click("Download")
        val service = runService()
        // The service ran in the foreground on the "downloads" channel and stopped once the queue was done.
        val manager = app.getSystemService(NotificationManager::class.java)!!
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel("downloads").importance)
        assertTrue(shadowOf(service).isForegroundStopped && shadowOf(service).isStoppedBySelf)
        // The stand-in's bytes for film 501, in the file named by its kind, id and extension.
        val film = ByteArray(256 * 1024) { (501 * 31 + it * 7).toByte() }
        assertArrayEquals(film, File(folder(), "movie-501.mp4").readBytes())
        assertTrue(host.texts().toString(), "Downloaded \u00b7 delete" in host.texts())

        Snapshot.withMutableSnapshot { activity.nav.navigate(DownloadsRoute) }
        settle(2000)
        assertTrue(host.texts().toString(), "Downloaded \u00b7 262 KB" in host.texts())
        click("The Lighthouse Keeper")
        settle(1000)
        assertTrue(host.texts().toString(), "movie-501.mp4" in host.texts() && "This could not be played." !in host.texts())
    }

    @Test
    fun aDownloadPausesCarriesOnAndIsDeleted() {
        openFilmAfterSignIn()
        click("Download")
        click("Waiting to download")
        assertEquals(DownloadStatus.PAUSED, app.container.downloads.downloads.value.single().state)
        click("Paused at 0%")
        assertEquals(DownloadStatus.QUEUED, app.container.downloads.downloads.value.single().state)
        runService()
        assertTrue(File(folder(), "movie-501.mp4").exists())
        click("Downloaded \u00b7 delete")
        assertFalse(File(folder(), "movie-501.mp4").exists())
        assertTrue(app.container.downloads.downloads.value.isEmpty() && "Download" in host.texts())
    }

    @Test
    fun aQueuedDownloadWaitsWhileAChannelPlays() {
        openFilmAfterSignIn()
        click("Download")
        Snapshot.withMutableSnapshot { activity.nav.navigate(ChannelRoute("All channels", ChannelKey.All)) }
        settle(2000)
        click("UK: Harbour News")
        settle(2000)
        runService()
        val manager = app.getSystemService(NotificationManager::class.java)!!
        val shown = shadowOf(manager).allNotifications.single().extras
        assertEquals("Downloads are waiting", shown.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(DownloadStatus.WAITING, app.container.downloads.downloads.value.single().state)
        // Leaving the channel lets the provider's one connection go, and the download carries on.
        press(host, KeyEvent.KEYCODE_BACK)
        settle(6000)
        assertEquals(DownloadStatus.DONE, app.container.downloads.downloads.value.single().state)
        assertTrue(File(folder(), "movie-501.mp4").exists())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-port-mdpi")
    fun thePhonesDownloadsScreenListsADownloadedFilm() {
        openFilmAfterSignIn(tv = false)
        click("Download")
        runService()
        Snapshot.withMutableSnapshot { activity.nav.navigate(DownloadsRoute) }
        settle(2000)
        assertTrue(host.texts().toString(), "Downloaded \u00b7 tap to delete" in host.texts())
    }

    @Test
    fun theNotificationTellsRunningWaitingAndReady() {
        val service = Robolectric.buildService(DownloadService::class.java).create().get()
        fun item(state: DownloadStatus, done: Long) =
            DownloadItem("movie", done, "Film $done", null, null, "mp4", null, null, null, state, done, 1000L, null, 0L)
        val running = service.buildNotification(listOf(item(DownloadStatus.RUNNING, 425), item(DownloadStatus.QUEUED, 0))).extras
        assertEquals("Downloading Film 425", running.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertTrue(running.getCharSequence(Notification.EXTRA_TEXT)!!.startsWith("42% \u00b7 "))
        assertTrue(running.getCharSequence(Notification.EXTRA_TEXT)!!.endsWith(" \u00b7 1 more after this"))
        assertEquals(42, running.getInt(Notification.EXTRA_PROGRESS))
        val waiting = service.buildNotification(listOf(item(DownloadStatus.WAITING, 0))).extras
        assertEquals("Downloads are waiting", waiting.getCharSequence(Notification.EXTRA_TITLE).toString())
        val ready = service.buildNotification(null).extras
        assertEquals("Getting ready\u2026", ready.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    private fun folder() = File(app.getExternalFilesDir(null) ?: app.filesDir, "downloads/1")

    /** Runs DownloadService from the start the app asked for, as the system would, and lets the queue work. */
    private fun runService(): DownloadService {
        var intent: Intent? = null
        while (true) intent = shadowOf(app).nextStartedService ?: break
        assertEquals(DownloadService::class.java.name, intent!!.component!!.className)
        val service = Robolectric.buildService(DownloadService::class.java, intent).create().startCommand(0, 1).get()
        settle(2000)
        return service
    }

    /** Signs in with demo/demo123 through the setup screen, waits for Home and opens film 501's details. */
    private fun openFilmAfterSignIn(tv: Boolean = true) {
        activity = signInAt(provider.url(), tv)
        host = find(activity.window.decorView)!!
        settle(4000)
        Snapshot.withMutableSnapshot { activity.nav.navigate(MovieRoute(501L)) }
        settle(3000)
    }

    /** Taps [label] near its left edge (the details' suggestions row is drawn over the right of the buttons). */
    private fun click(label: String) {
        host.renderFrame()
        val bounds = host.nodesWithText(label).first().boundsInRoot
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val now = SystemClock.uptimeMillis()
            host.dispatchTouchEvent(MotionEvent.obtain(now, now, action, bounds.left + 4f, bounds.center.y, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        settle(300)
    }
}
