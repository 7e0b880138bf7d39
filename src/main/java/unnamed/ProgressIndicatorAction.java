/*
 * For kind 0, draws a circular progress indicator: first a faint full white ring, then an accent
 * arc with a fixed 100-degree sweep whose start angle comes from a State. The progress field holds
 * the stroke width given to toPx, and the payload holds that angle state. Any other kind throws.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 draws a progress ring; kinds 1 (configures a layer) and 2 (advances a frame animator) are
 * ProgressIndicatorSteps'.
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
                CanvasDrawer canvas = new CanvasDrawer((DrawScope) arg);
                canvas.getClass();
                float strokeWidth = canvas.toPx(value);
                // Both arcs are inset by half the stroke so the stroke stays inside the canvas.
                // For example, a 4 px stroke on a 100x100 canvas gives topLeft (2, 2) and an arc
                // size of 96x96.
                float half = strokeWidth / 2.0f;
                long halfBits = Float.floatToRawIntBits(half);
                long topLeft = (Float.floatToRawIntBits(half) & 0xFFFFFFFFL) | (halfBits << 32);
                float arcWidth = Float.intBitsToFloat((int) (canvas.getSize() >> 32)) - strokeWidth;
                float arcHeight = Float.intBitsToFloat((int) (canvas.getSize() & 0xFFFFFFFFL)) - strokeWidth;
                // The background ring is white at 0.16 alpha with a full 360-degree sweep.
                canvas.drawArc(Color2.withAlpha(Color2.White, 0.16f), 0.0f, 360.0f, topLeft, ((long) Float.floatToRawIntBits(arcWidth) << 32) | (Float.floatToRawIntBits(arcHeight) & 0xFFFFFFFFL), new StrokeStyle(strokeWidth, 0.0f, 0, 0, 30));
                Object colorState = AppTheme.current;
                long accent = AppTheme.colors().accent;
                // The start angle is read from the state during drawing.
                canvas.drawArc(accent, ((Number) listSource.getValue()).floatValue(), 100.0f, topLeft, ((long) Float.floatToRawIntBits(arcWidth) << 32) | (Float.floatToRawIntBits(arcHeight) & 0xFFFFFFFFL), new StrokeStyle(strokeWidth, 0.0f, 1, 0, 26));
                return unit;
            default:
                // Kinds 1 and 2 (a layer's setup, a frame animator's step) are ProgressIndicatorSteps'.
                throw new IllegalStateException("ProgressIndicatorAction kind " + kind);
        }
    }
}
