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

// Moved verbatim from StepTask (its cases 4 and 6, kinds nothing builds): the lazy lists of film rows and download rows (FilmRowContent).
public final class FilmRowLists implements Function1 {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   public FilmRowLists(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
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
      case 4: {
         List list = (List)this.first;
         Clock clock = (Clock)this.second;
         MutableState firstState = (MutableState)this.third;
         MutableState secondState = (MutableState)this.fourth;
         Function0 callback = (Function0)this.fifth;
         LazyListScope scope = (LazyListScope) arg;
         Slot slot = new Slot((byte)21);
         // The count is read once. The key, type and content lambdas all index into this same
         // list.
         int size = list.size();
         ItemKeyLambda keyLambda = new ItemKeyLambda(slot, list, (byte)6);
         ItemTypeLambda typeLambda = new ItemTypeLambda(list, (byte)3);
         FilmRowContent content = new FilmRowContent(list, clock, firstState, secondState, callback, (byte)0);
         scope.items(size, keyLambda, typeLambda, (Function4) new ComposableLambdaImpl(802480018, true, content));
         return unit;
      }
      case 6: {
         List list = (List)this.first;
         DownloadsNavigator navigator = (DownloadsNavigator)this.second;
         MutableState state = (MutableState)this.third;
         MarqueeHub hub = (MarqueeHub)this.fourth;
         Context context = (Context)this.fifth;
         LazyListScope scope = (LazyListScope) arg;
         Slot2 slot = new Slot2((byte)3);
         int size = list.size();
         ItemKeyLambda keyLambda = new ItemKeyLambda(slot, list, (byte)9);
         ItemTypeLambda typeLambda = new ItemTypeLambda(list, (byte)7);
         FilmRowContent content = new FilmRowContent(list, navigator, state, hub, context, (byte)1);
         scope.items(size, keyLambda, typeLambda, (Function4) new ComposableLambdaImpl(802480018, true, content));
         return unit;
      }
            default:
                throw new IllegalStateException("FilmRowLists kind " + this.kind);
        }
    }
}
