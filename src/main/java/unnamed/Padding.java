package unnamed;


public final class Padding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public Padding(final float f, final float f2, final float f3, final float f4) {
        this.start = f;
        this.top = f2;
        this.end = f3;
        this.bottom = f4;
        // The non-short-circuit & evaluates all four checks. Any negative side fails, and NaN
        // fails too because comparisons with NaN are false.
        if (((f >= 0.0f ? 1 : 0) & (f2 >= 0.0f ? 1 : 0) & (f3 >= 0.0f ? 1 : 0) & (f4 >= 0.0f ? 1 : 0)) == 0) {
            Preconditions.require("Padding must be non-negative");
        }
    }

    @Override
    public final String toString() {
        // The text reads "PaddingValues", not the class name.
        String startText = Dp.toStringImpl(this.start);
        String topText = Dp.toStringImpl(this.top);
        String endText = Dp.toStringImpl(this.end);
        String bottomText = Dp.toStringImpl(this.bottom);
        StringBuilder append = new StringBuilder("PaddingValues(start=").append(startText).append(", top=").append(topText).append(", end=");
        append.append(endText);
        append.append(", bottom=");
        StringBuilder sb = append.append(bottomText);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        int inline = Float.hashCode(this.start) * 31;
        // Combines start, top, end and bottom in that order with multiplier 31, so swapped sides
        // usually hash differently.
        return Float.hashCode(this.bottom) + HashUtils.combineHash(this.end, HashUtils.combineHash(this.top, inline, 31), 31);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other instanceof Padding) {
            final Padding padding = (Padding) other;
            float f = padding.start;
            return Dp.equalsRaw(this.start, f) && Dp.equalsRaw(this.top, padding.top) && Dp.equalsRaw(this.end, padding.end) && Dp.equalsRaw(this.bottom, padding.bottom);
        }
        return false;
    }

    /** Whether the job of the context is still active (kotlinx CoroutineContext.isActive). */
    /** The context's answer for one permission: 0 granted, -1 denied (as ContextCompat.checkSelfPermission). */
    public static int checkPermission(android.content.Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static boolean keepRunning(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.isActive(context);
    }

    /** A spacer of the modifier's size (the player overlay's name for Spacers.spacer). */
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** Static helpers other files call under this name (their letters): the modifier clipped to shape. */
    public static androidx.compose.ui.Modifier clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }

    /** The context's Job, which must be there (kotlinx's CoroutineContext.job). */
    public static kotlinx.coroutines.Job requireJob(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.getJob(context);
    }

    public static void cancel(kotlin.coroutines.CoroutineContext context, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.JobKt.cancel(context, cause);
    }

    public static kotlinx.coroutines.CompletableJob newJob() {
        return kotlinx.coroutines.JobKt.Job(null);
    }

    /** tween(durationMillis, delayMillis, easing) with a defaults mask (bit 2 = delay 0, bit 4 = FastOutSlowIn easing). */
    public static androidx.compose.animation.core.TweenSpec<Float> tween(int durationMillis, androidx.compose.animation.core.Easing easing, int mask) {
        return androidx.compose.animation.core.AnimationSpecKt.tween(durationMillis, 0,
                (mask & 4) != 0 ? androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing() : easing);
    }

    /** [modifier] padded by [all] dp on every side (the action sheet's outer padding). */
    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float all) {
        return MediaDownloadUi.paddingAll(modifier, all);
    }
}
