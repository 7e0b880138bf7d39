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

public abstract class UiHelpers {
  public static boolean hasAndroidAttribute(XmlPullParser parser, String name) {
    // The lookup uses the Android resource namespace, so an attribute with the same local name in
    // another namespace, or none, is not found.
    return parser.getAttributeValue(
        "http://schemas.android.com/apk/res/android", name) != null;
  }

  // Reads the 5-bit field that starts at the given shift.
  public static final int extractBits(final int exponent, final int bitLength) {
    // Arithmetic shift, then a 5-bit mask, so the result is always 0 to 31, even for negative
    // input. Java uses only the low five bits of the shift count. For example, 672 shifted by 5
    // gives 21.
    return exponent >> bitLength & 0x1F;
  }

  // The player overlay's second names for the served clip and tween (Padding's delegates).
  public static androidx.compose.ui.Modifier clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
    return Padding.clip(modifier, shape);
  }

  public static androidx.compose.animation.core.TweenSpec<Float> tween(int durationMillis, androidx.compose.animation.core.Easing easing, int mask) {
    return Padding.tween(durationMillis, easing, mask);
  }

  /** The player's picture in modifier's space, scaled as scale tells (a stand-in: see PlayerSurfaces.surface). */
  public static void playerSurface(ExoPlayerAdapter adapter, Modifier modifier, androidx.compose.ui.layout.ContentScale scale, boolean animated, int surfaceType, Composer composer, int changed) {
    PlayerSurfaces.surface(adapter, modifier, scale, animated, surfaceType, composer, changed);
  }
}
