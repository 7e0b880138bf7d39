/*
 * Packs many small deferred jobs into one Function0: the byte tag fixed at construction selects a
 * case in invoke, and the target is cast to whatever that case needs, so a tag paired with the
 * wrong target type throws ClassCastException. Cases cover a device identifier, iterators,
 * database helper and memory-cache construction, coroutine job cancellation, composition and
 * layout invalidation, and simple value reads; tags above 28 or negative fall to the default,
 * which applies a stored function to its argument. Every throwable, checked ones included, leaves
 * invoke as the same object through sneakyThrow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.Pair;
import android.app.ActivityManager;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.security.MessageDigest;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

import tv.marquee.player.MarqueeApp;
import tv.marquee.player.data.db.MarqueeDatabase_Impl;
import kotlin.jvm.functions.Function0;

public final class SwitchTask2 implements Function0 {
    public final byte switching_field;
    public final Object target;

    public SwitchTask2(Object obj, byte b) {
        this.switching_field = b;
        this.target = obj;
    }

    @Override // unnamed.Supplier
    public final Object invoke() {
        try {
            Object obj = this.target;
            Unit unit = Unit.INSTANCE;
            switch (this.switching_field) {
                case 0:
                    Context applicationContext = ((ChunkEstimator) obj).context;
                    // A device without an android_id falls back to the empty string, so hashing
                    // still runs.
                    String string = Settings.Secure.getString(applicationContext.getContentResolver(), "android_id");
                    if (string == null) {
                        string = "";
                    }
                    // SHA-256 gives 32 bytes, of which only the first 16 are used below.
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    byte[] bytes = "acme-box:".concat(string).getBytes(TextCharsets.defaultCharset);
                    bytes.getClass();
                    byte[] digest = messageDigest.digest(bytes);
                    StringBuilder sb = new StringBuilder();
                    // Each byte is masked to 0..255 and reduced mod 32 to pick one of the 32
                    // alphabet characters; a byte of -59 becomes 197, 197 % 32 = 5, giving 'F'.
                    // The result is always 16 characters and is the same for the same android_id.
                    for (int i = 0; i < 16; i++) {
                        sb.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".charAt((digest[i] & 255) % 32));
                    }
                    return sb.toString();
                case 1:
                    Object[] array = (Object[]) obj;
                    array.getClass();
                    // ElementDescriptor uses this tag to iterate its names array; a null array
                    // throws NullPointerException first.
                    return ArrayIteratorKt.iterator(array);
                case 2:
                    return CollectionUtils.fromPair((Pair) obj);
                case 3:
                    CameraProperty cameraProperty = (CameraProperty) obj;
                    boolean same = PackedValues.equal(0L, 0L);
                    View view = cameraProperty.view;
                    return same ? ByteArrays.fromView(view) : DatabaseUtil.create(CollectionUtils.fromContext(view.getContext()));
                case 4:
                    ((SurfaceRequestor) obj).request();
                    return unit;
                case 5:
                    ((Ampersand) obj).refresh();
                    return unit;
                case 6:
                    HelperConfig config = (HelperConfig) obj;
                    Context helperContext = config.context;
                    String databaseName = config.name;
                    Holder holder = new Holder((byte) 11, '\0');
                    holder.value = null;
                    OpenHelper.Callback callback = config.callback;
                    // Each call builds a new helper from the config's context, name and callback.
                    SQLiteOpenHelper helper = new OpenHelper(helperContext, databaseName, holder, callback);
                    // The returned helper carries the config's write-ahead-logging setting.
                    helper.setWriteAheadLoggingEnabled(config.useWriteAheadLogging);
                    return helper;
                case 7:
                    return ((Composer) obj).rememberedValue();
                case 8:
                    return (List) obj;
                case 9:
                    ((boolean[]) obj)[0] = true;
                    return unit;
                case 10:
                    // True when the state currently holds a non-empty collection.
                    return !((Collection) ((State) obj).getValue()).isEmpty();
                case 11:
                    Context cacheContext = (Context) ((HttpSourceFactory) obj).context;
                    // 20% of the app's memory class by default, 15% on low-RAM devices; if the
                    // lookup throws, 0.2 stays.
                    double percent = 0.2;
                    try {
                        Object activityService = cacheContext.getSystemService(ActivityManager.class);
                        activityService.getClass();
                        if (((ActivityManager) activityService).isLowRamDevice()) {
                            percent = 0.15;
                        }
                    } catch (Exception ignored) {
                        // keeps the default percentage
                    }
                    MemoryCacheImpl memoryCache = null;
                    // With percent only ever 0.2 or 0.15 this range check passes; outside [0.0,
                    // 1.0] Checks.fail is called instead of building a cache.
                    if (0.0 <= percent && percent <= 1.0) {
                        EntryStore weakEntries = new EntryStore();
                        weakEntries.entries = new LinkedHashMap<>();
                        // 256 MB is used when the memory class cannot be read.
                        int memoryClassMb = 256;
                        try {
                            Object activityService2 = cacheContext.getSystemService(ActivityManager.class);
                            activityService2.getClass();
                            ActivityManager activityManager = (ActivityManager) activityService2;
                            // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP; apps declaring a large
                            // heap size the cache from the larger class.
                            memoryClassMb = (cacheContext.getApplicationInfo().flags & 0x100000) != 0 ? activityManager.getLargeMemoryClass()
                                    : activityManager.getMemoryClass();
                        } catch (Exception ignored) {
                            // keeps the default memory class
                        }
                        // Size in bytes is percent times the memory class in MB times 1,048,576;
                        // for 0.2 and 256 MB that is 0.2 × 268,435,456 = 53,687,091 after
                        // truncation. The weak-entry store is shared by the strong cache and the
                        // returned cache.
                        StrongCache strongCache = new StrongCache((long) (percent * (memoryClassMb * 1048576L)), weakEntries);
                        memoryCache = new MemoryCacheImpl(strongCache, weakEntries);
                    } else {
                        Checks.fail("percent must be in the range [0.0, 1.0].");
                    }
                    return memoryCache;
                case 12:
                    return Duration.wrap(((CoroutineScope) obj).getCoroutineContext());
                case 13:
                    Object inputService = ((View) ((ViewRef) obj).view).getContext().getSystemService("input_method");
                    // getClass throws NullPointerException if the view's context has no input
                    // method service.
                    inputService.getClass();
                    return (InputMethodManager) inputService;
                case 14:
                    StateFlags stateFlags = ((StateOwner) obj).flags;
                    // False only when the flags are enabled and not active; a disabled owner
                    // always yields true.
                    return !stateFlags.isEnabled() || stateFlags.isActive();
                case 15:
                    NodeLayoutState layoutState = ((TreeNode) obj).layoutState;
                    // Marks the main measure pass for relayout, and the lookahead pass too when
                    // one exists.
                    layoutState.measurePass.pendingRelayout = true;
                    LookaheadPass lookaheadPass = layoutState.lookahead;
                    if (lookaheadPass != null) {
                        lookaheadPass.relayoutPending = true;
                    }
                    return unit;
                case 16:
                    PendingJob pendingTask = (PendingJob) obj;
                    // Cancels the job only while the done state is false, and skips a job that was
                    // never set.
                    if (!(Boolean) pendingTask.done.getValue()) {
                        Job plaintive = pendingTask.job;
                        if (plaintive != null) {
                            plaintive.cancel(null);
                        }
                    }
                    return unit;
                case 17:
                    return ((Model) ((ModelHolder) obj).state.getValue()).result;
                case 18:
                    Job jobHandle = ((JobOwner) obj).job;
                    // Cancels the owner's job if one is set; nothing happens when it is null.
                    if (jobHandle != null) {
                        jobHandle.cancel(null);
                    }
                    return unit;
                case 19:
                    ValuesStore store = (ValuesStore) ((StoreOwner) obj).holder.store;
                    // A disposed store is skipped. entered is set only after install, so a later
                    // call on the same store reaches StateChecks.error.
                    if (!store.disposed) {
                        if (store.entered) {
                            StateChecks.error("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        store.install();
                        store.entered = true;
                    }
                    return unit;
                case 20:
                    CompositionHost host = (CompositionHost) obj;
                    // Steps run in this order: the host is prepared, its content replaced by
                    // EmptyContent, then the owner's tracker is reset and the dispose callback, if
                    // any, runs last.
                    host.prepare();
                    host.apply(EmptyContent.INSTANCE);
                    HostOwner owner = host.owner;
                    owner.tracker.reset();
                    DisposeCallback disposeCallback = owner.callback;
                    if (disposeCallback != null) {
                        disposeCallback.dispose();
                    }
                    return unit;
                case 21:
                    MarqueeApp app = (MarqueeApp) obj;
                    return app.getContainer().getHttp();
                case 22:
                    // A new repository is built around the database on each call.
                    return new MediaRepository((MarqueeDatabase_Impl) obj);
                case 23:
                    InvalidationQueue queue = (InvalidationQueue) obj;
                    // Clears the scheduled flag, then drains the pending nodes and after them the
                    // pending targets.
                    queue.scheduled = false;
                    HashSet hashSet = new HashSet<>();
                    MutableVector pendingNodes = queue.nodes;
                    if (pendingNodes != null) {
                        Object[] nodeItems = pendingNodes.getContent();
                        int nodeCount = pendingNodes.getSize();
                        for (int i1 = 0; i1 < nodeCount; i1++) {
                            TreeNode treeNode = (TreeNode) nodeItems[i1];
                            // The parallel state vector is created on demand with room for 16
                            // entries; a node whose index is past its size gets a null state.
                            MutableVector nodeStates = queue.nodeStates;
                            if (nodeStates == null) {
                                nodeStates = new MutableVector(new Object[16], 0);
                                queue.nodeStates = nodeStates;
                            }
                            NodeState nodeState = (NodeState) (i1 < nodeStates.getSize() ? nodeStates.getContent()[i1] : null);
                            Modifier.Node headNode = treeNode.nodes.head;
                            // Only attached nodes are invalidated; detached ones are dropped when
                            // the vector is cleared.
                            if (headNode.isAttached()) {
                                InvalidationQueue.invalidate(headNode, nodeState);
                            }
                        }
                        // Both the pending list and its parallel state list are emptied, so the
                        // next flush starts from index 0 on both.
                        pendingNodes.clear();
                        MutableVector clearedNodeStates = queue.nodeStates;
                        if (clearedNodeStates != null) {
                            clearedNodeStates.clear();
                        }
                    }
                    MutableVector pendingTargets = queue.targets;
                    if (pendingTargets != null) {
                        Object[] targetItems = pendingTargets.getContent();
                        int targetCount = pendingTargets.getSize();
                        for (int i2 = 0; i2 < targetCount; i2++) {
                            Modifier.Node targetNode = (TargetNode) targetItems[i2];
                            MutableVector targetStates = queue.targetStates;
                            if (targetStates == null) {
                                targetStates = new MutableVector(new Object[16], 0);
                                queue.targetStates = targetStates;
                            }
                            // Targets follow the same index pairing with targetStates as nodes do
                            // with nodeStates.
                            NodeState targetState = (NodeState) (i2 < targetStates.getSize() ? targetStates.getContent()[i2] : null);
                            if (targetNode.isAttached()) {
                                InvalidationQueue.invalidate(targetNode, targetState);
                            }
                        }
                        pendingTargets.clear();
                        MutableVector clearedTargetStates = queue.targetStates;
                        if (clearedTargetStates != null) {
                            clearedTargetStates.clear();
                        }
                    }
                    for (TargetNode invalidated : (HashSet<TargetNode>) hashSet) {
                        invalidated.onInvalidated();
                    }
                    return unit;
                case 24:
                    return ((ResettableFlagHolder) obj).value;
                case 25:
                    return ((Coordinator) obj).snapshot();
                case 26:
                    // The current navigator value is cast to DownloadsNavigator; any other type
                    // throws ClassCastException.
                    return (DownloadsNavigator) ((NavigatorHost) obj).state.current.getValue();
                case 27:
                    // Runs the nested task first; its result, an OkHttp Call.Factory, is what the image fetcher calls.
                    return (okhttp3.Call.Factory) ((SwitchTask2) obj).invoke();
                case 28:
                    // A new ScopeHolder wraps the target on every call.
                    return new ScopeHolder(obj);
                default:
                    PendingCall pendingCall = (PendingCall) obj;
                    // Handles every tag not listed above, including negative bytes.
                    return pendingCall.function.apply(pendingCall.argument);
            }
        } catch (Throwable thrown) {
            // Catches everything, runtime exceptions and errors included, and throws the same
            // object on, so callers see the original type without a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from MessageDigest) unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked at run time, which lets a checked exception
        // pass through a method with no throws clause for it; the RuntimeException return type
        // lets call sites write throw.
        throw (T) thrown;
    }
}
