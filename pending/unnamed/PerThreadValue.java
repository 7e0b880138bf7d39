/*
 * Gives each thread its own lazily built value, chosen by the type byte. Type 0 yields a coroutine
 * context that pairs a Choreographer-driven frame clock with its context for the current thread's
 * Looper. Any other type yields a strict US-locale formatter for the HTTP-date pattern.
 * ThreadLocal calls initialValue once per thread, on that thread's first get.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class PerThreadValue extends ThreadLocal {
    public final byte type;

    public PerThreadValue(byte type) {
        super();
        this.type = type;
    }

    @Override
    public final Object initialValue() {
        switch(type) {
            case 0:
                Object instance = ChoreographerFrameClock.sentinel;
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                CoroutineContext context = null;
                // Both Choreographer and the Handler need a Looper. On a thread without one, the
                // error is logged, and if ErrorLog.error returns, null becomes this thread's
                // value.
                if (looper != null) {
                    Handler handler = ComposeUtils.createHandler(looper);
                    ChoreographerFrameClock frameClock = new ChoreographerFrameClock(choreographer, handler);
                    context = ContextUtils.plus(frameClock, frameClock.context);
                } else {
                    ErrorLog.error("no Looper on this thread");
                }

                return context;

            default:
                // A new instance per thread is needed because SimpleDateFormat keeps mutable parse
                // state and cannot be shared across threads.
                DateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // Non-lenient parsing rejects out-of-range fields such as day 32 instead of
                // rolling them into the next month.
                dateFormat.setLenient(false);
                dateFormat.setTimeZone(TimeHelper.UTC);
                return dateFormat;
        }
    }
}
