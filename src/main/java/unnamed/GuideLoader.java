/*
 * Runs one of two deferred jobs chosen by the constructor used; both return Unit. The SyncManager
 * form downloads a programme guide over an HttpCall. It parses the guide into a ProgrammeBatch,
 * limited to keys read from the database and to a time window around event. It lowers the thread
 * priority for this work and keeps partial results from a broken feed. The other form finds the
 * programme running at event in a state-held list and passes its title, or the channel name, to a
 * callback.
 */
package unnamed;

import kotlin.text.Regex;
import unnamed.ProgrammeEntity;
import unnamed.MediaRepository;
import unnamed.HttpCall;
import androidx.compose.runtime.MutableState;
import androidx.room.util.DBUtil;
import kotlin.jvm.functions.Function1;
import android.util.Log;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import kotlin.jvm.functions.Function0;

public final class GuideLoader implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * A time in the same units as programme start and end; both the guide window and the
     * current-programme lookup are measured from it.
     */
    public final long event;

    public GuideLoader(SyncManager manager, HttpCall callbackHolder, long event, AtomicBoolean atomicBoolean) {
        this.kind = (byte) 0;
        this.first = manager;
        this.second = callbackHolder;
        this.event = event;
        this.third = atomicBoolean;
    }

    public GuideLoader(Function1 function1, Channel2 channel, MutableState mutableState2, long event) {
        this.kind = (byte) 1;
        this.first = function1;
        this.second = channel;
        this.third = mutableState2;
        this.event = event;
    }

    @Override // unnamed.Drawable2
    public final Object invoke() {
        try {
            int i = this.kind;
            Unit unit = Unit.INSTANCE;
            long time = this.event;
            Object thirdValue = this.third;
            Object secondValue = this.second;
            Object firstValue = this.first;
            switch (i) {
                case 0: {
                    SyncManager manager = (SyncManager) firstValue;
                    MediaRepository dao = manager.dao;
                    HttpCall callbackHolder = (HttpCall) secondValue;
                    AtomicBoolean atomicBoolean = (AtomicBoolean) thirdValue;
                    // The original priority is saved so that both the normal and the throwing path
                    // can restore it after setThreadPriority(10) changes the calling thread.
                    int myTid = android.os.Process.myTid();
                    int threadPriority = android.os.Process.getThreadPriority(myTid);
                    android.os.Process.setThreadPriority(10);
                    try {
                        HashSet hashSet = CollectionUtils.toHashSet((List) DBUtil.performBlocking(dao.driver, true, false, new DbQueryMapper((byte) 2)));
                        // An empty key set skips the download entirely: nothing is fetched,
                        // cleared or flushed.
                        if (!hashSet.isEmpty()) {
                            HttpResponse response = callbackHolder.execute();
                            try {
                                // Any unsuccessful status stops the job before parsing; e.g. a 404
                                // throws IOException "HTTP 404", which closes the response and
                                // restores the priority on the way out.
                                if (!response.isSuccessful) {
                                    throw new IOException("HTTP " + response.code);
                                }
                                ProgrammeBatch packet = new ProgrammeBatch(new DbQueryMapper((byte) 5), new GuideCallback(manager, (byte) 3));
                                ArrayList arrayList = (ArrayList) packet.pending;
                                // The window runs from 21600 before event to 172800 after it; for
                                // event 1,000,000 that is 978,400 to 1,172,800.
                                long from = time - 21600;
                                // A writing, transactional database step keyed on from runs before
                                // parsing, so it has already happened even if the parse then
                                // fails.
                                DBUtil.performBlocking(dao.driver, false, true, new DatabaseQuery(from, (byte) 14));
                                try {
                                    Regex keyParserHolder = FeedParser.LIVE_PATTERN;
                                    FeedParser.parseFeed(response.body.byteStream(), new ResponseMapper((byte) 26), new KeyFilter(hashSet, (byte) 1), from, time + 172800, new ResponseMapper((byte) 27), new PacketSink(packet, (byte) 25));
                                } catch (Exception e2) {
                                    // A damaged file that already gave programmes is kept up to the fault
                                    boolean keptPartial = false;
                                    if (!Thread.currentThread().isInterrupted()) {
                                        int size = arrayList.size() + packet.flushed;
                                        // Partial data is kept only if the thread is not
                                        // interrupted, the AtomicBoolean is unset, at least one
                                        // programme was gathered (pending plus already flushed),
                                        // and the failure is a SAX or IO error that is not an
                                        // interruption.
                                        if (!atomicBoolean.get() && size > 0 && !(e2 instanceof InterruptedIOException) && !(e2 instanceof InterruptedException) && (e2 instanceof SAXException ? true : e2 instanceof IOException)) {
                                            SAXParseException sAXParseException = e2 instanceof SAXParseException ? (SAXParseException) e2 : null;
                                            Log.w("Marquee", "Guide file stopped at " + (sAXParseException != null ? "line " + sAXParseException.getLineNumber() + ", column " + sAXParseException.getColumnNumber() : e2.getClass().getSimpleName()) + ": kept the " + (packet.flushed + arrayList.size()) + " programmes before it");
                                            keptPartial = true;
                                        }
                                    }
                                    // Otherwise a SAX failure with the flag unset stores event
                                    // under guideFault in preferences, and the exception is
                                    // rethrown without the final flush.
                                    if (!keptPartial) {
                                        if (e2 instanceof SAXException && !atomicBoolean.get()) {
                                            manager.getStore().prefs.edit().putLong("guideFault", time).apply();
                                        }
                                        throw e2;
                                    }
                                }
                                // Reached after a full parse or a kept partial one; writes out
                                // whatever is still pending in the batch.
                                packet.flush();
                            } catch (Throwable th) {
                                // On any failure the response goes to closeSuppressed with that
                                // failure and the failure is rethrown, so the response is released
                                // on error paths as well as by close() on success.
                                DelayUtils.closeSuppressed(response, th);
                                throw th;
                            }
                            response.close();
                        }
                    } catch (Throwable th4) {
                        android.os.Process.setThreadPriority(myTid, threadPriority);
                        throw th4;
                    }
                    android.os.Process.setThreadPriority(myTid, threadPriority);
                    return unit;
                }
                default: {
                    Function1 onTitle = (Function1) firstValue;
                    Channel2 channel = (Channel2) secondValue;
                    // Takes the first programme in list order whose range start <= event < end
                    // holds event; with start 100 and end 200, event 200 does not match.
                    Iterator iterator = ((List) ((MutableState) thirdValue).getValue()).iterator();
                    // The programme running at the given time, if any
                    ProgrammeEntity current = null;
                    while (iterator.hasNext()) {
                        ProgrammeEntity programme = (ProgrammeEntity) iterator.next();
                        if (programme.start <= time && programme.end > time) {
                            current = programme;
                            break;
                        }
                    }
                    String title;
                    // Falls back to the channel name both when no programme matches and when the
                    // match has a null title.
                    if (current == null || (title = current.title) == null) {
                        title = channel.name;
                    }
                    onTitle.invoke(title);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so callers see the exact exception type raised inside
            // either branch, checked ones included.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
