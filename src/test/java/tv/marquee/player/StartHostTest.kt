package tv.marquee.player

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The start command's runner as a user plays it, behind the licence check: it does the host's part for the services
 * the app starts, so a film's download runs; the update stand-in serves the app's own package, which the app refuses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class StartHostTest : StandInsTest() {
    @Test
    fun aFilmDownloadedFromItsDetailsIsListedDone() {
        val start = StartRunner(signInAt(provider.url()))
        start.pass(4000)
        start.show("home")
        for (line in listOf("click Movies", "wait 2", "click The Lighthouse Keeper", "wait 2", "click Download", "wait 3")) {
            start.play(line)
            start.show(line)
        }
        for (line in listOf("back", "back", "click My things", "click 1 downloaded", "wait 1")) {
            start.play(line)
            start.show(line)
        }
        val texts = start.show("downloads")
        assertTrue(texts.toString(), "Downloaded \u00b7 262 KB" in texts)
    }

    @Test
    fun anUpdateOfTheAppsOwnUnsignedPackageIsRefused() {
        val start = StartRunner(signInAt(provider.url()))
        start.pass(4000)
        start.show("home")
        start.play("click Update now")
        start.pass(3000)
        val texts = start.show("click Update now")
        assertTrue(texts.toString(), texts.any { it.startsWith("The downloaded file is not") })
    }
}
