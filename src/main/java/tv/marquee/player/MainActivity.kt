/*
 * Hosts the app's Compose content in a single activity and maps each navigation Route to the
 * composable that draws it; on a phone layout a few routes get phone screens and the rest fall
 * through to the shared TV screens. The navigator is kept on the application container, so
 * onCreate reuses it across recreation and onDestroy drops it only when the activity truly
 * finishes. The lifecycle callbacks set foreground flags on the container and updater, start
 * refresh jobs on each start, and record whether the screen was off at stop, so the next start can
 * run StartupJob as a fresh launch. checkStartup resets the back stack to Home and then opens the
 * configured start channel, or ExitRoute when the provider status is red.
 */
package tv.marquee.player

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.PowerManager
import android.os.SystemClock
import android.util.Log
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.AccountRoute
import unnamed.ActionZeta
import unnamed.ActionEta
import unnamed.LockedItemsScreen
import unnamed.LockCategoriesScreen
import unnamed.ActivityScope
import unnamed.AppContent
import unnamed.AppHelpers
import unnamed.NavCallback as BackCallback
import unnamed.BarStyles
import unnamed.CategoryOrderScreen
import unnamed.CategoryRoute
import unnamed.ChannelLabels
import unnamed.ChannelPlayerRoute
import unnamed.ChannelRef
import unnamed.GuideChannelText as ChannelGuide
import unnamed.ChannelRefreshJob
import unnamed.ChannelRoute
import unnamed.ChannelScreen
import unnamed.ChannelKey as Channel2Group
import unnamed.ChannelKey
import unnamed.loadChannelPage
import unnamed.DownloadsScreen
import unnamed.DownloadsPhoneScreen
import unnamed.MediaDetailsScreenKt
import unnamed.HomeScreensKt
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance as ComposableLambda3
import unnamed.ComposeActivity
import unnamed.ComposeHostView
import unnamed.ContentDefaults
import unnamed.ContentScreensKt
import unnamed.ContentWriter
import unnamed.CoreSupport
import unnamed.DownloadsRoute
import unnamed.ErrorRoute
import unnamed.ExitRoute
import unnamed.ExitScreen
import unnamed.ErrorScreen
import unnamed.FavoritesScreen
import unnamed.TrialScreen
import unnamed.AccountScreen
import unnamed.ReadyScreen
import unnamed.ChannelKey.Recent as FallbackSource
import unnamed.FavoritesRoute
import unnamed.SearchRoute
import unnamed.NavigationEvent
import unnamed.SearchScreens
import unnamed.HelpRoute
import unnamed.Home
import unnamed.LazyValue
import unnamed.LeaveTracker
import unnamed.LicenseRoute
import unnamed.LicenseScreen
import unnamed.LifecycleOwners
import unnamed.LoginRoute
import unnamed.MarqueeHub
import unnamed.MovieRoute
import unnamed.NavCallback
import unnamed.DatabaseTask as NavKeySerializer
import unnamed.NavStateWriter
import unnamed.DownloadsNavigator as Navigator
import unnamed.PlayerPrefsRoute
import unnamed.PlaybackRequest as PlayerRoute
import unnamed.PlaybackQueue
import unnamed.PlayerScreens
import unnamed.PlayerSettings
import unnamed.PlaylistUi
import unnamed.PlaylistsRoute
import unnamed.PremiumRoute
import unnamed.PremiumScreen
import unnamed.ProblemReportSupport
import unnamed.ProblemRoute
import unnamed.ProviderInfo
import unnamed.ActivatedInfo
import unnamed.ReadyRoute
import unnamed.ReadyState
import unnamed.ChannelRefreshJob as RefreshJob
import unnamed.Route
import unnamed.ChannelKey.Recent as SavedSource
import unnamed.SavedStateOwners
import unnamed.SignInScreens
import unnamed.Savers
import unnamed.launch
import androidx.lifecycle.lifecycleScope
import unnamed.SeriesRoute
import unnamed.SettingsRoute
import unnamed.SettingsUpdate
import unnamed.Setup
import unnamed.SetupCallback
import unnamed.served.StackSaver
import unnamed.NavSavers
import unnamed.StatusColor
import unnamed.StatusMessages
import unnamed.StartupJob
import unnamed.SystemBarsSupport
import unnamed.TrialRoute
import unnamed.UpdateInstalling
import unnamed.UsageClock
import unnamed.ViewModelOwners

/**
 * The one activity: it hosts the Compose content and the app's navigation stack.
 */
class MainActivity : ComposeActivity() {
    companion object {
        /**
         * Exposed as a static Java field; it is the same saver object held by NavSavers.
         */
        @JvmField
        val stateSaver: StackSaver = NavSavers.stateSaver

        /**
         * Credits whole seconds only and moves lastTick forward by exactly that amount, so the
         * remainder carries over. Example: lastTick 10000 and now 12750 give delta 2750 and whole
         * 2000, so lastTick becomes 12000 and 2 seconds are added.
         */
        @JvmStatic
        fun accumulateUsedTime(clock: UsageClock, hub: MarqueeHub) {
            val now = SystemClock.elapsedRealtime()
            val delta = now - clock.lastTick
            // Whole seconds only; the remainder is left for the next call.
            val whole = delta / 1000 * 1000
            clock.lastTick += whole

            val session = hub.syncQueue
            val prefs = session.prefs
            // lastTick has already moved forward, so time that passes while the session is
            // disabled is dropped, not credited later.
            if (!session.enabled) return
            // Read-modify-write of "usedSeconds", starting from 0 when the key is absent; apply()
            // commits the edit asynchronously.
            prefs.edit().putLong("usedSeconds",
                prefs.getLong("usedSeconds", 0) + whole / 1000).apply()
        }

        /** Index of the configured start mode; every mode other than 0, 2 and 3 maps to 1. */
        @JvmStatic
        fun stateIndex(hub: MarqueeHub) = when ((hub.authState.state.value as PlayerSettings).openOn.ordinal) {
            // Ordinals 0, 2 and 3 pass through unchanged; ordinal 1 and ordinals 4 and 5, which
            // checkStartup treats as start-channel modes, all give 1.
            0 -> 0
            2 -> 2
            3 -> 3
            else -> 1
        }
    }

    /**
     * Assigned in onCreate from the container; onDestroy compares it by identity with
     * container.savedNav, and reading it before onCreate throws.
     */
    lateinit var nav: Navigator
    /** True when the last stop happened with the screen off. */
    var wasStopped: Boolean = false

    /**
     * Evaluated lazily on first read; isPhone casts its value, so the value must be a Boolean.
     */
    val phoneLayoutFlag = LazyValue(ActivityScope(this, 4.toByte()))

    /** Whether the phone layout is used. */
    val isPhone: Boolean
        get() = phoneLayoutFlag.value as Boolean

    /** Phone layout: a few routes have their own phone screens, the rest share the TV ones. */
    @Composable
    fun renderTopLevel(route: Route, hub: MarqueeHub, nav: Navigator) {
        // Only Home, the channel, movie, series, downloads, problem and player-prefs routes differ
        // on phone; every other route, and any new one, goes to renderScreen. ChannelPlayerRoute
        // and ChannelRef share liveTvScreen and differ only in passing null or route.channelId;
        // remember(nav) keeps each back callback the same across recompositions while nav is
        // unchanged.
        when (route) {
            // On phone, Home shows HomeContent, while renderScreen shows AccountScreen for Home.
            Home -> ContentScreensKt.HomeContent(currentComposer, 0)

            is ChannelPlayerRoute -> ChannelScreen.liveTvScreen(null, route.source as Channel2Group,
                remember(nav) { BackCallback(nav, 9.toByte()) }, null, currentComposer, 0, 8)

            is ChannelRef -> ChannelScreen.liveTvScreen(route.channelId, route.source as Channel2Group,
                remember(nav) { BackCallback(nav, 10.toByte()) }, null, currentComposer, 0, 8)

            is ChannelRoute -> ChannelScreen(route.query as ChannelKey)

            is MovieRoute -> ContentWriter.MoviePhoneScreen(route.movie as Long)

            is SeriesRoute -> ContentWriter.SeriesPhoneScreen(route.series as Long)

            // Object routes are matched by equality here, data routes by type with is.
            DownloadsRoute -> ContentWriter.DownloadsPhoneScreen()

            is ProblemRoute -> ProblemReportSupport.ProblemReportScreen(route.details, route.reason, currentComposer, 0)

            PlayerPrefsRoute -> CoreSupport.PlayerPrefsPhone()

            else -> renderScreen(route, hub, nav)
        }
    }

    /**
     * Each route is tested in turn, objects with == and data routes with is. A route that matches
     * no branch and is not a LicenseRoute throws NoWhenBranchMatchedException, so every new Route
     * type needs a branch here.
     */
    @Composable
    fun renderScreen(route: Route, hub: MarqueeHub, nav: Navigator) {
        // Setup is the route onCreate starts a new navigator on when no provider is saved.
        if (route == Setup) {
            SignInScreens.LoginScreen(0, 2, remember(nav, hub) { SetupCallback(nav, hub) }, currentComposer, false)
        }
        else if (route == Home) {
            HomeScreensKt.AccountScreen(currentComposer, 0)
        }
        else if (route is ChannelPlayerRoute) {
            // Unlike the phone path, the back action is a plain lambda that calls nav.goBack(),
            // created again on each recomposition.
            ChannelScreen.liveTvScreen(null, route.source as Channel2Group, { nav.goBack() }, null, currentComposer, 0, 8)
        }
        else if (route is ChannelRoute) {
            ChannelScreen(route.query as ChannelKey)
        }
        else if (route is MovieRoute) {
            MediaDetailsScreenKt.MovieScreen(route.movie as Long, currentComposer, 0)
        }
        else if (route is SeriesRoute) {
            MediaDetailsScreenKt.SeriesScreen(route.series as Long, currentComposer, 0)
        }
        else if (route is ChannelRef) {
            ChannelGuide(route.channelId, route.source as Channel2Group, currentComposer, 0)
        }
        else if (route is PlayerRoute) {
            PlayerScreens.Player(route.item, route.list, route.position)
        }
        else if (route == FavoritesRoute) {
            FavoritesScreen()
        }
        else if (route == SettingsRoute) {
            PlaylistUi.SettingsScreen(0, 0, currentComposer, false)
        }
        else if (route == CategoryRoute) {
            CategoryOrderScreen.CategoryOrderContent(currentComposer, 0)
        }
        else if (route == DownloadsRoute) {
            DownloadsScreen(currentComposer, 0)
        }
        else if (route is ProblemRoute) {
            ProblemReportSupport.ProblemReportScreen(route.details, route.reason, currentComposer, 0)
        }
        else if (route == AccountRoute) {
            ContentWriter.AccountScreen(null)
        }
        else if (route == ExitRoute) {
            ExitScreen.Content()
        }
        else if (route == ErrorRoute) {
            ErrorScreen()
        }
        else if (route == PremiumRoute) {
            PremiumScreen.Content()
        }
        else if (route == PlayerPrefsRoute) {
            CoreSupport.PlayerPrefsScreen()
        }
        else if (route == HelpRoute) {
            // Same login screen as Setup, but with different arguments and a SetupCallback that
            // also receives the activity.
            SignInScreens.LoginScreen(0, 0, remember(nav, this, hub) { SetupCallback(nav, this, hub) }, currentComposer, true)
        }
        else if (route == LoginRoute) {
            SignInScreens.LoginScreen(0, 0, remember(nav) { NavCallback(nav, 6.toByte()) }, currentComposer, false)
        }
        else if (route == TrialRoute) {
            ContentWriter.TrialScreen()
        }
        else if (route == ReadyRoute) {
            ContentWriter.ReadyScreen()
        }
        else if (route == PlaylistsRoute) {
            PlaylistUi.PlaylistScreen(currentComposer, 0)
        }
        else if (route == ActionZeta) {
            LockCategoriesScreen(hub)
        }
        else if (route == ActionEta) {
            LockedItemsScreen(hub)
        }
        else if (route == SearchRoute) {
            SearchScreens.SearchScreen(currentComposer, 0)
        }
        else if (route is NavigationEvent) {
            ContentScreensKt.CategoryScreen(route.kind, route.filter, { nav.goBack() }, currentComposer, 0)
        }
        else if (route is PlaybackQueue) {
            PlayerScreens.Queue(route)
        }
        else {
            // Reached only after every other test has failed.
            if (route !is LicenseRoute) {
                throw NoWhenBranchMatchedException()
            }
            LicenseScreen.Content(route.licence)
        }
    }

    /** Finds the configured start channel; when it is found again under another id,
     *  the settings are updated with the new match. */
    suspend fun startChannel(hub: MarqueeHub, settings: PlayerSettings, now: Long): ChannelRef? {
        // Without a configured start channel id, null is returned and nothing is queried or
        // logged.
        val chosenId = settings.startChannelId ?: return null
        // The lookup gets the id together with the saved name and raw name; the result becomes a
        // ChannelRef that keeps its own channelId, which may differ from chosenId.
        val hit = loadChannelPage(
            hub.catalogDao,
            chosenId,
            settings.startChannelName,
            settings.startChannelRawName,
            now,
        )?.let { ChannelRef(it.channelId, it.key) }

        // Example: a hit whose id differs from chosenId logs "Start channel: found again by name,
        // list " followed by the label of its source.
        Log.i("Marquee", "Start channel: " +
            (if (hit == null) "not found" else
            if (hit.channelId == chosenId) "as chosen"
            else "found again by name") +
                (if (hit != null) ", list ".plus(ChannelLabels.label(hit.source)) else ""))
        // Settings are written only when the id changed, so a hit on the chosen id leaves them
        // untouched.
        if (hit != null && hit.channelId != chosenId) {
            hub.authState.updateSettings(SettingsUpdate(hit, 28.toByte()))
        }

        return hit
    }

    /**
     * Decides the first screen once a provider is saved: the back stack is reset to Home,
     * then the start channel is opened, or [ExitRoute] when the provider's status is red.
     */
    suspend fun checkStartup(hub: MarqueeHub, nav: Navigator) {
        // With no saved provider the method returns before the back stack is touched.
        val saved = hub.protocolClient.state.value as ProviderInfo? ?: return
        val settings = hub.authState.state.value as PlayerSettings
        // Seconds since the epoch, passed as "now" to startChannel and to buildStatusCard.
        val today = System.currentTimeMillis() / 1000
        // Ordinal 4 opens the id from loadSettings under SavedSource; ordinal 5 tries the
        // configured start channel first and falls back to that same id under FallbackSource; all
        // other modes open no channel. Both source names alias ChannelKey.Recent.
        val destination: ChannelRef? = when (settings.openOn.ordinal) {
            4 -> (hub.catalogDao.loadSettings() as Long?)
                ?.let { ChannelRef(it, SavedSource) }
            5 -> startChannel(hub, settings, today)
                ?: (hub.catalogDao.loadSettings() as Long?)
                    ?.let { ChannelRef(it, FallbackSource) }
            else -> null
        }

        // Clearing to Home before navigating means back from the channel or exit screen lands on
        // Home.
        val backstack = nav.backStack
        backstack.clear()
        backstack.add(Home)
        // Sets the same index onCreate sets when it builds a new navigator.
        hub.storeData.value = stateIndex(hub)
        // A red status returns early, so the start channel is never pushed on top of ExitRoute.
        if (StatusMessages.buildStatusCard(saved, today, false, 12).level == StatusColor.RED) {
            nav.navigate(ExitRoute)
            return
        }
        destination?.let { nav.navigate(it) }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val container = (application as MarqueeApp).getContainer()
        // Phone only: leave fullscreen, enable system bars, resize for the soft keyboard and lock
        // to portrait; the TV window is left as it is.
        if (isPhone) {
            @Suppress("DEPRECATION")
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            SystemBarsSupport.enable(this, BarStyles.automatic(), BarStyles.automatic())
            @Suppress("DEPRECATION")
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The nav lives on the container, so it survives the activity being recreated.
        val stack = container.savedNav
            ?: Navigator(
                if (container.protocolClient.state.value == null) Setup else Home
            ).also { container.savedNav = it
                // Runs only when a new navigator is built; a reused one keeps the container's
                // refreshing flag and storeData.
                container.refreshing = false
                container.storeData.value = stateIndex(container)
            }
        // This must happen before the content is set, since the renderers take nav as a parameter.
        nav = stack
        ContentWriter.watchStack(stack, ActivityScope(this, 5.toByte()))

        // The same lambda is used whether an existing host view is reused or a new one is
        // installed.
        val content = ComposableLambda3(857252127, true, AppContent(container, this, 10.toByte()))
        // Reuse a host view that is already in place, otherwise install one
        // and register the view-tree owners it needs.
        val existing = window.decorView.findViewById<ViewGroup>(android.R.id.content)
            ?.getChildAt(0) as? ComposeHostView
        // Reuse returns early, skipping the owner tags and setContentView, which were done when
        // this host was installed.
        if (existing != null) {
            existing.setParentCompositionContext(null)
            existing.setContent(content)
            return
        }
        val host = ComposeHostView(this)
        host.setParentCompositionContext(null)
        host.setContent(content)
        val decorView = window.decorView
        // Each tag is set to the activity only when the matching find returns null, so an owner
        // already on the decor view is kept.
        if (LifecycleOwners.find(decorView) == null) {
            decorView.setTag(2131296430, this)
        }
        if (ViewModelOwners.find(decorView) == null) {
            decorView.setTag(2131296434, this)
        }
        if (SavedStateOwners.find(decorView) == null) {
            decorView.setTag(2131296433, this)
        }
        setContentView(host, ContentDefaults.layoutParams)
    }

    override fun onDestroy() {
        // The nav survives recreation; only a real finish clears it, and only
        // while it is still the one this activity uses.
        if (isFinishing) {
            // Example: finishing with back clears savedNav, so the next onCreate builds a fresh
            // navigator starting at Setup or Home.
            val hub = (application as MarqueeApp).getContainer()
            // If the container already holds a different navigator, that navigator is left in
            // place.
            if (hub.savedNav === nav) {
                hub.savedNav = null
                hub.refreshing = false
            }
        }
        super.onDestroy()
    }

    /** Handles an autostart request delivered to the running activity. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The extra defaults to false, so intents without it do nothing here.
        if (intent.getBooleanExtra("autostart", false)) {
            val container = (application as MarqueeApp).getContainer()
            // Runs in lifecycleScope, so the job is cancelled when the activity's lifecycle is
            // destroyed.
            launch(lifecycleScope, null,
                StartupJob(this, container, null, 5.toByte()), 3)
        }
    }

    /**
     * Cleared before super.onPause; onResume sets it again, and onResume checks it when deciding
     * about a pending install.
     */
    override fun onPause() {
        (application as MarqueeApp).getContainer().updater.inForeground = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val flags = (application as MarqueeApp).getContainer().updater
        flags.inForeground = true

        // A pending install starts once the app is visible again.
        if (flags.installPending) {
            // The flag is cleared before installing, so the next resume does not start the install
            // again.
            flags.installPending = false
            flags.installUpdate()
        }
        // Still marked as installing on return: the update is ready again.
        else if (flags.status.value == UpdateInstalling) {
            // Example: leaving during an install and coming back still marked UpdateInstalling
            // shows the update as ready again for versionName.
            flags.status.value =
                ReadyState(flags.versionName)
        }

        (application as MarqueeApp).getContainer()
            .account.start()
    }

    /**
     * freshLaunch needs all three: the previous stop happened with the screen off, startWithTv is
     * on, and a provider is saved.
     */
    override fun onStart() {
        val container = (application as MarqueeApp).getContainer()
        // A start after the screen went off counts as a fresh launch when
        // starting with TV is enabled and a provider is set.
        val freshLaunch = wasStopped
                && (container.authState.state.value as PlayerSettings).startWithTv
                && container.protocolClient.state.value != null
        // Reset at once, so each stop is judged only by the next start.
        wasStopped = false

        if (freshLaunch) {
            // Set before the refresh and startup jobs are launched.
            container.syncing.value = true
        }

        container.inForeground = true

        super.onStart()
        // Three refresh jobs run concurrently in lifecycleScope on every start, fresh launch or
        // not.
        launch(lifecycleScope, null,
            RefreshJob(container, null, 1.toByte()), 3)
        launch(lifecycleScope, null,
            RefreshJob(container, null, 2.toByte()), 3)
        launch(lifecycleScope, null,
            RefreshJob(container, null, 3.toByte()), 3)
        // Queued downloads resume only while the licence reports an activation.
        if (container.downloads.hasActiveDownloads() &&
            container.syncQueue.status.value is ActivatedInfo) {
            // The service starts only when downloads are pending and the sync queue status is an
            // ActivatedInfo.
            DownloadService.start(this)
        }

        // A fresh launch runs the full startup job instead of syncIfDue, so the two never both run
        // from one start.
        if (freshLaunch) {
            launch(lifecycleScope,
                null, StartupJob(this, container, null, 5.toByte()), 3)
        } else {
            container.syncIfDue(true)
        }
    }

    /**
     * Clears the foreground flags and stops the account work; the screen state recorded last is
     * what onStart reads next.
     */
    override fun onStop() {
        super.onStop()
        // A configuration change is not leaving the app.
        if (!isChangingConfigurations) {
            // Rotation and other configuration changes also stop the activity, so they are
            // excluded here.
            LeaveTracker.onLeave()
        }
        (application as MarqueeApp).getContainer().inForeground = false
        (application as MarqueeApp).getContainer()
            .account.stop()
        // Remember whether the screen was off when the activity stopped.
        wasStopped = !getSystemService(PowerManager::class.java)!!.isInteractive
    }
}
