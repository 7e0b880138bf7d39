package unnamed

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import kotlin.coroutines.Continuation
import tv.marquee.player.MainActivity

/*
 * The small pieces MainActivity names around its start: the used-time clock, the start job, the setup and login callbacks and the phone bars. The first commit has none of
 * them; each does what MainActivity's calls ask of it and nothing more.
 */

/** The used-time clock accumulateUsedTime advances: the elapsedRealtime (ms) up to which time was counted. */
class UsageClock(@JvmField var lastTick: Long = SystemClock.elapsedRealtime())

/** Log text of a channel list (a ChannelRef's source), as the list's title reads. */
object ChannelLabels {
    @JvmStatic
    fun label(source: Any?): String = if (source is ChannelKey) titleOf(source) else source.toString()
}

/**
 * A settings change for ListCache.updateSettings. Kind 28: the start channel found again under
 * another id ([target]) is stored as the start channel id; everything else stays.
 */
class SettingsUpdate(@JvmField val target: ChannelRef, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(settings: Any?): Any? = when (kind.toInt()) {
        // Every bit of the mask but startChannelId's (1 shl 19) keeps the old value.
        28 -> PlayerSettings.copyWith(settings as PlayerSettings, 0, 0, null, null, null, false, 0, false, false, null,
            false, false, false, false, null, false, false, null, target.channelId, null, null, null, null, false, 0,
            null, null, null, null, null, false, null, (1 shl 19).inv(), 1)
        else -> throw IllegalArgumentException("SettingsUpdate kind $kind")
    }
}

/** The login screen's "signed in" callback on the nav stack. Kind 6 (LoginRoute): back to the screen below. */
class NavCallback(@JvmField val nav: DownloadsNavigator, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = when (kind.toInt()) {
        6 -> nav.goBack()
        // MainActivity's phone player (9, 10) and channel list (11) backs (`BackCallback(nav, k)`).
        9, 10, 11 -> nav.goBack()
        else -> throw IllegalArgumentException("NavCallback kind $kind")
    }
}

/**
 * The setup screen's "signed in" callback. From the first-run setup ([activity] null) the stack
 * becomes Home alone; from help (reached from a screen, with the activity) it goes back.
 */
class SetupCallback(
    @JvmField val nav: DownloadsNavigator,
    @JvmField val activity: MainActivity?,
    @JvmField val hub: MarqueeHub,
) : Function0<Any?> {
    constructor(nav: DownloadsNavigator, hub: MarqueeHub) : this(nav, null, hub)

    override fun invoke(): Any? {
        if (activity != null) return nav.goBack()
        nav.backStack.clear()
        nav.backStack.add(Home)
        return kotlin.Unit
    }
}

/**
 * A start job (suspend block for `launch`): kind 5, a fresh launch (or an autostart), applies the
 * start mode through the activity's checkStartup.
 */
class StartupJob(
    @JvmField val activity: MainActivity,
    @JvmField val hub: MarqueeHub,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            5 -> activity.checkStartup(hub, activity.nav)
            else -> throw IllegalArgumentException("StartupJob kind $kind")
        }
    }
}

/** The activity's values for its lazy flags: kind 4 = the phone layout (not a TV), kind 5 = the activity itself. */
class ActivityScope(@JvmField val activity: Activity, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = when (kind.toInt()) {
        4 -> !activity.isTelevision()
        5 -> activity
        else -> throw IllegalArgumentException("ActivityScope kind $kind")
    }
}

/** When the app was last left (a real stop, not a configuration change), elapsedRealtime ms; 0 = not yet. */
object LeaveTracker {
    @JvmStatic
    var leftAt: Long = 0L

    @JvmStatic
    fun onLeave() {
        leftAt = SystemClock.elapsedRealtime()
    }
}

/** A system bar's look for SystemBarsSupport: its scrim colour (ARGB). */
class BarStyle(@JvmField val scrim: Int)

object BarStyles {
    /** Transparent bars: the system picks light or dark icons. */
    @JvmStatic
    fun automatic(): BarStyle = BarStyle(android.graphics.Color.TRANSPARENT)
}

/** Edge to edge on the phone layout: the content draws behind the status and navigation bars. */
object SystemBarsSupport {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun enable(activity: Activity, statusBar: BarStyle, navigationBar: BarStyle) {
        val window = activity.window
        window.setDecorFitsSystemWindows(false)
        window.statusBarColor = statusBar.scrim
        window.navigationBarColor = navigationBar.scrim
    }
}


/**
 * MainActivity's root content (`AppContent(hub, activity, 10)`): provides the theme's locals (the
 * navigator, the phone-layout flag and the settings: Surfaces.tonalShadow, glowShadow and
 * elevatedShadow) and, once the licence is activated, shows the top of the nav stack, through
 * renderTopLevel on the phone layout and renderScreen on the TV layout.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AppContent(hub: MarqueeHub, activity: MainActivity, kind: Byte): @Composable () -> Unit = {
    val nav = activity.nav
    val settings = hub.authState.state.collectAsState()
    // ComposableLambda2 case 0's effect, keyed as there: the used time counts while activated.
    val status = hub.syncQueue.status.collectAsState().value
    val activated = status is ActivatedInfo
    LaunchedEffect(activated, hub, activity) { ActivationEffect(activated, hub, activity, null)(this) }
    // The hub's requests to play (PlaybackController: Home's item dialog Play) open the player route.
    val play = hub.playback.requested.collectAsState().value
    LaunchedEffect(play) { if (play != null) { hub.playback.requested.value = null; nav.navigate(play) } }
    CompositionLocalProvider(
        (Surfaces.tonalShadow as ProvidableCompositionLocal<Any?>) provides nav,
        (Surfaces.glowShadow as ProvidableCompositionLocal<Any?>) provides activity.isPhone,
        (Surfaces.elevatedShadow as ProvidableCompositionLocal<Any?>) provides settings.value,
        // As the first commit's themed content (ComposableLambda2's last case): text that names no colour takes the theme's.
        androidx.compose.material3.LocalContentColor provides androidx.compose.ui.graphics.Color(AppColors.current().textPrimary.toULong()),
    ) {
        val route = nav.current
        // Each entry of the stack keeps its saved state (Home's tab, rememberSaveable) while other screens are over it.
        // As ComposableLambda2 case 0: the screens show only once activated; before that the check's screen, or the lock's.
        if (status is LockedInfo) LicenseScreen.Content(status)
        else if (!activated) ActivationScreens.checkingScreen(currentComposer, 0)
        else androidx.compose.runtime.saveable.rememberSaveableStateHolder().SaveableStateProvider("${nav.backStack.lastIndex}:$route") {
            if (activity.isPhone) activity.renderTopLevel(route, hub, nav) else activity.renderScreen(route, hub, nav)
        }
        // Over the screens: the PIN card, while a locked item or a settings row asks for the PIN.
        if (activated && status !is LockedInfo) PinCardHost(activity.isPhone)
    }
}
