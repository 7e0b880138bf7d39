package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import org.xmlpull.v1.XmlPullParser;
import static unnamed.UiHelpers.*;

/**
 * Library copies moved verbatim out of UiHelpers that no file calls: a heap's push and pop, an int
 * holder, an archive entry test and a dispatch wait.
 */
public final class UiHelpersCopies {

  // Sifts the value up a max-heap, unless it already sits at either end of the list.
  public static final void addToHeap(final UsHeap us, final int target) {
    // Only the first and last values are compared, so a duplicate deeper in the heap is still
    // added. An empty heap always takes the value.
    if (us.size == 0 || us.get(0) != target && us.get(us.size - 1) != target) {
      int pos = us.size;
      us.add(target);

      int limit;
      int parent;
      while (pos > 0) {
        // (pos + 1) >>> 1, minus one, is the usual (pos - 1) / 2 parent. Positions 3 and 4 both
        // give parent 1.
        limit = pos + 1 >>> 1;
        parent = limit - 1;
        int parentVal = us.get(parent);
        // Equal values stop the climb, so a new duplicate stays below the one already there.
        if (target <= parentVal) {
          break;
        }

        // Parents shift down into the hole, and the target is written once at its final slot. For
        // example, adding 7 to [9,5,3] gives [9,7,3,5].
        us.set(pos, parentVal);
        pos = parent;
      }

      us.set(pos, target);
    }
  }

  public static final IntHolder createHolder(int value) {
    return new IntHolder(value);
  }

  public static boolean isNotClassFile(ArchiveEntry entry) {
    boolean exception = false;
    if (StringPrefixUtil.endsWith(entry.getName(), ".class", true)) {
      exception = true;
    }

    return !exception;
  }

  // Removes every copy of the top value from a max-heap and returns it.
  public static final int popTop(final UsHeap us) {
    int size = us.size;
    // Index 0 is read before any size check, so the heap must hold at least one value.
    int top = us.get(0);
    // Keeps removing while index 0 still holds the first top value, so every copy of the maximum
    // leaves together. For example, [9,9,5,3] ends as [5,3] and the call returns 9.
    while (us.size != 0 && us.get(0) == top) {
      // The last value moves into the root before the list shrinks, then sinks until neither child
      // is larger.
      us.set(0, us.last());
      us.removeAt(us.size - 1);
      int count = us.size;
      int limit = count >>> 1;
      int index = 0;
      while (index < limit) {
        int parentVal = us.get(index);
        // The children of index i sit at 2i+2 and 2i+1. The bound count >>> 1 keeps 2i+1 in range,
        // so only 2i+2 needs the count check. On a tie, the 2i+1 child is taken.
        int left = (index + 1) * 2;
        int right = left - 1;
        int rightVal = us.get(right);
        int largerIndex;
        int largerVal;
        if (left < count) {
          int leftVal = us.get(left);
          if (leftVal > rightVal) {
            largerIndex = left;
            largerVal = leftVal;
          } else {
            largerIndex = right;
            largerVal = rightVal;
          }
        } else {
          largerIndex = right;
          largerVal = rightVal;
        }

        if (largerVal > parentVal) {
          us.set(index, largerVal);
          us.set(largerIndex, parentVal);
          index = largerIndex;
        } else {
          break;
        }
      }
    }

    return top;
  }

  // Yields to the dispatcher; when running unconfined, drains the event loop in place.
  public static final Object awaitDispatch(Continuation2 continuation) {
    TaskContext context = continuation.getContext();
    ShapeStyle.ensureActive(context);
    AsyncSource intercepted = ComposeUtils.intercepted(continuation);
    IntermediateContinuation dispatched;
    // Only a continuation of this type can be redispatched. Any other continues at once with unit.
    if (intercepted instanceof IntermediateContinuation) {
      dispatched = (IntermediateContinuation) intercepted;
    } else {
      dispatched = null;
    }

    SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
    Unit unit = Unit.INSTANCE;
    Object result;
    if (dispatched != null) {
      TaskDispatcher dispatcher = dispatched.dispatcher;
      // When the dispatcher wants the work, the continuation is handed over and this call
      // suspends.
      if (TimedCancelJob.isDispatchNeeded(dispatcher, context)) {
        dispatched.state = unit;
        dispatched.resumeMode = 1;
        dispatcher.dispatch(context, dispatched);
        result = suspended;
      } else {
        // The marked context lets the dispatcher report back through handled. An unhandled marker
        // means the work was taken, and this call suspends.
        FlaggedNode marker = new FlaggedNode(FlaggedNode.KEY);
        TaskContext markedContext = context.plus(marker);
        dispatched.state = unit;
        dispatched.resumeMode = 1;
        dispatcher.dispatch(markedContext, dispatched);
        if (marker.handled) {
          Looper2 loop = WaitTimers.eventLoop();
          TaskQueue queue = loop.unconfinedQueue;
          // An absent or empty unconfined queue means nothing else is waiting, so the caller
          // continues without suspending.
          if (queue != null ? queue.isEmpty() : true) {
            result = unit;
          } else if (loop.useCount < 4294967296L) {
            loop.incrementUseCount(true);
            try {
              dispatched.run();
              while (loop.processUnconfinedEvent()) {}
            } catch (Throwable e) {
              try {
                dispatched.handleFatal(e);
              } catch (Throwable fatal) {
                // The use count is decremented on every exit, including when handleFatal itself
                // throws, so the loop's count stays balanced.
                loop.decrementUseCount(true);
                throw fatal;
              }
            }
            loop.decrementUseCount(true);
            result = unit;
          } else {
            dispatched.state = unit;
            dispatched.resumeMode = 1;
            loop.dispatchUnconfined(dispatched);
            result = suspended;
          }
        } else {
          result = suspended;
        }
      }
    } else {
      result = unit;
    }

    if (result == suspended) {
      return result;
    }
    return unit;
  }

}
