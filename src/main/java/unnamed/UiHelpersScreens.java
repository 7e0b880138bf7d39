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
 * The lists' default modifier, moved verbatim out of UiHelpers (ScreenHubs.kt calls it for the Kotlin
 * screens). The other screen parts moved with it wait in UiHelpersScreensCopies.
 */
public final class UiHelpersScreens {

  public static final Modifier rememberDefaultModifier(Composer comp) {
    Boolean autoHide = (Boolean) comp.consume(Surfaces.LOCAL_AUTO_HIDE);
    Object stored = comp.rememberedValue();
    Object empty = ScreenDefaults.Default;
    if (stored == empty) {
      // The state is seeded from the auto-hide local on first composition only. Later changes of
      // that local do not reach it.
      stored = MediaUtils2.mutableStateOf(autoHide);
      comp.updateRememberedValue(stored);
    }
    MutableState state = (MutableState) stored;
    // Each rememberedValue call reads the next slot, so these two reads must stay in this order.
    Object handler = comp.rememberedValue();
    if (handler == empty) {
      handler = new Function1Handler(state, (byte) 9);
      comp.updateRememberedValue(handler);
    }

    Function1 callback = (Function1) handler;
    return BorderPredicate.withCallback(Modifier.Companion, callback);
  }

}
