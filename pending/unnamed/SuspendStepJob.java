/*
 * Runs one of twelve small coroutine bodies, chosen by the byte kind, each as a two-argument
 * suspend lambda. The caller invokes the object with a scope or an address and a continuation.
 * invoke asks create for a fresh instance bound to that continuation, then runs that instance's
 * invokeSuspend with Unit as the resumed result. create copies kind and target into the new
 * instance. It either carries over the value captured at construction or stores the invoke
 * argument as value. invokeSuspend then casts target and value to the types its kind expects, so a
 * mismatched pairing fails with ClassCastException.
 */
package unnamed;

import kotlin.collections.EmptySet;

import kotlin.Pair;
import okhttp3.OkHttpClient;
import kotlin.Result.Failure;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.view.View;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import tv.marquee.player.data.db.MarqueeDatabase;

/**
 * Two-argument suspend lambda whose body is selected by {@link #kind}.
 */
public final class SuspendStepJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke, create and invokeSuspend. Kinds 0 to 10 have their own cases;
     * any other byte falls to the default branch, which create rebuilds as kind 11.
     */
    public final byte kind;
    /**
     * Object the body acts on, fixed at construction; its runtime type depends on kind, for
     * example a JobSlot for kind 1 or a File for kind 10.
     */
    public final Object target;
    /**
     * Either captured at construction (kinds 0, 3, 4, 8, 10 and default) or filled in by create
     * with the invoke argument (kinds 1, 2, 5, 6, 7, 9), which is then a scope or, for kind 6, an
     * address.
     */
    public Object value;

    /**
     * Used for kinds whose value is assigned afterwards by create, so value starts as null here.
     */
    public SuspendStepJob(byte kind, Continuation continuation, Object target) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Used for kinds that capture their value up front; the parameter order differs from the other
     * constructor so the two overloads stay distinct.
     */
    public SuspendStepJob(Object value, Object target, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    /**
     * Dedicated to kind 4, which pairs a DatabaseAccess target with the list it will write.
     */
    public SuspendStepJob(DatabaseAccess access, List list, Continuation continuation) {
        super(2, continuation);
        kind = 4;
        target = access;
        value = list;
    }

    /**
     * Each branch builds a fresh instance through create and runs its body with Unit as the
     * result. Kinds 0, 4, 8 and default discard what the body returns and answer Unit; the others
     * pass the body's return value back. Only kind 6 casts the argument to Inet4Address; the rest
     * cast it to CoroutineScope.
     */
    @Override
    public final Object invoke(Object arg, Object continuation) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) arg;
                    ((SuspendStepJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    CoroutineScope scope = (CoroutineScope) arg;
                    return ((SuspendStepJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
                }
            case 2:
                {
                    CoroutineScope scope = (CoroutineScope) arg;
                    return ((SuspendStepJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
                }
            case 3:
                {
                    CoroutineScope scope = (CoroutineScope) arg;
                    return ((SuspendStepJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
                }
            case 4:
                {
                    CoroutineScope scope = (CoroutineScope) arg;
                    ((SuspendStepJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    CoroutineScope scope = (CoroutineScope) arg;
                    return ((SuspendStepJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
                }
            case 6:
                {
                    Inet4Address address = (Inet4Address) arg;
                    return ((SuspendStepJob) create((Continuation) continuation, address)).invokeSuspend(unit);
                }
            case 7:
                {
                    CoroutineScope scope = (CoroutineScope) arg;
                    return ((SuspendStepJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
                }
            case 8:
                {
                    CoroutineScope scope = (CoroutineScope) arg;
                    ((SuspendStepJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 9:
                {
                    CoroutineScope scope = (CoroutineScope) arg;
                    return ((SuspendStepJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
                }
            case 10:
                {
                    CoroutineScope scope = (CoroutineScope) arg;
                    return ((SuspendStepJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
                }
            default:
                {
                    CoroutineScope scope = (CoroutineScope) arg;
                    ((SuspendStepJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    /**
     * Forwards to the overload below with the arguments swapped, so both entry points share one
     * switch.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return create(continuation, value);
    }

    /**
     * Returns a new instance on every call rather than reusing this one. The argument is kept only
     * by kinds 1, 2, 5, 6, 7 and 9; the other kinds ignore it and copy this.value instead.
     */
    public final Continuation create(Continuation continuation, Object value) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return new SuspendStepJob((List) this.value, (MutableState) target, continuation, (byte) 0);
            case 1:
                {
                    SuspendStepJob job = new SuspendStepJob((byte) 1, continuation, (JobSlot) target);
                    job.value = value;
                    return job;
                }
            case 2:
                {
                    SuspendStepJob job = new SuspendStepJob((byte) 2, continuation, (DemoHostCheck) target);
                    job.value = value;
                    return job;
                }
            case 3:
                return new SuspendStepJob((NameChanges) this.value, (NameRepository) target, continuation, (byte) 3);
            case 4:
                return new SuspendStepJob((DatabaseAccess) target, (List) this.value, continuation);
            case 5:
                {
                    SuspendStepJob job = new SuspendStepJob((byte) 5, continuation, (ValueSource) target);
                    job.value = value;
                    return job;
                }
            case 6:
                {
                    SuspendStepJob job = new SuspendStepJob((byte) 6, continuation, (Inet4Address) target);
                    job.value = value;
                    return job;
                }
            case 7:
                {
                    SuspendStepJob job = new SuspendStepJob((byte) 7, continuation, (ValueLoader) target);
                    job.value = value;
                    return job;
                }
            case 8:
                return new SuspendStepJob((View) this.value, (Function2) target, continuation, (byte) 8);
            case 9:
                {
                    SuspendStepJob job = new SuspendStepJob((byte) 9, continuation, (Endpoint) target);
                    job.value = value;
                    return job;
                }
            case 10:
                return new SuspendStepJob((Updater) this.value, (File) target, continuation, (byte) 10);
            // Any kind outside 0 to 10 is rebuilt as kind 11, so its copy still lands in the
            // default branch.
            default:
                return new SuspendStepJob((StateCheck) this.value, (MutableState) target, continuation, (byte) 11);
        }
    }

    /**
     * Every branch first calls throwOnFailure on result, so a failed resume rethrows before any
     * work is done; kinds 2, 5, 7 and 9 read their scope just before that check.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        // Serves as the loop index in kind 0 and as the installed flag in kind 1.
        int i = 0;
        Object unit = Unit.INSTANCE;
        // Stays null unless kind 10 sets a message; kinds 5 and 7 return it when their call
        // throws, so their callers see null on failure.
        Object answer = null;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // clears the state once both lists hold their shared ids in the same order
                    ResultChecks.throwOnFailure(result);
                    MutableState state = (MutableState) target;
                    ListDefault defaults = ListDefaults.VALUE;
                    Iterable current = (List) state.getValue();
                    if (current != null) {
                        Iterable items = (List) this.value;
                        if (items != null) {
                            // Holds the ids taken from this.value in item order, boxed as Long so
                            // they can be compared against the state's numbers.
                            ArrayList list = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(items, 10));
                            for (IdItem item : (Iterable<IdItem>) items) {
                                long id = item.id;
                                list.add(new Long(id));
                            }
                            // Only ids present in both lists are compared, so ids unique to either
                            // side don't affect the result; a null state or a null item list
                            // leaves the state untouched.
                            Set common = CollectionOps.intersect((Iterable) CollectionOps.toSet(list), (Iterable) CollectionOps.toSet(current));
                            ArrayList list2 = new ArrayList<>();
                            int size = list.size();
                            while (i < size) {
                                Object next = list.get(i);
                                i++;
                                long longValue = ((Number) next).longValue();
                                if (common.contains(new Long(longValue))) {
                                    list2.add(next);
                                }
                            }
                            // list2 keeps the items' order and list3 keeps the state's order, each
                            // filtered to the shared ids.
                            ArrayList list3 = new ArrayList<>();
                            for (Object next : current) {
                                long longValue = ((Number) next).longValue();
                                if (common.contains(new Long(longValue))) {
                                    list3.add(next);
                                }
                            }
                            // Example: items with ids 1, 2, 3 against a state of 3, 1, 4 give
                            // shared {1, 3}; list2 is [1, 3] and list3 is [3, 1], so the state is
                            // kept. A state of 1, 5, 3 gives [1, 3] on both sides and is cleared.
                            if (list2.equals(list3)) {
                                state.setValue(null);
                            }
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    // the new job receives the one it replaces
                    ResultChecks.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.value;
                    JobSlot slot = (JobSlot) target;
                    // getAndSet empties the slot atomically, so only one caller ever receives a
                    // given previous job.
                    Job previous = (Job) slot.activeJob.getAndSet(null);
                    AtomicReference activeJob = slot.activeJob;
                    // The new job is launched before it is stored, so the slot stays empty until
                    // the compareAndSet below succeeds or another job takes it.
                    LaunchedJob job = CoreUtils.launch(scope, null, new SuspendBlock(previous, slot, null, (byte) 1), 3);
                    // Returns true only if this job was installed. If another job filled the slot
                    // first, the result is false, the slot keeps that other job and this job is
                    // cancelled; the loop retries only while the slot is empty.
                    while (true) {
                        if (activeJob.compareAndSet(null, job)) {
                            i = 1;
                        } else if (activeJob.get() == null) {
                            continue;
                        }
                        if (i == 0) {
                            ((Job) job).cancel(null);
                        }
                        return i != 0;
                    }
                }
            case 2:
                {
                    CoroutineScope scope = (CoroutineScope) this.value;
                    ResultChecks.throwOnFailure(result);
                    DemoHostCheck check = (DemoHostCheck) target;
                    // Trimming and lowercasing with Locale.ROOT makes the host independent of the
                    // device language; for example, " Example.COM " becomes "example.com".
                    String host = StringOps.trim(check.host).toString().toLowerCase(Locale.ROOT);
                    host.getClass();
                    Object outcome;
                    // A blank host answers false at once, without any network request.
                    if (host.length() == 0) {
                        outcome = Boolean.FALSE;
                    } else {
                        // The same nonce goes out as the "n" query parameter and is passed to the
                        // response check, so the check can compare it with what the server sent
                        // back.
                        String nonce = (String) check.nonce.get();
                        RequestBuilder builder = new RequestBuilder((byte) 4);
                        nonce.getClass();
                        // Builds an https URL of the host with one fixed path segment and the
                        // nonce; the no-store header asks caches not to keep the reply.
                        UrlBuilder url = new UrlBuilder();
                        url.scheme("https");
                        url.host(host);
                        url.addPathSegment("cherry-demo-check");
                        url.addQueryParameter("n", nonce);
                        builder.url = url.build();
                        builder.header("Cache-Control", "no-store");
                        HttpRequest request = new HttpRequest(builder);
                        // These labelled blocks act as a try-with-resources. Exceptions from
                        // executing the call, reading the body or closing the response all become
                        // a Failure, and the response is closed on both the normal and the error
                        // path.
                        done: {
                            Throwable error;
                            failed: {
                                HttpResponse response;
                                try {
                                    OkHttpClient client = check.client;
                                    response = new HttpCall(client, request).execute();
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                boolean valid;
                                try {
                                    // The check gets the status code, the final request URL,
                                    // whether a TLS handshake took place, the body text, the nonce
                                    // and the host.
                                    valid = ResponseChecks.isValid(response.code, response.request.url, response.handshake != null,
                                            response.body().string(), nonce, host);
                                } catch (Throwable thrown) {
                                    try {
                                        throw thrown;
                                    } catch (Throwable rethrown) {
                                        try {
                                            Closeables.closeFinally(response, thrown);
                                            throw rethrown;
                                        } catch (Throwable closeError) {
                                            error = closeError;
                                            break failed;
                                        }
                                    }
                                }
                                try {
                                    response.close();
                                    outcome = valid;
                                    break done;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                }
                            }
                            outcome = new Failure(error);
                        }
                        // Any failure along the way turns into false, so a network error reads the
                        // same as an invalid reply.
                        Boolean fallback = Boolean.FALSE;
                        if (outcome instanceof Failure) {
                            outcome = fallback;
                        }
                    }
                    return outcome;
                }
            case 3:
                {
                    // maps each id whose stored name differs to the first match for the new name
                    ResultChecks.throwOnFailure(result);
                    Map names = ((NameChanges) this.value).names;
                    NameDao dao = ((NameRepository) target).dao;
                    ArrayList changed = new ArrayList<>();
                    for (Map.Entry entry : (Set<Map.Entry>) names.entrySet()) {
                        long key = ((Number) entry.getKey()).longValue();
                        String name = (String) entry.getValue();
                        Pair pair;
                        // Ids whose stored name already equals the new name yield no pair and are
                        // left out of the result.
                        if (CoreUtils.areEqual(dao.nameFor(key), name)) {
                            pair = null;
                        } else {
                            Long id = new Long(key);
                            dao.getClass();
                            name.getClass();
                            // Runs the lookup for the new name as a blocking query on the DAO's
                            // database; the map stores the first element of the returned list.
                            Object match = CollectionOps.firstElement((List) DbRunner.performBlocking(dao.database, true, false, new QueryBlock(name, (byte) 10)));
                            pair = new Pair(id, match);
                        }
                        if (pair != null) {
                            changed.add(pair);
                        }
                    }
                    // The result maps each changed id to its match; ids whose name is unchanged
                    // are absent from it.
                    return MapOps.toMap(changed);
                }
            case 4:
                {
                    ResultChecks.throwOnFailure(result);
                    DatabaseAccess access = (DatabaseAccess) target;
                    BaseDatabase database = (MarqueeDatabase) access.database;
                    List list = (List) this.value;
                    // The list is handed to a DbAction, which runs through the database's
                    // runInTransaction rather than directly.
                    DbAction action = new DbAction(access, list, (byte) 13);
                    database.getClass();
                    database.runInTransaction(new ActionRunnable(action, (byte) 26));
                    return unit;
                }
            case 5:
                {
                    CoroutineScope scope = (CoroutineScope) this.value;
                    ResultChecks.throwOnFailure(result);
                    ValueSource source = (ValueSource) target;
                    Object computed;
                    try {
                        // Any Throwable from compute is caught and turned into a Failure, so this
                        // branch returns null on error instead of throwing.
                        computed = source.compute();
                    } catch (Throwable e) {
                        computed = new Failure(e);
                    }
                    return !(computed instanceof Failure) ? computed : answer;
                }
            case 6:
                {
                    Inet4Address address = (Inet4Address) this.value;
                    ResultChecks.throwOnFailure(result);
                    // True when the newly passed address differs from the target; equal addresses
                    // give false.
                    return !CoreUtils.areEqual(address, (Inet4Address) target);
                }
            case 7:
                {
                    CoroutineScope scope = (CoroutineScope) this.value;
                    ResultChecks.throwOnFailure(result);
                    ValueLoader loader = (ValueLoader) target;
                    Object loaded;
                    try {
                        // Like kind 5, a throwing load becomes a null result.
                        loaded = loader.load();
                    } catch (Throwable e) {
                        loaded = new Failure(e);
                    }
                    return !(loaded instanceof Failure) ? loaded : answer;
                }
            case 8:
                {
                    ResultChecks.throwOnFailure(result);
                    View view = (View) this.value;
                    Object tag = view.getTag();
                    PlayerHandle player;
                    // Only a tag of type PlayerHandle is processed; any other tag, or no tag,
                    // leaves the view alone.
                    if (tag instanceof PlayerHandle) {
                        player = (PlayerHandle) tag;
                    } else {
                        player = null;
                    }
                    if (player != null) {
                        Function2 release = (Function2) target;
                        // The release callback runs only when command 27 is available, but the tag
                        // is cleared whenever a player was found, so the view no longer refers to
                        // it either way.
                        if (((PlayerBase) player).isCommandAvailable(27)) {
                            release.invoke(player, view);
                        }
                        view.setTag(null);
                    }
                    return unit;
                }
            case 9:
                {
                    // true when a TCP connection to the endpoint succeeds within 4 seconds
                    CoroutineScope scope = (CoroutineScope) this.value;
                    ResultChecks.throwOnFailure(result);
                    Endpoint endpoint = (Endpoint) target;
                    reachable: {
                        Throwable error;
                        failed: {
                            Socket socket;
                            try {
                                socket = new Socket();
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            try {
                                // The connect timeout is in milliseconds; a successful connect is
                                // followed straight away by close, since only reachability
                                // matters.
                                socket.connect(new InetSocketAddress(endpoint.host, endpoint.port), 4000);
                            } catch (Throwable thrown) {
                                try {
                                    throw thrown;
                                } catch (Throwable rethrown) {
                                    try {
                                        Closeables.closeFinally(socket, thrown);
                                        throw rethrown;
                                    } catch (Throwable closeError) {
                                        error = closeError;
                                        break failed;
                                    }
                                }
                            }
                            try {
                                socket.close();
                                break reachable;
                            } catch (Throwable thrown) {
                                error = thrown;
                            }
                        }
                        // unit doubles as the outcome holder here: it stays Unit on success and
                        // becomes a Failure if creating, connecting or closing the socket threw.
                        unit = new Failure(error);
                    }
                    return !(unit instanceof Failure);
                }
            case 10:
                {
                    // checks a downloaded APK against the installed app; null means it is usable
                    ResultChecks.throwOnFailure(result);
                    String initialMessage = UpdateMessages.MISMATCH;
                    Updater inspector = (Updater) this.value;
                    File file = (File) target;
                    inspector.getClass();
                    Context context = inspector.getApp();
                    // GET_SIGNATURES is the flag used before API 28, both for the archive and for
                    // the installed package.
                    int flags = 64;
                    Object packageArchiveInfo;
                    try {
                        // 134217728 is GET_SIGNING_CERTIFICATES, 64 is GET_SIGNATURES
                        packageArchiveInfo = context.getPackageManager()
                                .getPackageArchiveInfo(file.getPath(), Build.VERSION.SDK_INT >= 28 ? 134217728 : 64);
                    } catch (Throwable e) {
                        packageArchiveInfo = new Failure(e);
                    }
                    // An exception while reading the archive is treated like an unreadable file:
                    // archiveInfo becomes null and the result is the "damaged" message.
                    PackageInfo archiveInfo = (PackageInfo) (packageArchiveInfo instanceof Failure ? null : packageArchiveInfo);
                    ApkInfo apk;
                    if (archiveInfo == null) {
                        apk = null;
                    } else {
                        // The package name is read outside any try, so an archive without one
                        // throws NullPointerException. The long version code is used from API 28,
                        // and the int versionCode before that.
                        apk = new ApkInfo(Objects.requireNonNull(archiveInfo.packageName),
                                Build.VERSION.SDK_INT >= 28 ? archiveInfo.getLongVersionCode() : archiveInfo.versionCode, Updater.signatureDigests(archiveInfo));
                    }
                    Object packageInfo;
                    try {
                        packageInfo = context.getPackageManager()
                                .getPackageInfo(context.getPackageName(), Build.VERSION.SDK_INT >= 28 ? 134217728 : flags);
                    } catch (Throwable e) {
                        packageInfo = new Failure(e);
                    }
                    PackageInfo installedInfo = (PackageInfo) (packageInfo instanceof Failure ? null : packageInfo);
                    String packageName = context.getPackageName();
                    packageName.getClass();
                    Set installedSignatures;
                    if (installedInfo != null) {
                        installedSignatures = Updater.signatureDigests(installedInfo);
                    } else {
                        installedSignatures = null;
                    }
                    // A missing installed package info gives an empty signature set, which the
                    // check below always treats as a mismatch.
                    if (installedSignatures == null) {
                        installedSignatures = EmptySet.INSTANCE;
                    }
                    String mismatchMessage = UpdateMessages.MISMATCH;
                    if (apk == null) {
                        answer = "The downloaded file was damaged. Try again.";
                    } else {
                        Set apkSignatures = apk.signatures;
                        // The mismatch message is chosen when the package names differ, when
                        // either signature set is empty, or when the two sets are not equal.
                        if (!apk.packageName.equals(packageName)
                                || ((Collection) apkSignatures).isEmpty() || ((Collection) installedSignatures).isEmpty() || !apkSignatures.equals(installedSignatures)) {
                            answer = mismatchMessage;
                        } else if (apk.versionCode <= 55L) {
                            answer = "The download site still had the version you already have. Try again in a few minutes.";
                        }
                    }
                    return answer;
                }
            default:
                ResultChecks.throwOnFailure(result);
                // The flag is cleared only after the StateCheck reports it is no longer active;
                // while it is active, the state keeps its value.
                if (!((StateCheck) this.value).isActive()) {
                    MutableState state = (MutableState) target;
                    FlagDefault flagDefault = FlagDefaults.VALUE;
                    state.setValue(Boolean.FALSE);
                }
                return unit;
        }
    }
}
