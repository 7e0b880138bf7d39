/*
 * Holds a set of shared singleton objects, each told apart by a single byte, `kind`, together with
 * static state for a debug status line. Several methods switch on `kind` to pick their behaviour:
 * `computeBounds` measures an activity's window per platform level, `arrange` packs children to
 * the left or right, and `toString` gives a label. `loadPlugin` unwraps a context, picks a bounds
 * strategy by SDK level, and pairs the resulting rectangle with a density. The static volatile
 * fields are written by `recordRefusal` and the playback recorder, and read by `describeStatus`,
 * which combines them with the network and memory text from `describeNetwork`.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.coroutines.CoroutineContext;

import unnamed.Favorite;
import kotlin.Pair;import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.WindowManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import kotlin.jvm.functions.Function1;

public final class DebugOverlayState implements
    ActivityBounds,
    PluginConfig,
    TimeProvider,
    PluginLoader,
    IconDrawer,
    Arrangement.Horizontal,
    Labelled,
    CoroutineContext.Key {
  /**
   * Selector read by the switches below. In `computeBounds`, 0 is the legacy path, 1 is the API 28
   * reflection path, and any other value uses `getBounds`. In `arrange`, 24 packs left and any
   * other value packs right. `toString` has labels for 9, 24 and 25.
   */
  public final byte kind;
  /**
   * `loadPlugin` uses the first three constants for SDK below 28, SDK 28 and SDK 29. Kind 2 has no
   * case of its own, so it takes the default branch of `computeBounds`.
   */
  public static final DebugOverlayState LEGACY_STRATEGY = new DebugOverlayState((byte) 0);
  public static final DebugOverlayState API_28_STRATEGY = new DebugOverlayState((byte) 1);
  public static final DebugOverlayState API_29_STRATEGY = new DebugOverlayState((byte) 2);
  /**
   * Built from `LayoutStrategy` rather than this class, so none of the switches here apply to it.
   */
  public static final LayoutStrategy STRATEGY_TEN = new LayoutStrategy((byte) 10);
  public static final DebugOverlayState STRATEGY_FOUR = new DebugOverlayState((byte) 4);
  public static final DebugOverlayState STRATEGY_SIX = new DebugOverlayState((byte) 6);
  public static final DebugOverlayState STRATEGY_SEVEN = new DebugOverlayState((byte) 7);
  public static final DebugOverlayState STRATEGY_EIGHT = new DebugOverlayState((byte) 8);
  public static final DebugOverlayState STRATEGY_NINE = new DebugOverlayState((byte) 9);
  public static final DebugOverlayState STRATEGY_THIRTEEN = new DebugOverlayState((byte) 13);
  public static final DebugOverlayState STRATEGY_FOURTEEN = new DebugOverlayState((byte) 14);
  public static final DebugOverlayState STRATEGY_SIXTEEN = new DebugOverlayState((byte) 16);
  public static final ArrangementStrategy ARRANGE_ONE = new ArrangementStrategy((byte) 1);
  public static final ArrangementStrategy ARRANGE_TWO = new ArrangementStrategy((byte) 2);
  public static final DebugOverlayState STRATEGY_EIGHTEEN = new DebugOverlayState((byte) 18);
  public static final ArrangementStrategy ARRANGE_FIVE = new ArrangementStrategy((byte) 5);
  public static final DebugOverlayState STRATEGY_TWENTY = new DebugOverlayState((byte) 20);
  // Volatile so the debug overlay sees the latest values.
  public static volatile String lastPlayedTitle;
  /**
   * When null, `describeLastPlayed` reports nothing at all.
   */
  public static volatile String lastSource;
  /**
   * Starts as an empty string so `describeStatus` appends nothing, rather than "null", before any
   * detail is recorded.
   */
  public static volatile String playedDetail = "";
  /**
   * A `SystemClock.elapsedRealtime` stamp, so it is unaffected by wall-clock changes. Both
   * describe methods turn it into an age.
   */
  public static volatile long lastPlayedAt;
  /**
   * Stays null until `recordRefusal` runs; `describeStatus` omits the refusal part while it is
   * null.
   */
  public static volatile String lastRefusal;
  public static volatile long lastRefusedAt;
  public DebugOverlayState(byte b) {
    this.kind = b;
  }

  // Formats the time since an elapsedRealtime stamp as seconds, minutes or hours ago.
  public static String formatElapsedAgo(long since) {
    // The age is truncated to whole seconds, and each unit is again truncated by integer division.
    // For example, 150000 ms gives 150 s, which is 60 or more, so it shows as 2 min. Ages under
    // 7200 s stay in minutes, so 7199 s shows as 119 min and 7200 s as 2 h. A stamp later than now
    // gives a negative seconds count.
    long ageSeconds = (SystemClock.elapsedRealtime() - since) / 1000L;
    String unit;
    if (ageSeconds < 60L) {
      unit = " s ago";
    } else if (ageSeconds < 7200L) {
      ageSeconds /= 60L;
      unit = " min ago";
    } else {
      ageSeconds /= 3600L;
      unit = " h ago";
    }
    return Strings.withSuffix(ageSeconds, unit);
  }

  /**
   * Builds one line from the app's heap limits and the active network's transport type.
   */
  public static String describeNetwork(Context context) {
    // Fails fast with a `NullPointerException` on a null context.
    context.getClass();
    ActivityManager activityManager = context.getSystemService(ActivityManager.class);
    ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
    NetworkCapabilities activeNetwork;
    // If there is no `ConnectivityManager`, or its capabilities come back null, the text reads "no
    // connection".
    if (connectivityManager != null) activeNetwork = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
    else activeNetwork = null;
    // The transport checks run in order: Ethernet (3), Wi-Fi (1), then cellular (0). A network
    // reporting both Ethernet and Wi-Fi is therefore described as Ethernet.
    String transport = activeNetwork == null?"no connection":
        activeNetwork.hasTransport(3)?"Ethernet" :
            activeNetwork.hasTransport(1)?"Wi-Fi" :
                activeNetwork.hasTransport(0)?"mobile data" :
                    "other connection";

    // Both heap limits, in megabytes, fall back to 0 when no `ActivityManager` is available. They
    // are not taken from the network data.
    int memoryClass = activityManager != null ? activityManager.getMemoryClass() : 0;
    int largeMemoryClass = activityManager != null ? activityManager.getLargeMemoryClass() :  0;
    // The three label strings go around the two heap limits; the transport name is then appended
    // to the same builder.
    StringBuilder stringBuilder2 = Strings.memoryLine(memoryClass, largeMemoryClass, "memory ", "/"," MB, ");
    String finalResult = stringBuilder2.append(transport).toString();
    return finalResult;
  }

  /**
   * Stores the reason and stamps it with `elapsedRealtime`, so `describeStatus` can show how long
   * ago it happened.
   */
  public static void recordRefusal(String reason) {
    DebugOverlayState.lastRefusal = reason;
    lastRefusedAt = SystemClock.elapsedRealtime();
  }

  public static String describeLastPlayed() {
    // Reads the volatile field once into a local, so the null check and the use see the same value
    // even if another thread writes in between.
    String expr = lastSource;
    if(expr != null){
      String num = formatElapsedAgo(lastPlayedAt);
      String result = Strings.joinTwo(expr, ", ", num);
      return result;
    }
    return null;
  }

  /**
   * Concatenates three parts in a fixed order: the played part, then "; " and the network line,
   * then the optional refusal part. For example, with nothing played and no refusal, the result is
   * "no film or episode played yet; " followed by the `describeNetwork` text.
   */
  public static String describeStatus(Context context) {
    context.getClass();
    // Local copy of the volatile title, for the same single-read reason as in
    // `describeLastPlayed`.
    String playedTitle = lastPlayedTitle;
    String playedText;
    if(playedTitle != null) {
      String timeAgo = formatElapsedAgo(lastPlayedAt);
      playedText = Strings.joinAll(playedTitle, " (", timeAgo, "); ",playedDetail );
    } else {
      playedText = "no film or episode played yet";
    }
    // The refusal text starts with its own "; " separator, so it can be appended directly after
    // the network text.
    String refusal = lastRefusal;
    String refusedText = refusal != null ? Strings.joinAll( "; last refusal: " , refusal,  " (",formatElapsedAgo(lastRefusedAt),")" ) : "";
    String networkText = describeNetwork(context);
    StringBuilder stringBuilder = new StringBuilder(playedText);
    stringBuilder.append("; ");
    stringBuilder.append(networkText);
    stringBuilder.append(refusedText);
    String finalText = stringBuilder.toString();
    return finalText;
  }

  /**
   * Returns null when the context is neither UI-bound nor an Application, so callers must handle a
   * null result.
   */
  @Override
  public PluginResult loadPlugin(ContextWrapper context,PluginConfig densityMeasurer ) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
    // Unwrap to the nearest Activity or InputMethodService, else fall back to the given context.
    Context baseContext = context;
    // Walks base contexts until it finds an `Activity` or `InputMethodService`. If it reaches a
    // context that is not a wrapper, it restores the original argument. So the Application branch
    // matches only when the caller passed the Application itself.
    while (true) {
      if (!(baseContext instanceof ContextWrapper)) {
        baseContext = context;
        break;
      }
      if(baseContext instanceof Activity || baseContext instanceof InputMethodService){
        break;
      }
      ContextWrapper contextWrapper = (ContextWrapper) baseContext;
      Context baseContextMaybe = contextWrapper.getBaseContext();
      // A null base stops the walk, keeping the last wrapper found.
      if (baseContextMaybe == null) {
        break;
      }
      baseContext = baseContextMaybe;
      baseContext.getClass();
    }
    if(baseContext instanceof Activity){
      Activity activity = (Activity) baseContext;
      ActivityBounds.TAG.getClass();
      ActivityBounds activityWindowStrategy;
      int sdk = Build.VERSION.SDK_INT;
      // SDK below 28 uses kind 0, 28 uses kind 1, and 29 uses kind 2. Kind 2 tries `getBounds` and
      // falls back to the kind 1 path. SDK 30 and later use `ActivityBounds.API_30`.
      if(sdk <30){
        if(sdk<29){
          if (sdk<28){
            activityWindowStrategy = DebugOverlayState.LEGACY_STRATEGY;
          } else{
            activityWindowStrategy = DebugOverlayState.API_28_STRATEGY;
          }
        } else{
        activityWindowStrategy = DebugOverlayState.API_29_STRATEGY;
        }
      } else{
    activityWindowStrategy = ActivityBounds.API_30;
      }
      Rect windowBounds = activityWindowStrategy.computeBounds(activity);

      PluginBounds pluginBounds = new PluginBounds(windowBounds);
      // Density comes from the `PluginConfig` passed in, not necessarily from this object's
      // `getDensity`.
      float density = densityMeasurer.getDensity(activity);
      return new PluginResult(pluginBounds, density);

    } else if (baseContext instanceof InputMethodService || baseContext instanceof Application) {
      // For input methods and the Application, the bounds cover the full real display size from
      // the origin, with no inset adjustment.
      Object wind = context.getSystemService(Context.WINDOW_SERVICE);
      wind.getClass();
      WindowManager windowManager = (WindowManager) wind;
      Display display = windowManager.getDefaultDisplay();
      display.getClass();
      Point size = new Point();
      display.getRealSize(size);
      int x = size.x;
      int y = size.y;
      Rect fullscreenBounds = new Rect(0,0,x,y);
      float density = densityMeasurer.getDensity(context);
      PluginResult pluginResult = new PluginResult(fullscreenBounds, density);
      return pluginResult;
    } else{
      Log3.report("Must provide a UiContext or Application Context");
      return null;
    }
  }

  @Override
  public Rect computeBounds(Activity activity) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
    Rect windowRect;
    Object obj;
    switch (kind){
      // `getRectSize` may leave out the navigation bar. Outside multi-window, the bar height is
      // added to whichever edge then reaches the real display size. For example, bottom 1794 plus
      // bar 126 equals real height 1920, so bottom becomes 1920.
      case 0: {
        Rect rect = new Rect();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getRectSize(rect);
        if(!activity.isInMultiWindowMode()){
          Point point = new Point();
          display.getRealSize(point);
          Resources resources = activity.getResources();
          // `getIdentifier` returns 0 when the dimension is missing, so the bar height stays 0 and
          // no edge changes unless it already matches.
          int i2 = resources.getIdentifier("navigation_bar_height", "dimen", "android");
          int n = 0;
          if (i2 > 0) {
            n = resources.getDimensionPixelSize(i2);
          }
          int i = rect.bottom;
          int bottomHeightApp = i + n;
          if (i+n != point.y) {
            int right = rect.right;
            int rightPlusNavBar = right + n;
            if (right + n == point.x) {
                rect.right = rightPlusNavBar;
              }
          } else {
            rect.bottom = bottomHeightApp;
          }
        }
        return rect;
      }
      // Reads the hidden `windowConfiguration` through reflection. It uses `getBounds` in
      // multi-window and `getAppBounds` otherwise. Only reflection failures fall back to the
      // display rect size; any other exception is rethrown.
      case 1: {
        String boundsHelper = ActivityBounds.TAG;
        Rect rect = new Rect();
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();

        try {
          Class<?> configurationClass = Configuration.class;
          // Access "windowConfiguration" field via reflection
          Field windowConfigurationField = configurationClass.getDeclaredField("windowConfiguration");
          windowConfigurationField.setAccessible(true);
          Object windowConfiguration = windowConfigurationField.get(configuration);
          if(activity.isInMultiWindowMode()){
              // Get the window bounds from WindowConfiguration
              Class<?> windowConfigClass = windowConfiguration.getClass();
              Method getBoundsMethod = windowConfigClass.getDeclaredMethod("getBounds");
              obj = getBoundsMethod.invoke(windowConfiguration);
              obj.getClass();
              Rect mW = (Rect)obj;
              rect.set(mW);
          } else{
              // Get the app bounds from WindowConfiguration
              Class<?> windowConfigClass = windowConfiguration.getClass();
              Method getAppBoundsMethod = windowConfigClass.getDeclaredMethod("getAppBounds");
              obj = getAppBoundsMethod.invoke(windowConfiguration);
              obj.getClass();
              Rect appBounds = (Rect) obj;
              rect.set(appBounds);
            }
        } catch(Exception e){
          if (e instanceof NoSuchFieldException ||
              e instanceof NoSuchMethodException ||
              e instanceof IllegalAccessException ||
              e instanceof InvocationTargetException){
              // Reflection failed, use the display's rect size instead
              boundsHelper.getClass();
              Log.w(ActivityBounds.TAG, e);
              Display display = activity.getWindowManager().getDefaultDisplay();
              display.getRectSize(rect);
          } else{
            throw e;
          }
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        // Same navigation-bar extension as the legacy path, plus a third case. When the left edge
        // equals the bar height, the bar is taken to be on the left and left becomes 0 (e.g. left
        // 126 with a 126 bar).
        if (!activity.isInMultiWindowMode()) {
          int i3 = 0;
          Resources resources2 = activity.getResources();
          int i2 = resources2.getIdentifier("navigation_bar_height", "dimen", "android");
          if (i2 > 0) {
            i3 = resources2.getDimensionPixelSize(i2);
          }
          int i4 = rect.bottom + i3;
          if (i4 == point.y) {
            rect.bottom = i4;
          } else {
            int i5 = rect.right + i3;
            if (i5 == point.x) {
              rect.right = i5;
            } else {
              int i6 = rect.left;
              if (i6 == i3) {
                rect.left = 0;
              }
            }
          }
        }

        // If we still don't have the full window bounds, check for cutouts
        if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode()) {
          DisplayCutout displayCutout = null;
          try {
            Class<?> displayInfoClass = Class.forName("android.view.DisplayInfo");
            Constructor<?> constructor2 = displayInfoClass.getConstructor();
            constructor2.setAccessible(true);
            Object displayInfo =  constructor2.newInstance();

            // Get DisplayInfo from display
            Class<?> displayClass = display.getClass();
            Method getDisplayInfoMethod = displayClass.getDeclaredMethod("getDisplayInfo", displayInfo.getClass());
            getDisplayInfoMethod.setAccessible(true);
            getDisplayInfoMethod.invoke(display,displayInfo);

            // Get cutout from display info
            Class<?> displayInfoClass1 = displayInfo.getClass();
            Field cutoutField = displayInfoClass1.getDeclaredField("displayCutout");
            cutoutField.setAccessible(true);
            Object cutoutObj = cutoutField.get(displayInfo);
            if (cutoutObj instanceof DisplayCutout) {
              displayCutout = (DisplayCutout) cutoutObj;
            }

          } catch (Exception e){
              if (e instanceof ClassNotFoundException ||
                  e instanceof NoSuchMethodException ||
                  e instanceof NoSuchFieldException ||
                  e instanceof IllegalAccessException ||
                  e instanceof InvocationTargetException ||
                  e instanceof InstantiationException){
                // Reflection failed, keep the bounds as they are
                boundsHelper.getClass();
                Log.w(ActivityBounds.TAG, e);
              } else{
                throw e;
              }
          }

          // If we got a cutout, adjust bounds
          if (displayCutout != null) {
            // Each edge is extended only when its gap to the screen edge equals that side's cutout
            // safe inset. For example, top 80 with a safe top inset of 80 becomes 0.
            if (rect.left == displayCutout.getSafeInsetLeft()) {
              rect.left = 0;
            }

            if (point.x - rect.right == displayCutout.getSafeInsetRight()) {
              rect.right += displayCutout.getSafeInsetRight();
            }

            if (rect.top == displayCutout.getSafeInsetTop()) {
              rect.top = 0;
            }

            if (point.y - rect.bottom == displayCutout.getSafeInsetBottom()) {
              rect.bottom += displayCutout.getSafeInsetBottom();
            }
          }
        }
        return rect;
      }
      // Copies the reflected window bounds into a new `Rect`, so later changes by callers don't
      // reach the framework object. On reflection failure it delegates to the kind 1 computation.
      default: {
        String boundsHelper = ActivityBounds.TAG;
        DebugOverlayState activityWindowStrategy = API_28_STRATEGY;
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();

        try {
          Class<?> configurationClass = Configuration.class;
          // Access "windowConfiguration" field via reflection
          Field windowConfigurationField = configurationClass.getDeclaredField("windowConfiguration");
          windowConfigurationField.setAccessible(true);
          Object windowConfiguration = windowConfigurationField.get(configuration);

          // Get the window bounds from WindowConfiguration
          Class<?> windowConfigClass = windowConfiguration.getClass();
          Method getBoundsMethod = windowConfigClass.getDeclaredMethod("getBounds");
          obj = getBoundsMethod.invoke(windowConfiguration);
          obj.getClass();
          Rect rect = new Rect((Rect)obj);
          return rect;
        } catch(Exception e){
          if ((e instanceof NoSuchFieldException || e instanceof NoSuchMethodException) || (e instanceof IllegalAccessException || e instanceof InvocationTargetException)){
            boundsHelper.getClass();
            Log.w(ActivityBounds.TAG, e);
            windowRect = activityWindowStrategy.computeBounds(activity);
          } else{
            throw e;

          }
        }
        return windowRect;
      }
    }
  }

  /**
   * Returns the display scale factor from the context's own resources.
   */
  @Override
  public float getDensity(Context context) {
    Resources resources = context.getResources();
    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
    return displayMetrics.density;
  }

  /**
   * Returns its input unchanged.
   */
  @Override
  public long identityTime(long time) {
    return time;
  }

  public void drawIcon(Drawable drawable, Composer composer, int i) {

    composer.startRestartGroup(257732500);
    // The low bits hold the drawable's change state: 4 when it changed, 2 when unchanged, combined
    // with the caller's flags.
    int i2 = (composer.changed(drawable) ? 4 : 2) | i;

      // The body is skipped only when the state bits read 0b10 (unchanged) and bit 0 does not
      // force it to run.
      if (composer.shouldExecute((i2 & 0b11) != 0b10, (i2 & 1))) {
        Modifier sampleIconSize = Sizing.fromSize(Modifier.Companion, TextDefaults.defaultSizeSmall);
        boolean changed = composer.changed(drawable);
        Object callback = composer.rememberedValue();
        // The draw callback is rebuilt when the drawable changes or the stored slot holds
        // `ScreenDefaults.Default`; otherwise the remembered one is reused.
        if (changed || callback == ScreenDefaults.Default){
           DrawableDraw callback2 = new DrawableDraw(drawable, (byte)18 );
           composer.updateRememberedValue(callback2);
           callback = callback2;
         }
        BoxLayoutFactory.box(ComposeUtils.drawBehind(sampleIconSize, (Function1) callback), composer, 0);
      } else{
        composer.skipToGroupEnd();
      }

    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // Hands the restart scope a `ComposeBlockLambda` holding this object, the drawable and the
      // original flags, so the group can run again by itself.
      scope.updateScope(new ComposeBlockLambda((byte)25,i,this,drawable));
    }
  }

  /**
   * Writes each child's start offset into `intBackingArray`, which must be at least as long as
   * `intWidths`. Neither branch reads the layout direction or the density, so placement is
   * absolute.
   */
  @Override
  public void arrange(Density density, int contentSize, int[] intWidths, LayoutDirection parentLayoutDirection, int[] intBackingArray) {
    byte currentSizePx = kind;
    int i = 0;
    switch (currentSizePx) {
      case 24: {
        // Left: children placed one after another from the start.
        int length = intWidths.length;
        int j2 = 0;
        int j3 = 0;
        // Each offset is the running sum of earlier widths. For example, widths [10,20,30] give
        // [0,10,30].
        while (j2 < length) {
          int i3 = intWidths[j2];
          intBackingArray[j3] = i;
          i += i3;
          j2++;
          j3++;
        }
        return;
      }
      default: {
        // Right: children packed against the end.
        int i4 = 0;
        for (int i5 : intWidths) {
          i4 += i5;
        }
        int j5 = 0;
        int j7 = intWidths.length;
        // Starts at the space left over after all the widths. For example, size 100 with widths
        // [10,20,30] gives [40,50,70]. If the widths exceed the size, the start is negative.
        int j8 = contentSize - i4;
        int j9 = 0;
        while (j5 < j7) {
          int j10 = intWidths[j5];
          intBackingArray[j9] = j8;
          j8 += j10;
          j5++;
          j9++;
        }
        return;
      }
    }
  }

  @Override
  public String toString() {
    // Kinds without a label fall back to `Object.toString`.
    switch (kind) {
      case 9:
        return "NoDeclaredBrand";
      case 24:
        return "AbsoluteArrangement#Left";
      case 25:
        return "AbsoluteArrangement#Right";
      default:
        return super.toString();
    }
  }

}
