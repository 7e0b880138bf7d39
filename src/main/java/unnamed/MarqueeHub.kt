package unnamed

import kotlin.Unit
import unnamed.DownloadsNavigator as Navigator
import unnamed.ActivationManager as SyncQueue
import unnamed.FavouritesSync as Account
import unnamed.ContentRepository as EpgIndex
import unnamed.LockRepository as LibrarySync
import unnamed.SuggestionRepository as MediaIndex
import unnamed.TmdbRepository as MediaFetcher
import unnamed.SyncManager as ClientFactory
import unnamed.MovieDataSource as SearchIndex
import unnamed.MediaInfoRepository as LauncherService
import unnamed.PollingViewModel as ProviderStatusSource
import unnamed.MemoCache as Cache
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.SystemClock
import androidx.room.Room
import androidx.room.RoomDatabase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import org.json.JSONObject
import tv.marquee.player.MarqueeApp
import tv.marquee.player.data.db.MarqueeDatabase

/**
 * The composition root: every component is wired here and lives as long as
 * [MarqueeApp].
 */
class MarqueeHub(app: MarqueeApp) {

    var pendingTask: PendingTask? = null
    var started = false

    @Volatile
    var closing = false

    var syncJob: Job? = null
    /** The navigation stack, kept here so it outlives a recreated activity. */
    var savedNav: Navigator? = null
    var refreshing = false
    var inForeground = false
    var lastSyncAt = 0L
    var lastFullSyncAt = 0L
    var lastCheck: Long? = null
    /** A channel another screen hands to the channel list as its first selection (ChannelListKt.ChannelScreen reads and clears it). */
    var pendingChannelId: Long? = null

    init {
        // Spaces are removed from the app name, giving a value like ".../0.18.0 (Android 14)".
        XtreamApiClient.agentString =
            "${"Cherry TV".replace(" ", "")}/0.18.0 (Android ${Build.VERSION.RELEASE})"
    }

    /**
     * SupervisorJob keeps one failing child from cancelling every other coroutine on this scope.
     */
    @JvmField val scope = ContextScope(SupervisorJob() + Dispatchers.Main.immediate)

    val http: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(HostOverrides.INSTANCE)
        .build()

    @JvmField val config = ProfileStore(app)

    val cm: ConnectivityManager = app.getSystemService(ConnectivityManager::class.java)!!

    val networkMonitor = Diagnostics(app)
    val serverReachability = ServerListRepository(app, http)
    val internetReachability = InternetReachability(app, http)
    /**
     * The lambda defers reading protocolClient, which is declared below; reading it directly at
     * this point would see null.
     */
    val syncQueue = SyncQueue(app, http, { loginOf(protocolClient.state.value) }, object : ActivationServer by ActivationClient(http) {
        override suspend fun loadInfo(): JSONObject? = healthReport()
    })

    // The stored profile if it still exists, else the first known one.
    @JvmField val profileCounter: Int =
        config.prefs.getInt("active", 0).takeIf { it in config.profileIds() }
            ?: config.profileIds().first()

    /**
     * Profile 1 keeps the unsuffixed file name, so profile 3, for example, uses "marquee-3.db".
     */
    val db: MarqueeDatabase = Room.databaseBuilder(
        app,
        MarqueeDatabase::class.java,
        if (profileCounter == 1) "marquee.db" else "marquee-$profileCounter.db",
    )
        .addMigrations(
            MarqueeDatabase.MIGRATION_1,
            MarqueeDatabase.MIGRATION_2,
            MarqueeDatabase.MIGRATION_3,
            MarqueeDatabase.MIGRATION_4,
            MarqueeDatabase.MIGRATION_5,
            MarqueeDatabase.MIGRATION_6,
            MarqueeDatabase.MIGRATION_7,
        )
        .setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
        .build()

    val catalogDao = db.catalogDao()

    @JvmField val protocolClient = KVStore(
        app as Context,
        if (profileCounter == 1) "provider" else "provider-$profileCounter",
    )

    @JvmField val authState = KVStore(app)

    @JvmField val categoryOrder = KVStore(
        app,
        if (profileCounter == 1) "category-order" else "category-order-$profileCounter",
    )

    val playerSettings = KVStore(app, profileCounter, 4)
    val movieSettings = KVStore(app, profileCounter, 1)
    val seriesSettings = KVStore(app, profileCounter, 2)

    val logoCache = Cache().also {
        it.backing = db
        it.source = scope
        it.loader = LoadTracker()
    }

    @JvmField val account = Account(
        app, FavsStore(http, db, DeviceCode(app).id()), scope, catalogDao, categoryOrder, logoCache, profileCounter,
        { DeviceCode(app).id() },
        { loginOf(protocolClient.state.value) },
    ).apply { start() }

    @JvmField val epg = EpgIndex(catalogDao, scope, movieSettings, seriesSettings)

    @JvmField val updater = Updater(
        app,
        http,
    )

    val playerReporter = PlayerReporter(app, http, { profileCounter }, TaggedWrapper(app), { clientFactory }, authState.state)

    init {
        HttpSetup(http)
    }

    val favorites = Favorites(JsonStore(app, 0), scope)

    @JvmField val history = WatchHistory(JsonStore(app, 1), scope)

    val providerStatus = ProviderStatusSource(
        scope,
        protocolClient.state.map { (it as ProviderInfo?)?.credentials },
        StatusClient(StatusFetcher(http)),
    ).state

    /**
     * Started eagerly with the current status, so `online` has a value before the first emission.
     */
    val online = providerStatus
        .map { it.isOk() }
        .stateIn(scope, SharingStarted.Eagerly, providerStatus.value.isOk())

    val librarySync = LibrarySync(
        app, profileCounter, db, catalogDao, scope,
        protocolClient.state.map { it != null },
    )

    val mediaIndex = MediaIndex(
        app, MediaFetcher(app, http), db, catalogDao, authState.state as StateFlow<PlayerSettings>, scope,
    )

    val clientFactory = ClientFactory(
        db,
        // Catalogue downloads can stream for a long time; only the read timeout is raised.
        http.newBuilder().readTimeout(150, TimeUnit.SECONDS).build(),
        protocolClient,
        { null },
        { profileCounter },
        StoreBundle(seriesSettings, movieSettings, categoryOrder, playerSettings),
        { syncIfDue(true) },
    )

    init {
        // StateFlow delivers its current value on collection, so this runs a sync check once at
        // startup and again on each account change.
        scope.launch { protocolClient.state.collect { syncIfDue(false) } }
        scope.launch { app.warmUp() }
        scope.launch(Dispatchers.Default) { account.preload() }
    }

    @JvmField val downloads = DownloadManager(
        app, http, profileCounter, ::client,
        { protocolClient.state.value as ProviderInfo? },
    )

    val metadata = Cache().also {
        it.source = catalogDao
        it.loader = ::client
        it.backing = HashMap<Any?, Any?>()
    }

    /** The recently added shelves of the film and series lists, by kind (ChannelListKt's ScheduleState.Any). */
    val sessionCache = SessionCache(epg, scope)

    val search = SearchIndex(::client, scope, protocolClient.state)

    val launcherService = LauncherService(catalogDao, search, mediaIndex)

    val vodOps = LibrarySync(app, profileCounter, db, catalogDao, Services(this))

    @JvmField val guideLoader = ExtraGuideLoader(
        app, profileCounter, db, http,
        { protocolClient.state.value != null },
        { clientFactory.playerHoldsConnection() },
        { vodOps.stateFlow().value as Map<Long, String> },
    )

    init {
        if (serverReachability.enabled) {
            scope.launch { serverReachability.refreshServers() }
        }
        scope.launch { authState.state.collect { syncIfDue(false) } }
        scope.launch { internetReachability.watch() }
        scope.launch { syncQueue.periodicCheck() }
    }

    /** True while the signed-in provider has never delivered a guide. */
    val guideMissing = protocolClient.state
        .map { (it as ProviderInfo?)?.let { account -> account.lastGuideRefreshEpochSeconds <= 0L } == true }
        .stateIn(
            scope,
            SharingStarted.Eagerly,
            (protocolClient.state.value as ProviderInfo?).let { it != null && it.lastGuideRefreshEpochSeconds <= 0L },
        )

    val storeData = MutableStateFlow<Any?>(null)

    val reachabilityEvents = MutableStateFlow<Unit?>(null)

    val syncing = MutableStateFlow(false)

    /** The store's billing state the Premium panel shows (a stand-in that answers unpaid). */
    @JvmField val billing = BillingStandIn()
    /** Premium's status as the settings' Premium row reads it: the billing state's. */
    @JvmField val premium = PremiumStatusSource(billing, scope)

    /** The extension whose settings section PlaylistUi shows only when it is available (HubExtension). */
    @JvmField val extension = HubExtension()

    /** The free week the Premium panel shows, from the "usedSeconds" MainActivity adds up (PremiumRefreshTask reads it anew). */
    @JvmField val freeWeek = MutableStateFlow(FreeWeekState(syncQueue.prefs.getLong("usedSeconds", 0L)))

    /** The sleep timer's deadline in epoch milliseconds, or null when off (SwitchTask kind 24 sets it). */
    @JvmField val sleepTimerEnd = MutableStateFlow<Long?>(null)

    /** A home tab asked for from outside the home screen (its navTabs index), or null; the home screen switches to it. */
    @JvmField val selectedTab = MutableStateFlow<Int?>(null)

    /** The job the home's scrolling runs under; the home cancels it when a tab is asked for through selectedTab (plainest form; not told). */
    @JvmField val scrollJob: Job = Job()

    /** The live screen's recordings list (Recordings: empty, plainest form; not told). */
    @JvmField val recordings = Recordings()

    /** The requests to play that HomeScreensKt's item dialog makes (PlayAction; home17). */
    @JvmField val playback = PlaybackController()

    /** The search screen's lookups (SearchScreens: Surfaces.mainState(c).searchRepository) over the catalogue. */
    @JvmField val searchRepository = SearchRepository(catalogDao)

    // Java callers read the hub's parts as fields (@JvmField above) and, in a few places, through getters.
    fun getDownloads() = downloads
    fun getAuthState() = authState
    fun getCategoryOrder() = categoryOrder
    fun getSleepTimerEnd() = sleepTimerEnd

    /** A client for the signed-in provider, or null when nobody is signed in. */
    fun client(): XtreamApiClient? {
        // Null when nobody is signed in, so no client is built without an account.
        val account = protocolClient.state.value as ProviderInfo? ?: return null
        return clientFactory.createClient(account.credentials)
    }

    /** The stored provider's server URL and user name, or null when nobody is signed in. */
    fun loginOf(stored: Any?): Pair<String, String>? =
        (stored as ProviderInfo?)?.credentials?.let { Pair(it.url, it.username) }

    /** A snapshot of sign-in, subscription, catalogue, playback and network state. */
    suspend fun healthReport(): JSONObject {
        // Waits up to 3 s for the live count to appear; on timeout "counted" is false and "live"
        // reports 0.
        val counted = withTimeoutOrNull(3000L) {
            epg.getTypeFlow("live").first { it != null }
        } != null
        val account = protocolClient.state.value as ProviderInfo?
        val status = account?.let { StatusMessages.buildStatusCard(it, System.currentTimeMillis() / 1000L, false, 12) }
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
        val prefs = networkMonitor.prefs

        return JSONObject()
            .put("signedIn", account != null)
            .put("signIn", prefs.getString("signInFailure", "") ?: "")
            .put("tries", prefs.getInt("signInTries", 0))
            .put("sub", status?.title ?: "")
            .put("subOk", status?.level != StatusColor.RED)
            .put("live", (epg.getTypeFlow("live").value as List<CategoryItem>?)?.sumOf { it.itemCount } ?: 0)
            .put("movies", (epg.getTypeFlow("movie").value as List<CategoryItem>?)?.sumOf { it.itemCount } ?: 0)
            .put("series", (epg.getTypeFlow("series").value as List<CategoryItem>?)?.sumOf { it.itemCount } ?: 0)
            .put("counted", counted)
            .put(
                "playOk",
                if (prefs.contains("playOk")) prefs.getBoolean("playOk", false) else JSONObject.NULL,
            )
            .put("playWhat", prefs.getString("playWhat", "") ?: "")
            .put("playAt", prefs.getLong("playAt", 0L))
            .put("playWhy", prefs.getString("playWhy", "") ?: "")
            .put("startMs", networkMonitor.timings("startTimes"))
            .put("answerMs", networkMonitor.timings("answerTimes"))
            .put(
                "starts",
                (prefs.getString("startTimes", "") ?: "").split(',').count { it.isNotBlank() },
            )
            .put(
                "net",
                when {
                    // No active network yields null capabilities.
                    capabilities == null -> "none"
                    // Ethernet is checked before Wi-Fi, so a network with both transports reports
                    // "cable".
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "cable"
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "Wi-Fi"
                    else -> "other"
                },
            )
    }

    /**
     * Starts a provider sync when one is due (at most every 30 minutes) or
     * forced (at most every 10 minutes), else a guide refresh when only that
     * is due.
     */
    fun syncIfDue(force: Boolean) {
        val store = protocolClient
        val account = store.state.value as ProviderInfo? ?: return
        val now = System.currentTimeMillis() / 1000L
        // A missing key reads as 0, so a store that never recorded a data version is treated as
        // stale, the same as one recorded with any version other than 3.
        val stale = store.prefs.getInt("dataVersion", 0) != 3
        // Throttling uses the monotonic clock, so wall-clock changes cannot shorten or extend the
        // intervals; `now` stays in epoch seconds for the rules that compare it with stored times.
        val elapsed = SystemClock.elapsedRealtime()
        // Full sync also needs 30 minutes (1,800,000 ms) since the last one this process started;
        // 0 means none has started yet.
        val full = SyncRules.needsFullSync(
            now,
            account.lastRefreshEpochSeconds,
            (authState.state.value as PlayerSettings).refreshHours,
            store.keys().isNotEmpty(),
            stale,
        ) && (lastFullSyncAt == 0L || elapsed - lastFullSyncAt > 1_800_000L)
        val guide = SyncRules.needsGuideSync(now, account.lastGuideRefreshEpochSeconds, store.prefs.getLong("guideFault", 0L))
        // Forced syncs are throttled to one per 10 minutes (600,000 ms), measured from any sync
        // this process started, full or not.
        val requested = force && (lastSyncAt == 0L || elapsed - lastSyncAt > 600_000L)

        if (full || requested) {
            // Returning here also skips the guide refresh below while a sync is still running.
            if (syncJob?.isActive == true) return
            // Timestamps move only when a job is actually launched, so a skipped request never
            // delays the next one.
            lastSyncAt = elapsed
            if (full) {
                lastFullSyncAt = elapsed
            }
            // The local `account` is the provider account; the qualified reference reaches the
            // hub's SyncManager, which runs the sync.
            syncJob = scope.launch { account.let { this@MarqueeHub.clientFactory.sync(full) } }
        }
        // A guide refresh can still run alongside a forced sync that is not full.
        if (guide && !full) {
            scope.launch { clientFactory.refreshGuideIfFree() }
        }
    }

    // The screens' second names for the hub's parts (declared last, after what they name).
    @JvmField val healthMonitor = syncQueue
    /** The join-code form's name for the activation (its device number: numberText). */
    @JvmField val device = syncQueue
    @JvmField val content = epg
    @JvmField val libraryCounts = epg
    @JvmField val sync = clientFactory
    @JvmField val telemetry = downloads
    @JvmField val provider = protocolClient
    @JvmField val playlists = config
    @JvmField val categoryOrderPrefs = categoryOrder
    @JvmField val repository = catalogDao
    @JvmField val mediaRepository = catalogDao
    @JvmField val activeId = profileCounter
    @JvmField val metadataCache = metadata
    @JvmField val syncWorker = account
    @JvmField val lockRepository = librarySync
    /** The parental settings rows' lock counts (ParentalSettings: playbackTracker.counters). */
    @JvmField val playbackTracker = LockCounts(librarySync)
    @JvmField val downloadManager = downloads
    @JvmField val premiumState = guideMissing
    @JvmField val nameCache = mediaIndex
    /** The TV home's names (HomeScreensKt): its suggestion lists, and the start tab request (MainActivity's pendingPlay). */
    @JvmField val catalogSync = mediaIndex
    @JvmField val pendingPlay = storeData
    @JvmField val providerPrefs = protocolClient
    /** The phone account banner's playlist (ContentScreensKt): the active playlist's provider store. */
    @JvmField val playlist = protocolClient
    @JvmField val categories = epg
    @JvmField val categoryRepository = epg
    @JvmField val shownCategories = categoryOrder
    @JvmField val preferences = http
    @JvmField val mediaSourceFactory = http
    @JvmField val channelRepository = catalogDao
    /** The live screen's saved favourite order (ChannelScreen.saveOrder). */
    @JvmField val channelOrder = FavouriteOrder(catalogDao, scope)
    @JvmField val accountStore = protocolClient
    @JvmField val library = config
    // The sign-in form's names (SignInScreens, LoginButtons: the hub as Surfaces.mainState).
    @JvmField val serverRepository = serverReachability
    @JvmField val syncManager = clientFactory
    @JvmField val profileStore = config
}
