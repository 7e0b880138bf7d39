/*
 * Single Function1 class that holds up to five captured values and chooses its behaviour by kind.
 * Kind 11 receives a LazyGridScope and adds one grid item per entry of the captured list, with
 * key, content type and composable content built from the captured values. Kind 12 receives a
 * ScheduleState, clears a flag and passes the captured list to a parental lock check, followed by
 * an ItemTask2 continuation. Any other kind throws.
 */
package unnamed;

import unnamed.CategoryItem;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.lazy.grid.LazyGridScope;import androidx.compose.foundation.lazy.LazyListScope;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.pager.PagerState;
import okhttp3.Request;
import android.content.Context;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import tv.marquee.player.DownloadService;

// Shared callback whose behaviour is selected by kind; the captured values live in first..fifth.
public final class StepTask implements Function1 {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   /**
    * Takes the same values as the other constructor but receives fifth in second place and types
    * it as Function1; the fields end up the same either way.
    */
   public StepTask(Object first, Function1 fifth, Object second, Object third, Object fourth, byte kind) {
      this.kind = kind;
      this.first = first;
      this.fifth = fifth;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   public StepTask(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public final Object invoke(Object arg) {
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
      case 11: {
         List list = (List)this.first;
         DownloadsNavigator navigator = (DownloadsNavigator)this.second;
         String text = (String)this.third;
         ItemActionsHolder itemHolder = (ItemActionsHolder)this.fourth;
         MutableState state = (MutableState)this.fifth;
         LazyGridScope scope = (LazyGridScope)arg;
         DbQueryMapper mapper = new DbQueryMapper((byte)27);
         // The item count is read once from the list, so the grid gets as many items as the list
         // holds at this moment.
         int size = list.size();
         ItemKeyLambda keyLambda = new ItemKeyLambda(mapper, list, (byte)5);
         ItemTypeLambda typeLambda = new ItemTypeLambda(list, (byte)27);
         MovieItemContent content = new MovieItemContent(list, navigator, text, itemHolder, state);
         // The null passes no span function, and both the key and the content-type lambdas read
         // from the same list.
         scope.items(size, keyLambda, null, typeLambda, (Function4) new ComposableLambdaImpl(-1117249557, true, content));
         return unit;
      }
      case 12: {
         MutableState flag = (MutableState)this.first;
         MarqueeHub hub = (MarqueeHub)this.second;
         String text = (String)this.third;
         MutableState state = (MutableState)this.fourth;
         List list = (List)this.fifth;
         ScheduleState scheduleState = (ScheduleState)arg;
         // The flag is cleared before the lock check starts, whatever that check decides.
         flag.setValue(Boolean.FALSE);
         ContentScreensKt.checkParentalLock(list, scheduleState, new ItemTask2(scheduleState, hub, text, state, (byte)3));
         return unit;
      }
      default:
         // Kinds without a case here are reported with their number in the exception message.
         throw new IllegalStateException("StepTask kind " + this.kind);
      }
   }
}
