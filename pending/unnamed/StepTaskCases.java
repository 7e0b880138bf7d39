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

// Moved verbatim from StepTask (its cases 1-3, 5, 7-10, 13 and 14: kinds nothing builds; ContentScreensKt builds only 11 and 12).
public final class StepTaskCases implements Function1 {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   public StepTaskCases(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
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
      case 1: {
         Dispatcher2 view = (Dispatcher2)this.first;
         Supplier2 action = (Supplier2)this.second;
         Request request = (Request)this.third;
         String text = (String)this.fourth;
         Params params = (Params)this.fifth;
         // The view is attached to its container before bind runs. This branch returns an ItemTask
         // rather than Unit.
         view.container.addView(view, view.layoutParams);
         view.bind(action, request, text, params);
         return new ItemTask(view, (byte)1);
      }
      case 2: {
         MarqueeHub hub = (MarqueeHub)this.first;
         String name = (String)this.second;
         State source = (MutableState)this.third;
         CoroutineScope scope = (CoroutineScope)this.fourth;
         PagerState pagerState = (PagerState)this.fifth;
         int index = (Integer)arg;
         CategoryOrderScreen.scrollTo(scope, pagerState, CastMapper.moveCategory(hub, (String)source.getValue(), name, index, null, 8));
         return unit;
      }
      case 3: {
         MarqueeHub hub = (MarqueeHub)this.first;
         CategoryItem item = (CategoryItem)this.second;
         State source = (MutableState)this.third;
         CoroutineScope scope = (CoroutineScope)this.fourth;
         PagerState pagerState = (PagerState)this.fifth;
         int index = (Integer)arg;
         // The move always happens. Scrolling happens only when the absolute value of index is
         // above 1.
         Integer moved = CastMapper.moveCategory(hub, (String)source.getValue(), item.name, index, null, 8);
         if(Math.abs(index) > 1) {
            CategoryOrderScreen.scrollTo(scope, pagerState, moved);
         }

         return unit;
      }
      case 5: {
         DownloadItem item = (DownloadItem)this.first;
         Function1 onMissing = (Function1)this.fifth;
         Episode episode = (Episode)this.second;
         DownloadManager downloads = ((MarqueeHub)this.third).downloadManager;
         Context context = (Context)this.fourth;
         boolean confirmed = (Boolean)arg;
         DownloadStatus status;
         if(item != null) {
            status = item.state;
         } else {
            status = null;
         }

         // A missing item maps to -1, which hands the episode to onMissing. Any other status comes
         // from a non-null item, so item.key() below never sees null.
         switch(status == null ? -1 : SwitchMaps.$SwitchMap$unnamed$DownloadStatus[status.ordinal()]) {
         case -1:
            onMissing.invoke(episode);
            break;
         case 1:
         case 2:
         case 3:
            downloads.cancel(item.key());
            break;
         case 4:
         case 6:
            downloads.updateItem(item.key(), new Slot((byte)27));
            // reading the field initializes DownloadService
            int serviceStatus = DownloadService.status;
            DatabaseUtil.startService(context);
            break;
         case 5:
            // Removal happens only when arg is true. Otherwise this status does nothing.
            if(confirmed) {
               downloads.remove(item.key());
            }
            break;
         default:
            // Statuses outside the mapped cases end here, and invoke returns null instead of Unit.
            ErrorLog.unreachable();
            return null;
         }

         return unit;
      }
      case 7: {
         FieldStore store = (FieldStore)this.first;
         ValueHolder holder = (ValueHolder)this.second;
         FloatHolder projected = (FloatHolder)this.third;
         UiStateHolder uiState = (UiStateHolder)this.fourth;
         Flag2 changed = (Flag2)this.fifth;
         float previous = (Float)arg;
         // With no record, nothing is tracked or merged and the result is false.
         FieldRecord record = FieldStore.findRecord(store.pointerId);
         if(record != null) {
            TrackerPair trackers = store.trackers;
            long time = record.time;
            // position packs x in its high 32 bits and y in its low 32 bits as float bit patterns.
            // The two halves are split below for the two trackers.
            long position = record.position;
            ((AxisTracker)trackers.xTracker).addPoint(time, Float.intBitsToFloat((int)(position >> 32)));
            ((AxisTracker)trackers.yTracker).addPoint(time, Float.intBitsToFloat((int)(position & 0xffffffffL)));
            FieldRecord merged = ((FieldRecord)holder.value).merge(record);
            holder.value = merged;
            // projected is updated as a side effect. changed is true only when the new main-axis
            // value differs from previous by more than MediaUtils.isNearZero allows.
            changed.value = !MediaUtils.isNearZero((projected.value = uiState.mainAxis(uiState.transform(merged.position))) - previous);
         }

         // Returns a Boolean, not Unit.
         return record != null;
      }
      case 8: {
         State channels = (State)this.first;
         MarqueeHub hub = (MarqueeHub)this.second;
         State state = (State)this.third;
         State movies = (State)this.fourth;
         State series = (State)this.fifth;
         LazyListScope scope = (LazyListScope) arg;
         // Sections are added in the order Channels, Movies, Series. The last flag is always true
         // for Channels. It is true for Movies only when channels is empty, and for Series only
         // when both channels and movies are empty.
         ResultSections.addSection(scope, hub, state, "Channels", (List)channels.getValue(), true);
         ResultSections.addSection(scope, hub, state, "Movies", (List)movies.getValue(), ((List)channels.getValue()).isEmpty());
         ResultSections.addSection(scope, hub, state, "Series", (List)series.getValue(), ((List)channels.getValue()).isEmpty() && ((List)movies.getValue()).isEmpty());
         return unit;
      }
      case 9: {
         List list = (List)this.first;
         Function1 lastCallback = (Function1)this.fifth;
         Function1 firstCallback = (Function1)this.second;
         String text = (String)this.third;
         Function1 otherCallback = (Function1)this.fourth;
         LazyListScope scope = (LazyListScope) arg;
         int size = list.size();
         // lastCallback feeds both the item keys and the item content.
         ItemLambda keyLambda = new ItemLambda(lastCallback, list);
         ItemLambda2 content = new ItemLambda2(list, firstCallback, lastCallback, text, otherCallback);
         Value3.itemsDefault(scope, size, keyLambda, new ComposableLambdaImpl(210717951, true, content), 4);
         return unit;
      }
      case 10: {
         State castSource = (MutableState)this.first;
         State listSource = (State)this.second;
         Clock clock = (Clock)this.third;
         CoroutineScope coroutineScope = (CoroutineScope)this.fourth;
         PagerState pagerState = (PagerState)this.fifth;
         LazyListScope scope = (LazyListScope) arg;
         // The cast entry comes first, followed by every entry of listSource.
         ArrayList list = CollectionUtils.plus(CastMapper.listOf((CastDto)castSource.getValue()), (List)listSource.getValue());
         DbQueryMapper mapper = new DbQueryMapper((byte)18);
         int size = list.size();
         ItemKeyLambda keyLambda = new ItemKeyLambda(mapper, list, (byte)28);
         ItemTypeLambda typeLambda = new ItemTypeLambda(list, (byte)1);
         ListItemContent content = new ListItemContent(list, clock, coroutineScope, pagerState, (byte)0);
         scope.items(size, keyLambda, typeLambda, (Function4) new ComposableLambdaImpl(802480018, true, content));
         return unit;
      }
      case 13: {
         MarqueeHub hub = (MarqueeHub)this.first;
         MutableState resultState = (MutableState)this.second;
         State username = (MutableState)this.third;
         MutableState stepState = (MutableState)this.fourth;
         MutableState errorState = (MutableState)this.fifth;
         Result3 result = (Result3)arg;
         resultState.setValue(result.value);
         hub.telemetry.refresh();
         // A blank username sends the step back to USERNAME; otherwise it moves to SUBMIT. Any
         // earlier error is then cleared.
         stepState.setValue(StringUtils2.isBlank((String)username.getValue()) ? AuthStep.USERNAME : AuthStep.SUBMIT);
         errorState.setValue(null);
         return unit;
      }
      case 14: {
         MutableState textState = (MutableState)this.first;
         MutableState firstFlag = (MutableState)this.second;
         MutableState secondFlag = (MutableState)this.third;
         MutableState thirdFlag = (MutableState)this.fourth;
         MutableState fourthFlag = (MutableState)this.fifth;
         String text = (String)arg;
         textState.setValue(text);
         Boolean no = Boolean.FALSE;
         // firstFlag is cleared on every change. The rest applies only to empty text: fourthFlag
         // is raised only if thirdFlag was set, and thirdFlag is then cleared.
         firstFlag.setValue(no);
         if(text.length() == 0) {
            secondFlag.setValue(no);
            if((Boolean)thirdFlag.getValue()) {
               thirdFlag.setValue(no);
               fourthFlag.setValue(Boolean.TRUE);
            }
         }

         return unit;
      }
            default:
                throw new IllegalStateException("StepTaskCases kind " + this.kind);
        }
    }
}
