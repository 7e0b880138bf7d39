package tv.marquee.player

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.ProviderServer
import unnamed.AccountRoute
import unnamed.ActivatedInfo
import unnamed.Closer
import unnamed.ComposeHostView
import unnamed.Home
import unnamed.ProviderInfo
import unnamed.SearchRoute
import unnamed.SettingsRoute
import unnamed.StatusMessages
import unnamed.TrialRoute

/**
 * The home's trial notice (to the join code form), its status light (to the account's status) and its
 * header buttons' words, on a TV and on a phone, as a user signed in on the provider stand-in uses them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class TrialAndAccountTest {
    private val provider = ProviderServer.start(0)
    private lateinit var activity: MainActivity
    private lateinit var host: ComposeHostView

    @After
    fun stop() = provider.close()

    /** TV: the notice's button opens the join code form; a code goes to the (refusing) licence stand-in; "Not now" goes back. */
    @Test
    fun theTrialNoticeOpensTheJoinCodeForm() {
        signIn(tv = true)
        onTrial()
        click(host, "Enter a join code")
        joinCodeFormRefusesACodeAndGoesBack()
    }

    /** Phone: a tap on the trial banner opens the same form. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-port-xhdpi")
    fun theTrialBannerOpensTheJoinCodeFormOnAPhone() {
        signIn(tv = false)
        onTrial()
        click(host, host.texts().first { it.startsWith("Free trial, ") })
        joinCodeFormRefusesACodeAndGoesBack()
    }

    /** TV: the light shows the account's status colour and opens the account's status card with its buttons. */
    @Test
    fun theStatusLightOpensTheAccountStatus() {
        signIn(tv = true)
        val account = activity.container().protocolClient.state.value as ProviderInfo
        val card = StatusMessages.buildStatusCard(account, System.currentTimeMillis() / 1000, false, 0)
        // the light is drawn left of its word (6 dp apart, 18 dp wide; 1 px a dp here)
        val word = host.nodesWithText("Status").first { it.config.contains(androidx.compose.ui.semantics.SemanticsProperties.Text) }.boundsInRoot
        host.renderFrame()
        assertEquals(Integer.toHexString(Color(Closer.lightColor(card.level).toULong()).toArgb()),
            Integer.toHexString(host.frame!!.getPixel((word.left - 15).toInt(), word.center.y.toInt())))
        click(host, "Status")
        settle(1000)
        assertEquals(AccountRoute, activity.nav.current)
        val texts = host.texts()
        for (shown in listOf(card.title, card.message, "Check now", "Change address or login", "Playlists")) assertTrue(texts.toString(), shown in texts)
        click(host, "Check now")
        settleUntil(host, 3000) { "Check now" in it }
        assertTrue(host.texts().toString(), "Check now" in host.texts())
    }

    /** Phone: the light at the top opens the account's status too. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-port-xhdpi")
    fun theStatusLightOpensTheAccountStatusOnAPhone() {
        signIn(tv = false)
        click(host, "Status")
        settle(1000)
        assertEquals(AccountRoute, activity.nav.current)
        assertTrue(host.texts().toString(), "Change address or login" in host.texts())
    }

    /** TV: the header's Search and Settings show their words, and the word is the button. */
    @Test
    fun theHeaderButtonsSayWhatTheyDo() {
        signIn(tv = true)
        val texts = host.texts()
        for (word in listOf("Search", "Settings", "Status")) assertTrue(texts.toString(), word in texts)
        click(host, "Settings")
        settle(1000)
        assertEquals(SettingsRoute, activity.nav.current)
    }

    /** Phone: the header's round button says "Search" and opens the search. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-port-xhdpi")
    fun thePhoneHeaderButtonSaysWhatItDoes() {
        signIn(tv = false)
        assertTrue(host.texts().toString(), "Search" in host.texts())
        click(host, "Search")
        settle(1000)
        assertEquals(SearchRoute, activity.nav.current)
    }

    private fun joinCodeFormRefusesACodeAndGoesBack() {
        settle(1000)
        assertEquals(TrialRoute, activity.nav.current)
        assertTrue(host.texts().toString(), "Enter your join code" in host.texts())
        click(host, "Join code")
        host.typeText("dana-4q9z")
        click(host, "Switch on")
        val refused = "That code was not found. Check it against the message you were sent, and type it again."
        settleUntil(host, 5000) { refused in it }
        assertTrue(host.texts().toString(), refused in host.texts())
        click(host, "Not now")
        settle(1000)
        assertEquals(Home, activity.nav.current)
    }

    /** A licence on its free trial with 5 days left: set by the test itself (the licence stand-in refuses every copy). */
    private fun onTrial() {
        val activation = activity.container().syncQueue
        val state = unnamed.ActivationManager::class.java.getDeclaredField("statusFlow").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (state.get(activation) as kotlinx.coroutines.flow.MutableStateFlow<unnamed.ActivationState>).value =
            ActivatedInfo(System.currentTimeMillis() / 1000 + 5 * 86400 + 3600, null, null)
        settle(1000)
    }

    private fun MainActivity.container() = (application as MarqueeApp).getContainer()

    private fun signIn(tv: Boolean) {
        activity = signInAt(provider.url(), tv)
        host = find(activity.window.decorView)!!
        settle(5000)
    }
}
