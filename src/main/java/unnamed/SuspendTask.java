/*
 * Runs one of several coroutine bodies chosen by the classId byte fixed at construction, keeping
 * its inputs in the untyped fields first, second and third. invoke asks create for a fresh copy
 * carrying the same id and fields, then runs invokeSuspend on that copy; create casts the fields
 * back to each id's types. Only ids 8 and 11 have bodies in invokeSuspend: 8 stops a marquee
 * scroll job and stores a pending offset, and 11 downloads a file for an Updater while publishing
 * percent progress to its status flow. Any other id makes invokeSuspend return null.
 */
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

public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke, create and invokeSuspend; each copy made by create carries the
     * same value it was built with.
     */
    public final byte classId;
    public final Object second;
    public final Object third;
    /**
     * Not final because the four-argument constructor leaves it unset while the others fill it;
     * for id 11 it holds the path appended to the update base URL.
     */
    public Object first;

    /**
     * Fills only second and third, so first stays null for tasks built this way.
     */
    public SuspendTask(Object obj, Object obj2, Continuation continuation, byte b) {
        super(2, continuation);
        this.classId = b;
        this.second = obj;
        this.third = obj2;
    }

    /**
     * Casts the two arguments to a scope and a continuation. For ids 0, 1, 4 and 6 it returns
     * whatever invokeSuspend returns; for every other id it runs the body and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.classId;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                return ((SuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 1:
                return ((SuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 2:
                SuspendTask suspendTask = (SuspendTask) create(continuation, coroutineScope);
                suspendTask.invokeSuspend(unit);
                return unit;
            case 3:
                SuspendTask suspendTask2 = (SuspendTask) create(continuation, coroutineScope);
                suspendTask2.invokeSuspend(unit);
                return unit;
            case 4:
                return ((SuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 5:
                SuspendTask suspendTask3 = (SuspendTask) create(continuation, coroutineScope);
                suspendTask3.invokeSuspend(unit);
                return unit;
            case 6:
                return ((SuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 7:
                SuspendTask suspendTask4 = (SuspendTask) create(continuation, coroutineScope);
                suspendTask4.invokeSuspend(unit);
                return unit;
            case 8:
                SuspendTask suspendTask5 = (SuspendTask) create(continuation, coroutineScope);
                suspendTask5.invokeSuspend(unit);
                return unit;
            case 9:
                SuspendTask suspendTask6 = (SuspendTask) create(continuation, coroutineScope);
                suspendTask6.invokeSuspend(unit);
                return unit;
            case 10:
                SuspendTask suspendTask7 = (SuspendTask) create(continuation, coroutineScope);
                suspendTask7.invokeSuspend(unit);
                return unit;
            case 11:
                SuspendTask suspendTask8 = (SuspendTask) create(continuation, coroutineScope);
                suspendTask8.invokeSuspend(unit);
                return unit;
            default:
                SuspendTask suspendTask9 = (SuspendTask) create(continuation, coroutineScope);
                suspendTask9.invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Used by create for every id except 11, copying the three inputs into first, second and third
     * in order.
     */
    public SuspendTask(Object obj, Object obj2, Object obj3, Continuation continuation, byte b) {
        super(2, continuation);
        this.classId = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Builds the download task with id 11. The updater goes into second, the relative path into
     * first and the destination file into third, matching what create and invokeSuspend read.
     */
    public SuspendTask(Updater updateChecker, String str, File file, Continuation continuation) {
        super(2, continuation);
        this.classId = 11;
        this.second = updateChecker;
        this.first = str;
        this.third = file;
    }

    /**
     * Swaps the argument order and delegates to the two-argument form below.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return create(continuation, obj);
    }

    /**
     * The scope passed in as obj is not stored by any branch. Each listed id casts the three
     * fields to its expected types, so a field of the wrong type fails here with a
     * ClassCastException.
     */
    public final Continuation create(Continuation continuation, Object obj) {
        byte b = this.classId;
        Object third = this.third;
        Object second = this.second;
        switch (b) {
            case 0:
                return new SuspendTask((String) this.first, (JSONObject) second, (ActivationManager) third, continuation, (byte) 0);
            case 2:
                return new SuspendTask((List) this.first, (MutableState) second, (MutableState) third, continuation, (byte) 2);
            case 3:
                return new SuspendTask((MutableState) this.first, (MovieItem) second, (MutableState) third, continuation, (byte) 3);
            case 4:
                return new SuspendTask((SyncManager) this.first, (Set) second, (ArrayList) third, continuation, (byte) 4);
            case 5:
                return new SuspendTask((MutableState) this.first, (Long) second, (MutableState) third, continuation, (byte) 5);
            case 8:
                return new SuspendTask((MarqueeHub) this.first, (MutableState) second, (MutableIntState) third, continuation, (byte) 8);
            case 9:
                return new SuspendTask((MutableState) this.first, (MutableState) second, (MutableIntState) third, continuation, (byte) 9);
            case 10:
                return new SuspendTask((MutableState) this.first, (MutableState) second, (MutableState) third, continuation, (byte) 10);
            case 11:
                return new SuspendTask((Updater) second, (String) this.first, (File) third, continuation);
            // Ids with no case of their own land here and are rebuilt as id 12 from an ExoPlayer,
            // a state and a Size2.
            default:
                return new SuspendTask((ExoPlayer) this.first, (MutableState) second, (Size2) third, continuation, (byte) 12);
        }
    }

    /**
     * The whole body runs inside one try, so any throwable, checked or not, leaves through
     * sneakyThrow unchanged.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            byte b = this.classId;
            int index = 0;
            Unit unit = Unit.INSTANCE;
            switch (b) {
                case 8: {
                    // The resume value is passed to JsonUtils.throwOnFailure before any work.
                    JsonUtils.throwOnFailure(obj);
                    State offsetState = (MutableState) this.second;
                    List entries = null;
                    Integer value = (Integer) offsetState.getValue();
                    // A null offset means there is nothing pending, so the scroll job is left
                    // running and the int state is not touched.
                    if (value != null) {
                        int intValue = value;
                        ((MarqueeHub) this.first).scrollJob.cancel(null);
                        ((MutableIntState) this.third).setIntValue(intValue);
                    }
                    return unit;
                }
                case 11: {
                    JsonUtils.throwOnFailure(obj);
                    RequestBuilder requestBuilder2 = new RequestBuilder((byte) 4);
                    Updater updateChecker = (Updater) this.second;
                    // The request URL is the updater's base URL, a slash, then the relative path
                    // held in first.
                    requestBuilder2.url(updateChecker.getBaseUrl() + "/" + ((String) this.first));
                    requestBuilder2.tag(ClientTag.network);
                    HttpRequest httpRequest2 = new HttpRequest(requestBuilder2);
                    OkHttpClient httpClient3 = updateChecker.getHttpClient();
                    // execute runs the call on the current thread, so this coroutine is blocked
                    // until the response headers arrive.
                    HttpResponse httpResponse3 = new HttpCall(httpClient3, httpRequest2).execute();
                    ResponseBody body = httpResponse3.body;
                    File file = (File) this.third;
                    try {
                        // A non-success status throws before the destination file is opened; the
                        // outer catch still closes the response.
                        if (!httpResponse3.isSuccessful) {
                            throw new IllegalStateException(("HTTP " + httpResponse3.code).toString());
                        }
                        // The declared length can be zero or negative when it is unknown, and the
                        // progress step below then reports 0 throughout.
                        long g = body.contentLength();
                        InputStream c = body.byteStream();
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            try {
                                byte[] bArr = new byte[65536];
                                // Starting the last-sent percent at -1 makes the first chunk
                                // always publish, even when it computes 0.
                                int i5 = -1;
                                long j = 0L;
                                while (true) {
                                    int read = c.read(bArr);
                                    if (read < 0) {
                                        break;
                                    }
                                    fileOutputStream.write(bArr, 0, read);
                                    j += (long) read;
                                    // Percent of the declared length written so far; for example,
                                    // 250 bytes out of 1000 gives 100 × 250 / 1000 = 25.
                                    int i6 = g > 0L ? (int) (100L * j / g) : 0;
                                    // Publishing only when the whole-number percent changes limits
                                    // status updates to about one per percent rather than one per
                                    // 64 KiB chunk.
                                    if (i6 != i5) {
                                        MutableStateFlow updateState = updateChecker.getMutableStatus();
                                        UpdateDownloading updateDownloading = new UpdateDownloading(i6);
                                        updateState.getClass();
                                        updateState.setValue(updateDownloading);
                                        i5 = i6;
                                    }
                                }
                            } catch (Throwable th) {
                                // On any failure the file stream is closed with that failure
                                // passed along, and the failure is rethrown to the stream level.
                                // The same pattern then closes the body stream and finally the
                                // response, innermost first.
                                try {
                                    throw th;
                                } finally {
                                    Closer.closeSuppressed(fileOutputStream, th);
                                }
                            }
                            // On success the file, then the body stream, then the response are
                            // closed in that order, the reverse of how they were opened.
                            fileOutputStream.close();
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                Closer.closeSuppressed(c, th);
                            }
                        }
                        c.close();
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            Closer.closeSuppressed(httpResponse3, th);
                        }
                    }
                    httpResponse3.close();
                    return unit;
                }
            }
            // Ids without a body here return null instead of Unit.
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave a method that does not declare it, so
     * callers receive the original exception object.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
