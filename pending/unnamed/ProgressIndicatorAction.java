package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 draws a progress ring, kind 1 configures a layer, and kind 2 advances a frame animator.
 */
public final class ProgressIndicatorAction implements Function1 {

    public final byte kind;

    public final float progress;

    public final Object payload;

    public ProgressIndicatorAction(float progress, Object payload, byte kind) {
        this.kind = kind;
        this.progress = progress;
        this.payload = payload;
    }

    public ProgressIndicatorAction(FrameAnimator animator, float progress) {
        this.kind = (byte) 2;
        this.payload = animator;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        boolean zeroScale = true;
        Unit unit = Unit.VALUE;
        float value = this.progress;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                State listSource = (State) payload;
                CanvasDrawer canvas = (CanvasDrawer) arg;
                canvas.getClass();
                float strokeWidth = canvas.toPx(value);
                // Insets the arc by half the stroke so the stroke stays inside the canvas. For
                // example, a size of 100 and a stroke of 8 give topLeft (4,4) and a 92×92 arc.
                float half = strokeWidth / 2.0f;
                long halfBits = Float.floatToRawIntBits(half);
                long topLeft = (Float.floatToRawIntBits(half) & 0xFFFFFFFFL) | (halfBits << 32);
                float arcWidth = Float.intBitsToFloat((int) (canvas.getSize() >> 32)) - strokeWidth;
                float arcHeight = Float.intBitsToFloat((int) (canvas.getSize() & 0xFFFFFFFFL)) - strokeWidth;
                canvas.drawArc(Color2.withAlpha(Color2.White, 0.16f), 0.0f, 360.0f, topLeft, ((long) Float.floatToRawIntBits(arcWidth) << 32) | (Float.floatToRawIntBits(arcHeight) & 0xFFFFFFFFL), new StrokeStyle(strokeWidth, 0.0f, 0, 0, 30));
                StateCell colorState = AppTheme.colorState;
                long accent = AppTheme.colors().accent;
                // The accent arc starts at the angle given by listSource and always sweeps 100
                // degrees, drawn over a faint full circle.
                canvas.drawArc(accent, ((Number) listSource.getValue()).floatValue(), 100.0f, topLeft, ((long) Float.floatToRawIntBits(arcWidth) << 32) | (Float.floatToRawIntBits(arcHeight) & 0xFFFFFFFFL), new StrokeStyle(strokeWidth, 0.0f, 1, 0, 26));
                return unit;
            case 1:
                SizeMeasurer shape = (SizeMeasurer) payload;
                LayerScope layer = (LayerScope) arg;
                layer.setElevation(value);
                layer.setShape(shape);
                layer.setClip(true);
                return unit;
            default:
                FrameAnimator animator = (FrameAnimator) payload;
                long frameTime = (Long) arg;
                if (!animator.isPaused()) {
                    LongCell startTime = animator.startTime;
                    // Long.MIN_VALUE means not started. The first unpaused frame records the start
                    // time and marks the animator running.
                    if (startTime.getLongValue() == Long.MIN_VALUE) {
                        startTime.setLongValue(frameTime);
                        ((StateCell) animator.state.running).setValue(Boolean.TRUE);
                    }
                    long playTime = frameTime - startTime.getLongValue();
                    // progress acts as a time scale here. For example, an elapsed time of 1000
                    // with a scale of 2 gives 500. A scale of zero leaves the time unscaled and
                    // passes zeroScale as true.
                    if (value != 0.0f) {
                        playTime = MathUtils.roundToLong((double) playTime / value);
                    }
                    // While a seek target is set, the stored play time is not overwritten.
                    if (animator.seekTarget == null) {
                        animator.playTime.setLongValue(playTime);
                    }
                    if (value != 0.0f) {
                        zeroScale = false;
                    }
                    animator.onFrame(playTime, zeroScale);
                }
                return unit;
        }
    }
}
