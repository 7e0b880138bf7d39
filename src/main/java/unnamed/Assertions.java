package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.gestures.FlingBehavior;

import androidx.compose.foundation.ScrollState;

import androidx.compose.foundation.layout.AspectRatioKt;

import androidx.compose.ui.Modifier;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;
import java.util.Objects;
import kotlin.text.CharsKt;

/**
 * The app's precondition checks: a failed argument check throws IllegalArgumentException, a failed
 * state check IllegalStateException, a bad index IndexOutOfBoundsException, as the Kotlin standard
 * library and the media libraries do.
 */
public final class Assertions {
    private Assertions() {
    }

    /** Kotlin's check before a cast to a function type (TypeIntrinsics.beforeCheckcastToFunctionOfArity). */
    public static Object checkArity(int arity, Object fn) {
        return ArityChecks.check(arity, fn);
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkArgument(boolean condition, String format, Object arg) {
        if (!condition) {
            throw new IllegalArgumentException(String.format(format, arg));
        }
    }

    public static void checkArgumentFormat(boolean condition, String format, Object arg) {
        checkArgument(condition, format, arg);
    }

    /** start..end must lie within 0..size (Guava's checkPositionIndexes). */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }

    public static void require(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public static void check(boolean condition) {
        checkState(condition);
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static Object requireNonNull(Object value) {
        return Objects.requireNonNull(value);
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }

    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /** The D50 white point in XYZ (Compose's Illuminant.D50Xyz), the Connector copy's default white. */
    public static final float[] defaultWhite = {0.964212f, 1.0f, 0.825188f};

    /** An RGB space of the Connector copy adapted to D50 (ColorSpaceTransform). */
    public static ColorSpaceInfo adapt(ColorSpaceInfo space) {
        return ColorSpaceInfo.adaptToD50(space);
    }

    /** The color-space connector from one space to another (Compose's ColorSpace.connect). */
    public static ColorConnector connect(androidx.compose.ui.graphics.colorspace.ColorSpace source,
            androidx.compose.ui.graphics.colorspace.ColorSpace destination) {
        return new ColorConnector(source, destination);
    }

    /** Compose effects as the screens call them (EffectsKt): a coroutine scope for the screen's slot, a launched effect keyed on key, a disposable effect keyed on three values. */
    // Every caller is an inlined rememberCoroutineScope (`if (slot == empty) { slot = rememberScope(c);
    // c.updateRememberedValue(slot); }`): this is its create step, which takes no slot of its own (the caller's
    // slot keeps the scope, a RememberObserver cancelled when it leaves the composition).
    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }

    public static CoroutineScope rememberScope(Composer composer) {
        return rememberCoroutineScope(composer);
    }

    /** Room's observed query (ContentRepository's observeTables(driver, tables, query)) = Activities.observe. */
    public static kotlinx.coroutines.flow.Flow observeTables(androidx.room.RoomDatabase database, String[] tables, Function1 block) {
        return Activities.observe(database, tables, block);
    }

    /** Whether obj is a function of that arity (a Function0..Function22 class reference's instance check). */
    public static boolean matchesWrapper(int arity, Object obj) {
        return kotlin.jvm.internal.TypeIntrinsics.isFunctionOfArity(obj, arity);
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** DisposableEffect(key) { effect } (the player surface's one-key form). */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void disposableEffect(Object key1, Object key2, Object key3, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, key3, effect, composer, 0);
    }

    /** DisposableEffect(key1, key2) { effect }, under the name the player overlay calls it by. */
    public static void effect(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    /** SideEffect { effect }: runs after every successful composition. */
    public static void sideEffect(kotlin.jvm.functions.Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** Modifier.aspectRatio(ratio) (not matching the height constraints first). */
    public static Modifier aspectRatio(Modifier modifier, float ratio) {
        return AspectRatioKt.aspectRatio(modifier, ratio, false);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** The sign-in form's names: LaunchedEffect(key1, key2, block) and verticalScroll(state, enabled). */
    public static void launchedEffect2(Object key1, Object key2, Function2 block, Composer composer) {
        Effects.launchedEffect2(key1, key2, block, composer);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return CommonUtils.verticalScroll(modifier, state, enabled);
    }

    /** launchedEffect under the name SettingsSections calls it by. */
    public static void launchEffect(Function2 block, Composer composer, Object key) {
        launchedEffect(block, composer, key);
    }

    /** The Premium panel's names: LaunchedEffect(key, block); withFill(modifier, currentDensity(c), enabled) =
     *  verticalScroll(modifier, rememberScrollState(c), enabled) (its call shape). */
    public static void runEffect(Function2 block, Composer composer, Object key) {
        launchedEffect(block, composer, key);
    }

    public static Modifier withFill(Modifier modifier, ScrollState state, boolean enabled) {
        return verticalScroll(modifier, state, enabled);
    }

    public static ScrollState currentDensity(Composer composer) {
        return rememberScrollState(composer);
    }

    /** Modifier.horizontalScroll(state, enabled) (default fling, not reversed). */
    public static Modifier horizontalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollKt.horizontalScroll(modifier, state, enabled, (FlingBehavior) null, false);
    }

    /** A coordinator's bounds in the root of the copies' tree (clip is not applied). */
    public static FocusBounds boundsInRoot(BringIntoViewNode coordinator, boolean clip) {
        return coordinator.boundsInRoot;
    }

    /** The coordinator of the root layout above coordinator. */
    public static BringIntoViewNode rootOf(BringIntoViewNode coordinator) {
        return coordinator.root();
    }
}
