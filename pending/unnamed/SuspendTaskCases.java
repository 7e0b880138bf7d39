package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.Updater;
import androidx.room.util.DBUtil;
import kotlin.text.Regex;
import kotlin.Result.Failure;
import okhttp3.ResponseBody;
import okhttp3.OkHttpClient;import androidx.compose.runtime.MutableIntState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.State;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// SuspendTask cases moved unchanged: no file builds kinds 0-5, 7, 9 and 10 (8 is built, 11 is
// Updater's download): create's cases 1 and 7 and invokeSuspend's cases 0-5, 7, 9, 10 and the default (12).
// Kind 6 (create and invokeSuspend, the two gesture loops) too: only PointerEventHandler's default branch builds it,
// and nothing builds that branch (PointerEventHandler is made with kinds 2 and 3 only).
abstract class SuspendTaskCases extends SuspendLambda {
    public final byte classId;
    public final Object second;
    public final Object third;
    public Object first;

    SuspendTaskCases(Object obj, Object obj2, Continuation continuation, byte b) {
        super(2, continuation);
        this.classId = b;
        this.second = obj;
        this.third = obj2;
    }

    public final Continuation create(Continuation continuation, Object obj) {
        byte b = this.classId;
        Object third = this.third;
        Object second = this.second;
        switch (b) {
            case 1: {
                SuspendTask task = new SuspendTask((ReportRequest) second, (ReportData) third, continuation, (byte) 1);
                task.first = obj;
                return task;
            }
            case 6: {
                SuspendTask task = new SuspendTask((ProgressSource) second, (ProgressTarget) third, continuation, (byte) 6);
                task.first = obj;
                return task;
            }
            case 7: {
                SuspendTask task = new SuspendTask((CancelHandle) second, (Function0) third, continuation, (byte) 7);
                task.first = obj;
                return task;
            }
        }
        return null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            byte b = this.classId;
            int index = 0;
            Unit unit = Unit.INSTANCE;
            switch (b) {
                case 0: {
                    JsonUtils.throwOnFailure(obj);
                    RequestBuilder requestBuilder = new RequestBuilder((byte) 4);
                    // Trailing '/' is trimmed from the base so that appending a path that starts
                    // with '/' does not give a double slash.
                    String trimEnd = JsonUtils.trimEnd("https://activation.service.example", '/');
                    String str3 = (String) this.first;
                    requestBuilder.url(trimEnd + str3);
                    int i = ReportConstants.VERSION;
                    JSONObject jSONObject = (JSONObject) this.second;
                    String jSONObject2 = jSONObject.toString();
                    jSONObject2.getClass();
                    Regex matcher2 = MediaType.pattern;
                    requestBuilder.method("POST", RequestBody.create(jSONObject2, Closer.toMediaType("application/json")));
                    HttpRequest httpRequest = new HttpRequest(requestBuilder);
                    OkHttpClient httpClient = ((ActivationManager) this.third).stateRepo;
                    HttpResponse httpResponse = new HttpCall(httpClient, httpRequest).execute();
                    ServerReply parseLoginResponse;
                    try {
                        LoginResponseParser parser = LoginResponseParser.INSTANCE;
                        int i2 = httpResponse.code;
                        String i3 = httpResponse.body.string();
                        parser.getClass();
                        parseLoginResponse = LoginResponseParser.parseLoginResponse(i2, i3);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            Closer.closeSuppressed(httpResponse, th);
                        }
                    }
                    httpResponse.close();
                    return parseLoginResponse;
                }
                case 1: {
                    ReportData reportData = (ReportData) this.third;
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    JsonUtils.throwOnFailure(obj);
                    ReportRequest reportRequest = (ReportRequest) this.second;
                    Function1 action = reportRequest.log;
                    ApiService apiService = reportRequest.apiService;
                    ReportStatus reportStatus = ReportStatus.FAILED;
                    Answer answer;
                    // Without an apiService no request is made and the answer is FAILED.
                    if (apiService == null) {
                        answer = new Answer(reportStatus);
                    } else {
                        try {
                            OkHttpClient httpClient2 = reportRequest.client;
                            MediaType mediaType = ReportRequest.jsonType;
                            HttpRequest buildFeedbackRequest = PlayerUtils.buildFeedbackRequest(apiService.endpoint, reportData);
                            httpClient2.getClass();
                            HttpResponse httpResponse2 = new HttpCall(httpClient2, buildFeedbackRequest).execute();
                            try {
                                int i4 = httpResponse2.code;
                                Object str;
                                try {
                                    // A failed body read is not fatal. parseResponse then gets
                                    // null and only the HTTP code.
                                    str = httpResponse2.body.string();
                                } catch (Throwable th) {
                                    str = new Failure(th);
                                }
                                answer = PlayerUtils.parseResponse(i4, (String) (str instanceof Failure ? null : str));
                                action.invoke("App report " + reportData.name + ": " + answer.sent.name().toLowerCase(Locale.ROOT) + " (HTTP " + httpResponse2.code + ")");
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    Closer.closeSuppressed(httpResponse2, th);
                                }
                            }
                            httpResponse2.close();
                            return answer;
                        } catch (Exception e) {
                            action.invoke("App report not sent: ".concat(e.getClass().getSimpleName()));
                            answer = new Answer(reportStatus);
                        }
                    }
                    return answer;
                }
                case 2: {
                    MutableState mutableState = (MutableState) this.third;
                    MutableState mutableState1 = (MutableState) this.second;
                    JsonUtils.throwOnFailure(obj);
                    Iterable categories = (List) this.first;
                    // A null category list leaves both selections untouched. Otherwise each
                    // selection is cleared only when its id is no longer in the list.
                    if (categories != null) {
                        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));
                        for (CategoryEntry entry : (Iterable<CategoryEntry>) categories) {
                            list.add(entry.id);
                        }
                        Set set = CollectionsKt.toSet(list);
                        List entries = CategoryOrderScreenKt.entries;
                        CategoryRef value = (CategoryRef) mutableState1.getValue();
                        if (value != null && !set.contains(value.id)) {
                            mutableState1.setValue(null);
                        }
                        CategoryEntry value1 = (CategoryEntry) mutableState.getValue();
                        if (value1 != null && !set.contains(value1.id)) {
                            mutableState.setValue(null);
                        }
                    }
                    return unit;
                }
                case 3: {
                    JsonUtils.throwOnFailure(obj);
                    State loadStateHolder = (MutableState) this.first;
                    CardDefaults defaults = CardKt.defaults;
                    LoadState value = (LoadState) loadStateHolder.getValue();
                    LoadedState loaded;
                    // Nothing changes unless the state is LoadedState. The title falls back from
                    // localizedName to name to the movie item's name.
                    if (value instanceof LoadedState) {
                        loaded = (LoadedState) value;
                    } else {
                        loaded = null;
                    }
                    if (loaded != null) {
                        MutableState mutableState = (MutableState) this.third;
                        MovieItem movieItem = (MovieItem) this.second;
                        MovieInfo movieInfo = (MovieInfo) loaded.data;
                        String name;
                        if (movieInfo != null) {
                            name = movieInfo.localizedName;
                            if (name == null) {
                                name = movieInfo.name;
                            }
                            if (name == null) {
                                name = movieItem.name;
                            }
                        } else {
                            name = movieItem.name;
                        }
                        mutableState.setValue(name);
                    }
                    return unit;
                }
                case 4: {
                    JsonUtils.throwOnFailure(obj);
                    MediaRepository xtreamDao = ((SyncManager) this.first).dao;
                    // All reads here are blocking database calls. Movie titles fall back to the
                    // title stored in the progress row when no title is found by id.
                    Iterable movieProgress = (List) DBUtil.performBlocking(xtreamDao.driver, true, false, new TypedQuery("movie", (byte) 8));
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(movieProgress, 10));
                    for (EpisodeProgressInfo episodeProgressInfo : (Iterable<EpisodeProgressInfo>) movieProgress) {
                        long id = episodeProgressInfo.id;
                        String vodTitleById = (String) DBUtil.performBlocking(xtreamDao.driver, true, false, new IdQuery(id, (byte) 5));
                        if (vodTitleById == null) {
                            vodTitleById = episodeProgressInfo.title;
                        }
                        arrayList2.add(new PlaybackProgress("movie", id, vodTitleById, episodeProgressInfo));
                    }
                    List episodeProgress = (List) DBUtil.performBlocking(xtreamDao.driver, true, false, new TypedQuery("episode", (byte) 8));
                    ArrayList arrayList3 = new ArrayList();
                    Iterator iterator = episodeProgress.iterator();
                    while (iterator.hasNext()) {
                        Long l = ((EpisodeProgressInfo) iterator.next()).seriesId;
                        if (l != null) {
                            arrayList3.add(l);
                        }
                    }
                    // Only series that have episode progress and are also in the set held in
                    // second are kept, and of those only the ones with a channel name.
                    Iterable seriesIds = CollectionsKt.intersect(CollectionsKt.toSet(arrayList3), (Iterable) (Set) this.second);
                    ArrayList arrayList = (ArrayList) this.third;
                    ArrayList arrayList4 = new ArrayList();
                    for (Number number : (Iterable<Number>) seriesIds) {
                        long longValue = number.longValue();
                        String channelName = xtreamDao.getChannelName(longValue);
                        Pair channelToChannelEntityPair = channelName != null ? new Pair(Long.valueOf(longValue), channelName) : null;
                        if (channelToChannelEntityPair != null) {
                            arrayList4.add(channelToChannelEntityPair);
                        }
                    }
                    Map map = MapsKt.toMap(arrayList4);
                    Iterable recentChannels = (List) DBUtil.performBlocking(xtreamDao.driver, true, false, new PlainQuery((byte) 4));
                    ArrayList arrayList5 = new ArrayList();
                    for (RecentChannel recentChannel : (Iterable<RecentChannel>) recentChannels) {
                        String categoryName = xtreamDao.getCategoryName(recentChannel.channelId);
                        // Live entries whose lookup returns no name are dropped rather than added
                        // with a null title.
                        PlaybackProgress categoryHistoryEntity = categoryName != null ? new PlaybackProgress("live", recentChannel.channelId, categoryName, recentChannel) : null;
                        if (categoryHistoryEntity != null) {
                            arrayList5.add(categoryHistoryEntity);
                        }
                    }
                    Iterable categories = (List) DBUtil.performBlocking(xtreamDao.driver, true, false, new PlainQuery((byte) 3));
                    int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(categories, 10));
                    // Capacity never goes below 16. The LinkedHashMap keeps query order, and a
                    // later category with the same (type, name) pair overwrites the earlier one.
                    if (mapCapacity < 16) {
                        mapCapacity = 16;
                    }
                    LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
                    for (Category category : (Iterable<Category>) categories) {
                        linkedHashMap.put(new Pair(category.kind, category.name), SyncManager.keyToString(category));
                    }
                    List searchHistory = (List) DBUtil.performBlocking(xtreamDao.driver, true, false, new PlainQuery((byte) 2));
                    return new LibraryState(arrayList, arrayList2, episodeProgress, map, arrayList5, linkedHashMap, searchHistory);
                }
                case 5: {
                    JsonUtils.throwOnFailure(obj);
                    MutableState mutableState2 = (MutableState) this.third;
                    MutableState mutableState3 = (MutableState) this.first;
                    DateTimeFormatter timeFormatter = GuideScreensKt.timeFormatter;
                    Long value = (Long) mutableState3.getValue();
                    String message;
                    if (value != null) {
                        Long lockedId = (Long) this.second;
                        long longValue = value.longValue();
                        // The message is set only when the pending id equals lockedId. A null
                        // lockedId never matches.
                        if ((lockedId == null || longValue != lockedId.longValue() ? null : value) != null) {
                            message = "Locked channel skipped";
                        } else {
                            message = null;
                        }
                    } else {
                        message = null;
                    }
                    mutableState2.setValue(message);
                    // The pending id is cleared every time, whether or not anything was skipped.
                    mutableState3.setValue(null);
                    return unit;
                }
                case 6: {
                    JsonUtils.throwOnFailure(obj);
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                    ProgressSource progressSource = (ProgressSource) this.second;
                    ProgressTarget progressTarget = (ProgressTarget) this.third;
                    // Two jobs, variants 1 and 2, start on the same scope. Only the second job is
                    // returned.
                    MediaDownloadUi.startCoroutineWithDefaults(coroutineScope2, null, new ProgressJob(progressSource, progressTarget, null, (byte) 1), 1);
                    return MediaDownloadUi.startCoroutineWithDefaults(coroutineScope2, null, new ProgressJob(progressSource, progressTarget, null, (byte) 2), 1);
                }
                case 7: {
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.first;
                    JsonUtils.throwOnFailure(obj);
                    Function0 actionCallback = (Function0) this.third;
                    // Failures from the callback are swallowed so that cancellation below still
                    // runs.
                    try {
                        Function0 none = actionCallback;
                        actionCallback.invoke();
                    } catch (Throwable unused) {
                    }
                    CancelHandle cancelHandle = (CancelHandle) this.second;
                    if (cancelHandle != null) {
                        ((CancelImpl) cancelHandle).cancel();
                    }
                    return unit;
                }
                case 9: {
                    MutableIntState mutableIntState = (MutableIntState) this.third;
                    MutableState mutableState = (MutableState) this.second;
                    JsonUtils.throwOnFailure(obj);
                    State flagState = (MutableState) this.first;
                    List entries = ChannelScreenKt.entries;
                    // This fires once: the second flag is reset to false in the same step that
                    // increments the counter by 1.
                    if ((Boolean) flagState.getValue() && (Boolean) mutableState.getValue()) {
                        mutableState.setValue(Boolean.FALSE);
                        IntStates.add(mutableIntState, 1);
                    }
                    return unit;
                }
                case 10: {
                    JsonUtils.throwOnFailure(obj);
                    MutableState mutableState4 = (MutableState) this.first;
                    List entries = ChannelScreenKt.entries;
                    Iterable value = (List) mutableState4.getValue();
                    // This applies only while a list is pending and the selection is
                    // OpenSelection.
                    if (value != null && MediaDownloadUi.areEqual((ChannelSelection) ((MutableState) this.second).getValue(), OpenSelection.INSTANCE)) {
                        Iterable value1 = (List) ((MutableState) this.third).getValue();
                        if (value1 != null) {
                            ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(value1, 10));
                            for (ChannelEntry channelEntry : (Iterable<ChannelEntry>) value1) {
                                long id = channelEntry.id;
                                list.add(Long.valueOf(id));
                            }
                            // Only ids present in both lists are compared, each kept in its own
                            // list's order. For example, current [1,2,3] against pending [2,3]
                            // gives [2,3] both times, which match, so the pending list is cleared.
                            // Pending [3,2] would be kept.
                            Set set = CollectionsKt.intersect((Iterable) CollectionsKt.toSet(list), (Iterable) CollectionsKt.toSet(value));
                            ArrayList list1 = new ArrayList();
                            int size = list.size();
                            while (index < size) {
                                Object item = list.get(index);
                                index++;
                                long longValue = ((Number) item).longValue();
                                if (set.contains(Long.valueOf(longValue))) {
                                    list1.add(item);
                                }
                            }
                            ArrayList list2 = new ArrayList();
                            for (Object item : value) {
                                long longValue = ((Number) item).longValue();
                                if (set.contains(Long.valueOf(longValue))) {
                                    list2.add(item);
                                }
                            }
                            if (list1.equals(list2)) {
                                mutableState4.setValue(null);
                            }
                        }
                    }
                    return unit;
                }
                default: {
                    JsonUtils.throwOnFailure(obj);
                    ExoPlayer exoPlayer = (ExoPlayer) this.first;
                    PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
                    State focused = (MutableState) this.second;
                    PlaybackOptions playbackOptions = PlaybackScreenKt.defaultOptions;
                    // Speed is 2.0 while focused and otherwise the value from third. Pitch always
                    // stays 1.0.
                    float speed = ((Boolean) focused.getValue()).booleanValue() ? 2.0F : ((Size2) this.third).getSpeed();
                    PlaybackParameters newParameters = new PlaybackParameters(speed, 1.0F);
                    ExoPlayerAdapter exoPlayerAdapter = (ExoPlayerAdapter) exoPlayer;
                    exoPlayerAdapter.verifyApplicationThread();
                    // Identical parameters are skipped, so repeated calls send no message.
                    if (!exoPlayerAdapter.snapshot.playbackParameters.equals(newParameters)) {
                        PlaybackSnapshot playbackSnapshot = exoPlayerAdapter.snapshot.withPlaybackParameters(newParameters);
                        // The pending acknowledgement count is raised before message 4 is sent,
                        // and the snapshot is updated afterwards.
                        exoPlayerAdapter.pendingAcks++;
                        exoPlayerAdapter.internalPlayer.handler.obtainMessage(4, newParameters).sendToTarget();
                        // -9223372036854775807L marks an unset position
                        exoPlayerAdapter.updateSnapshot(playbackSnapshot, 0, false, 5, -9223372036854775807L, -1);
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw new RuntimeException(thrown);
        }
    }
}
