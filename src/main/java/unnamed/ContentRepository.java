/*
 * Builds the app's shared read models as StateFlows started in scope. Most are driven by
 * observeTables queries on api.driver over the named tables and are grouped in maps keyed by media
 * kind. share turns a flow into a StateFlow via FlowBuilder and stateIn under SharedStyles.styleA;
 * shareWithRefresh first joins the flow with refreshTrigger. Item and detail flows are made per
 * key on first request and kept in concurrent maps. Several public fields are second references to
 * the same maps and flows. The constructor's order matters because getDetailFlow and
 * createSharedFlow read fields set earlier in it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ContentRepository {
    public final MediaRepository api;
    public final CoroutineScope scope;
    public final ListCache sourceOne;
    public final ListCache sourceTwo;
    /**
     * Used by every flow built through shareWithRefresh, and listed under each kind in
     * typeVersions.
     */
    public final MutableStateFlow refreshTrigger;
    /**
     * Keys live, movie and series: live shares observeHiddenCategories, while movie and series
     * share their own hidden queries.
     */
    public final Map typeFlows;
    public final LinkedHashMap favoriteFlows;
    /** How many favourites each kind has (the category screens' Favourites chip shows when above 0). */
    public final LinkedHashMap favoriteCounts;
    public final LinkedHashMap progressFlows;
    public final LinkedHashMap hiddenCategoryFlows;
    public final LinkedHashMap itemFlows;
    public final LinkedHashMap continueWatchingFlows;
    public final StateFlow channelFlow;
    public final StateFlow channelHiddenFlow;
    public final StateFlow categoryFlow;
    public final StateFlow combinedFlow;
    /**
     * Cache keyed by "type:deviceType", filled by getItemFlow.
     */
    public final ConcurrentHashMap searchCache;
    /**
     * Common upstream of every flow from createSharedFlow, so it must exist before nowPlayingFlow,
     * upNextFlow and the detail flows are built.
     */
    public final FlowProcessor sharedFlow;
    public final StateFlow nowPlayingFlow;
    public final StateFlow upNextFlow;
    /**
     * Per-key cache filled by getDetailFlow; it is set before recentlyWatched and history are
     * built from it.
     */
    public final ConcurrentHashMap detailCache;
    /** The home screens' second names (HomeScreensKt): continueWatching = progressFlows, typeCounts = favoriteCounts, channelCount = channelFlow, savedItems = itemFlows. */
    public final LinkedHashMap continueWatching;
    public final LinkedHashMap typeCounts;
    public final StateFlow channelCount;
    public final LinkedHashMap savedItems;
    /**
     * The TV home's lists (HomeScreensKt), read by the sections the first commit's page contents show them under
     * (HomeContentBuilder, CategoryListContent2): recentlyWatched = "Jump back in", the last channels watched with what
     * each shows now (getDetailFlow("recent")); favorites = "Continue watching", what was started and not finished
     * (categoryFlow); history = "Favourite channels" (getDetailFlow("favorites")); watchlist = "Favourite movies and
     * series" (combinedFlow); typeVersions = refreshTrigger under each kind (the count of refreshes).
     */
    public final StateFlow recentlyWatched;
    public final StateFlow favorites;
    public final StateFlow history;
    public final StateFlow watchlist;
    public final Map typeVersions;
    /**
     * The hub's categories.byKind (ContentScreensKt.CategoryScreen): the categories a kind's chips show after the
     * provider's; nothing adds any, so each kind has none (plainest form; not told).
     */
    public final StateFlow byKind = StateFlowKt.MutableStateFlow(MapsKt.mapOf(new Pair("live", CollectionsKt.emptyList()),
            new Pair("movie", CollectionsKt.emptyList()), new Pair("series", CollectionsKt.emptyList())));

    public ContentRepository(MediaRepository api, ContextScope scope, ListCache sourceOne, ListCache sourceTwo) {
        // getClass works as a null check: a null api or scope throws NullPointerException before
        // any field is set.
        api.getClass();
        scope.getClass();
        this.api = api;
        this.scope = scope;
        this.sourceOne = sourceOne;
        this.sourceTwo = sourceTwo;
        this.refreshTrigger = StateFlows.wrapNullable(0);
        Pair[] entries = new Pair[3];
        StateFlow liveFlow = share(api.observeHiddenCategories());
        entries[0] = new Pair("live", liveFlow);
        StateFlow movieFlow = share(api.observeHiddenMovies());
        entries[1] = new Pair("movie", movieFlow);
        StateFlow seriesFlow = share(api.observeHiddenSeries());
        entries[2] = new Pair("series", seriesFlow);
        this.typeFlows = MapUtils.mapOf(entries);

        Iterable favoriteTypes = Errors2.asList(new String[]{"live", "movie", "series"});
        // Capacity is derived from the list size and floored at 16, so these maps of two or three
        // entries never resize.
        int capacity = MapUtils.mapCapacity(CollectionSizes.capacityFor(favoriteTypes, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object element : favoriteTypes) {
            String type = (String) element;
            // The table list names what the query reads. DbQuery receives the media type.
            Flow observeTables = Assertions.observeTables(this.api.driver, new String[]{"favorite"}, new DbQuery(type, (byte) 13));
            linkedHashMap.put(element, share(observeTables));
        }
        this.favoriteFlows = linkedHashMap;
        LinkedHashMap counts = new LinkedHashMap();
        for (Object type : favoriteTypes) {
            // Each count runs its own query on the favorite table, separate from the one in
            // favoriteFlows, mapped through FlowMapper variant 4.
            counts.put(type, share(new FlowMapper(Assertions.observeTables(this.api.driver, new String[]{"favorite"}, new DbQuery((String) type, (byte) 13)), (byte) 4)));
        }
        this.favoriteCounts = counts;

        Iterable progressTypes = Errors2.asList(new String[]{"movie", "episode"});
        int capacity1 = MapUtils.mapCapacity(CollectionSizes.capacityFor(progressTypes, 10));
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(capacity1 < 16 ? 16 : capacity1);
        for (Object element : progressTypes) {
            String type = (String) element;
            Flow observeTables2 = Assertions.observeTables(this.api.driver, new String[]{"progress", "lock_now", "movie", "category", "series"}, new DbQuery(type, (byte) 8));
            // Only "episode" sets GroupLambda's flag; CombineFlows feeds it the query together
            // with sourceOne's and sourceTwo's state flows.
            boolean isEpisode = type.equals("episode");
            MutableStateFlow source1 = this.sourceOne.state;
            MutableStateFlow source2 = this.sourceTwo.state;
            GroupLambda transform = new GroupLambda(isEpisode, this, null);
            // Shared with shareWithRefresh, unlike favoriteFlows, so progress lists also depend on
            // refreshTrigger.
            linkedHashMap2.put(element, shareWithRefresh(new CombineFlows(new Flow[]{observeTables2, source1, source2}, transform, (byte) 4)));
        }
        this.progressFlows = linkedHashMap2;

        Iterable hiddenTypes = Errors2.asList(new String[]{"movie", "series"});
        int capacity2 = MapUtils.mapCapacity(CollectionSizes.capacityFor(hiddenTypes, 10));
        LinkedHashMap linkedHashMap3 = new LinkedHashMap(capacity2 < 16 ? 16 : capacity2);
        for (Object element : hiddenTypes) {
            String type = (String) element;
            Flow flow;
            // Any kind other than "movie" takes the series branch; the series query does not watch
            // the progress table, the movie one does.
            if (type.equals("movie")) {
                Flow response = Assertions.observeTables(this.api.driver, new String[]{"favorite", "category", "lock_now", "movie", "progress", "hidden_category"}, new DatabaseTask((byte) 3));
                // Mapping runs on Dispatchers.getDefault(), away from the collector's thread.
                flow = Composable.flowOn(new FlowMapper(response, (byte) 2), Dispatchers.getDefault());
            } else {
                Flow response2 = Assertions.observeTables(this.api.driver, new String[]{"favorite", "category", "lock_now", "series", "hidden_category"}, new DatabaseTask((byte) 4));
                flow = Composable.flowOn(new FlowMapper(response2, (byte) 3), Dispatchers.getDefault());
            }
            linkedHashMap3.put(element, shareWithRefresh(flow));
        }
        this.hiddenCategoryFlows = linkedHashMap3;

        Iterable libraryTypes = Errors2.asList(new String[]{"movie", "series"});
        int capacity3 = MapUtils.mapCapacity(CollectionSizes.capacityFor(libraryTypes, 10));
        LinkedHashMap linkedHashMap4 = new LinkedHashMap(capacity3 < 16 ? 16 : capacity3);
        for (Object element : libraryTypes) {
            String type = (String) element;
            // Library rows come from api's own library flows rather than observeTables, mapped on
            // the default dispatcher and then wrapped by FlowWrapper variant 5.
            Flow deferred = Composable.flowOn(type.equals("movie") ? new FlowMapper(this.api.movieLibrary(), (byte) 0) : new FlowMapper(this.api.seriesLibrary(), (byte) 1), Dispatchers.getDefault());
            linkedHashMap4.put(element, shareWithRefresh(new FlowWrapper(deferred, (byte) 5)));
        }
        this.itemFlows = linkedHashMap4;

        Iterable watchingTypes = Errors2.asList(new String[]{"movie", "series"});
        int capacity4 = MapUtils.mapCapacity(CollectionSizes.capacityFor(watchingTypes, 10));
        LinkedHashMap linkedHashMap5 = new LinkedHashMap(capacity4 < 16 ? 16 : capacity4);
        for (Object element : watchingTypes) {
            String type = (String) element;
            // Both kinds watch progress alongside their own movie or series table, using separate
            // DatabaseTask variants.
            Flow response3 = type.equals("movie") ? Assertions.observeTables(this.api.driver, new String[]{"favorite", "category", "lock_now", "movie", "progress"}, new DatabaseTask((byte) 0)) : Assertions.observeTables(this.api.driver, new String[]{"favorite", "category", "lock_now", "series", "progress"}, new DatabaseTask((byte) 2));
            linkedHashMap5.put(element, shareWithRefresh(new FlowMapper(response3, (byte) 4)));
        }
        this.continueWatchingFlows = linkedHashMap5;

        // The two channel flows use plain share, so they are not tied to refreshTrigger.
        this.channelFlow = share(Assertions.observeTables(this.api.driver, new String[]{"channel"}, new DatabaseTask((byte) 1)));
        this.channelHiddenFlow = share(Assertions.observeTables(this.api.driver, new String[]{"channel", "hidden_category"}, new DatabaseOperation((byte) 16)));
        Flow queryInnerFlow = Assertions.observeTables(this.api.driver, new String[]{"progress", "lock_now", "movie", "category", "series"}, new DatabaseTask((byte) 10));
        MutableStateFlow source12 = this.sourceOne.state;
        MutableStateFlow source22 = this.sourceTwo.state;
        GroupLambda transform2 = new GroupLambda(true, this, null);
        // Same shape as the progress flows, but with its own query and GroupLambda's flag set to
        // true.
        this.categoryFlow = shareWithRefresh(new CombineFlows(new Flow[]{queryInnerFlow, source12, source22}, transform2, (byte) 4));
        MediaRepository queries = this.api;
        Flow movieLibrary = queries.movieLibrary();
        Flow seriesLibrary = queries.seriesLibrary();
        FoldLambda fold = new FoldLambda(3, null);
        // ResponseFlow merges the movie and series libraries with FoldLambda on the default
        // dispatcher.
        Flow combined = Composable.flowOn(new ResponseFlow(movieLibrary, seriesLibrary, fold, (byte) 0), Dispatchers.getDefault());
        this.combinedFlow = shareWithRefresh(new FlowWrapper(combined, (byte) 6));
        this.searchCache = new ConcurrentHashMap();
        BufferPolicy policy = new BufferPolicy(2, null);
        // Must be built before the createSharedFlow calls below, which all read it.
        this.sharedFlow = new FlowProcessor(policy, (byte) 3);
        InitLambda nowPlayingLoader = new InitLambda(this, (byte) 0);
        // Both loaders are InitLambda variants (0 and 1) over this repository, started under
        // SharedStyles.styleA rather than the BackoffPolicy used by getDetailFlow.
        this.nowPlayingFlow = createSharedFlow(SharedStyles.styleA, nowPlayingLoader);
        this.upNextFlow = createSharedFlow(SharedStyles.styleA, new InitLambda(this, (byte) 1));
        this.detailCache = new ConcurrentHashMap();
        // Aliases: these fields hold the very same map and flow objects, so a later put or
        // emission shows under both names.
        this.continueWatching = this.progressFlows;
        this.typeCounts = this.favoriteCounts;
        this.channelCount = this.channelFlow;
        this.savedItems = this.itemFlows;
        // Creates and caches the "recent" and "favorites" detail flows now, so later getDetailFlow
        // calls with those keys return these same instances.
        this.recentlyWatched = getDetailFlow("recent");
        this.favorites = this.categoryFlow;
        this.history = getDetailFlow("favorites");
        this.watchlist = this.combinedFlow;
        // All three kinds map to the one refreshTrigger, so a refresh shows under every kind.
        this.typeVersions = MapUtils.mapOf(new Pair[]{new Pair("live", this.refreshTrigger), new Pair("movie", this.refreshTrigger), new Pair("series", this.refreshTrigger)});
    }

    /** A kind's categories (HomeScreensKt's name for getTypeFlow). */
    public final StateFlow categories(String mediaType) {
        // categories and forType perform the same lookup and return the same StateFlow for a given
        // kind.
        return getTypeFlow(mediaType);
    }

    /** A kind's recently added items, as catalogue rows (the held-out CategoryScreens' name for getHiddenCategoryFlow; HomeScreensKt reads them as list items, SessionCache.flowFor). */
    public final StateFlow recentlyAdded(String mediaType) {
        return getHiddenCategoryFlow(mediaType);
    }

    /** The channels of a live category (or "favorites") with what they show now: getDetailFlow. */
    public final StateFlow onNow(String key) {
        return getDetailFlow(key);
    }

    /** HomeScreensKt's names for combineItemFlows / groupItemFlows. */
    public final Flow rowsFlow(String type, List selectedContractTypes) {
        return combineItemFlows(type, selectedContractTypes);
    }

    public final LinkedHashMap rowsSnapshot(String type, List selectedContractTypes) {
        return groupItemFlows(type, selectedContractTypes);
    }

    /** ChannelScreen's name for getTypeFlow (categories above is GuideScreens' too). */
    public final StateFlow forType(String mediaType) {
        return getTypeFlow(mediaType);
    }

    public final StateFlow getTypeFlow(String mediaType) {
        mediaType.getClass();
        // Only live, movie and series were put in typeFlows; getClass rejects a null kind before
        // the lookup.
        return (StateFlow) MapUtils.getValue(mediaType, this.typeFlows);
    }

    public final StateFlow getItemFlow(String type, String deviceType) {
        // Example: ("movie", "kids") is cached under "movie:kids", and later calls with that pair
        // return the same flow.
        String key = type + ":" + deviceType;
        ConcurrentHashMap cache = this.searchCache;
        Object flow = cache.get(key);
        if (flow == null) {
            // Any type other than "movie" takes the series query, which does not watch progress
            // and is mapped by FlowMapper instead of SuspendTransform.
            boolean isMovie = Intrinsics.areEqual(type, "movie");
            MediaRepository queries = this.api;
            Flow itemFlow;
            if (isMovie) {
                queries.getClass();
                // A null deviceType throws here, before any query is built.
                deviceType.getClass();
                Flow observeTables = Assertions.observeTables(queries.driver, new String[]{"favorite", "category", "lock_now", "movie", "progress"}, new DbQuery(deviceType, (byte) 9));
                itemFlow = new SuspendTransform(observeTables, (byte) 2);
            } else {
                queries.getClass();
                deviceType.getClass();
                Flow observeTables2 = Assertions.observeTables(queries.driver, new String[]{"favorite", "category", "lock_now", "series"}, new DbQuery(deviceType, (byte) 2));
                itemFlow = new FlowMapper(observeTables2, (byte) 5);
            }
            CoroutineScope coroutineScope = this.scope;
            // Uses BackoffPolicy(10000, Long.MAX_VALUE), whereas getDetailFlow uses (10000,
            // 60000).
            BackoffPolicy policy = new BackoffPolicy(10000L, Long.MAX_VALUE);
            StateFlow created = MathUtils.stateIn(new FlowBuilder(itemFlow, (byte) 1), coroutineScope, policy, null);
            // If another thread cached a flow for this key first, putIfAbsent returns it and this
            // caller uses that one instead of created.
            flow = cache.putIfAbsent(key, created);
            if (flow == null) {
                flow = created;
            }
        }
        return (StateFlow) flow;
    }

    public final Flow combineItemFlows(String type, List selectedContractTypes) {
        type.getClass();
        selectedContractTypes.getClass();
        // An empty selection returns a FlowProcessor over an empty map and creates no cached
        // flows.
        if (selectedContractTypes.isEmpty()) {
            return new FlowProcessor(MapsKt.emptyMap(), (byte) 1);
        }
        ArrayList flows = new ArrayList(CollectionSizes.capacityFor(selectedContractTypes, 10));
        Iterator iterator = selectedContractTypes.iterator();
        while (iterator.hasNext()) {
            // One cached flow per entry in list order; a repeated entry adds the same flow twice.
            flows.add(getItemFlow(type, (String) iterator.next()));
        }
        Flow[] sources = (Flow[]) CollectionUtils.toList(flows).toArray(new Flow[0]);
        // StepChain receives both the flows and the list itself; flow i comes from list entry i.
        return new StepChain(sources, selectedContractTypes, (byte) 0);
    }

    public final LinkedHashMap groupItemFlows(String type, List selectedContractTypes) {
        type.getClass();
        selectedContractTypes.getClass();
        int capacity = MapUtils.mapCapacity(CollectionSizes.capacityFor(selectedContractTypes, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object element : selectedContractTypes) {
            // Reads each flow's current value, creating and caching the flow if it was missing;
            // repeated entries collapse into a single key.
            linkedHashMap.put(element, getItemFlow(type, (String) element).getValue());
        }
        return linkedHashMap;
    }

    public final StateFlow createSharedFlow(RequestResolver policy, Function1 loader) {
        // Each shared flow joins the common sharedFlow with this loader through
        // ChannelFlowProducer, then stateIn places it in scope under the given policy.
        LoaderStep currentFlow = new LoaderStep((byte) 2, null, loader);
        int i = FlowConcurrencyDefaults.DEFAULT_CONCURRENCY;
        BufferOverflow onBufferOverflow = BufferOverflow.SUSPEND;
        FlowProcessor resultAsync = new FlowProcessor(new ChannelFlowProducer(currentFlow, this.sharedFlow, EmptyCoroutineContext.INSTANCE, -2, onBufferOverflow), (byte) 2);
        CoroutineScope coroutineScope = this.scope;
        return MathUtils.stateIn(resultAsync, coroutineScope, policy, null);
    }

    public final StateFlow getDetailFlow(String deviceType) {
        ConcurrentHashMap cache = this.detailCache;
        Object flow = cache.get(deviceType);
        if (flow == null) {
            // Detail flows use BackoffPolicy(10000, 60000) and DetailLoader variant 10, bound to
            // this key.
            StateFlow created = createSharedFlow(new BackoffPolicy(10000L, 60000L), new DetailLoader(deviceType, this, (byte) 10));
            // Same race handling as getItemFlow: the first flow stored for a key wins.
            flow = cache.putIfAbsent(deviceType, created);
            if (flow == null) {
                flow = created;
            }
        }
        return (StateFlow) flow;
    }

    public final StateFlow getHiddenCategoryFlow(String mediaType) {
        mediaType.getClass();
        // Only movie and series are keys here; live has no entry.
        return (StateFlow) MapUtils.getValue(mediaType, this.hiddenCategoryFlows);
    }

    public final StateFlow share(Flow deferred) {
        // Every shared flow passes through FlowBuilder variant 2 and starts under
        // SharedStyles.styleA in scope.
        return MathUtils.stateIn(new FlowBuilder(deferred, (byte) 2), this.scope, SharedStyles.styleA, null);
    }

    public final StateFlow shareWithRefresh(Flow deferred) {
        MutableStateFlow refreshTrigger = this.refreshTrigger;
        // The wrapped trigger becomes the upstream of ChannelFlowProducer, and AwaitLambda holds
        // the deferred flow as its transform.
        FlowWrapper refreshFlow = new FlowWrapper(refreshTrigger, (byte) 7);
        // getClass is a null check on deferred before it is captured.
        deferred.getClass();
        Flow refreshes = FlowOps.wrap(refreshFlow);
        AwaitLambda transform = new AwaitLambda(null, deferred);
        int i = FlowConcurrencyDefaults.DEFAULT_CONCURRENCY;
        BufferOverflow onBufferOverflow = BufferOverflow.SUSPEND;
        Flow combineTransform = new ChannelFlowProducer(transform, refreshes, EmptyCoroutineContext.INSTANCE, -2, onBufferOverflow);
        // The joined flow is then shared like any other, under styleA.
        return share(combineTransform);
    }
}
