/*
 * Paints a crossfade between a start painter, kept in toPainter, and an end painter, kept in
 * fromPainter. The first draw starts a nanosecond clock, and each later draw derives progress from
 * elapsed time over duration. Each draw paints the start painter and then the end painter, with
 * alphas scaled by that progress, and increments the ticker state while the fade runs. Once
 * progress reaches 1, only the end painter is drawn and the start painter is dropped. Each painter
 * is scaled by the ScaleMode into the canvas and centred by insetting the draw transform.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
public final class CrossfadeDrawable extends PainterBase {
    public final long duration;
    public final PainterBase fromPainter;
    public final ScaleMode interpolator;
    public final long intrinsicSize;
    public final boolean reverse;
    public boolean finished;
    public final MutableIntState ticker;
    public float alpha;
    public ColorFilterWrapper paint;
    public PainterBase toPainter;
    public StartMark clock;

    public CrossfadeDrawable(PainterBase start, PainterBase end, ScaleMode scaleMode, long duration, boolean reverse, boolean useSingleSize) {
        long size;
        // onDraw fades fromPainter in. Without reverse, toPainter stays at full alpha beneath it;
        // with reverse, toPainter fades out.
        this.fromPainter = end;
        this.interpolator = scaleMode;
        this.duration = duration;
        this.reverse = reverse;
        this.ticker = SnapshotIntStateKt.mutableIntStateOf(0);
        this.alpha = 1.0f;
        this.toPainter = start;
        long startSize = start != null ? start.getIntrinsicSize() : 0L;
        long endSize = end != null ? end.getIntrinsicSize() : 0L;
        // 9205357640488583168L marks an unspecified size
        boolean hasStartSize = startSize != 9205357640488583168L;
        boolean hasEndSize = endSize != 9205357640488583168L;
        // With useSingleSize, the end size wins, then the start size, else the size is
        // unspecified. For example, an unspecified end and a 100x50 start give 100x50.
        if (!useSingleSize) {
            size = 9205357640488583168L;
        } else {
            if (hasEndSize) {
                size = endSize;
            } else {
                if (hasStartSize) {
                    size = startSize;
                } else {
                    size = 9205357640488583168L;
                }
            }
        }
        // Without useSingleSize and with both sizes known, width and height are each the larger of
        // the two; for example, 100x50 and 80x120 give 100x120. If either size is unspecified, the
        // result stays unspecified.
        if (useSingleSize || !hasStartSize || !hasEndSize) {
            this.intrinsicSize = size;
        } else {
            // Width sits in the high 32 bits and height in the low 32 bits, each as raw float
            // bits.
            this.intrinsicSize = ((long) Float.floatToRawIntBits(Math.max(Float.intBitsToFloat((int) (endSize >> 32)), Float.intBitsToFloat((int) (startSize >> 32)))) << 32) | (Float.floatToRawIntBits(Math.max(Float.intBitsToFloat((int) (endSize & 0xFFFFFFFFL)), Float.intBitsToFloat((int) (startSize & 0xFFFFFFFFL)))) & 0xFFFFFFFFL);
        }
    }

    @Override
    public final boolean setAlpha(float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    public final boolean setTintFilter(ColorFilterWrapper filter) {
        this.paint = filter;
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        return this.intrinsicSize;
    }

    @Override
    public final void onDraw(DrawScope scope) {
        // After the fade ends, only the end painter is drawn, at the current alpha.
        if (this.finished) {
            drawPainter(scope, this.fromPainter, this.alpha);
            return;
        }
        StartMark mark = this.clock;
        // The clock starts on the first draw, not at construction, so fade time counts from when
        // the painter is first drawn.
        if (mark == null) {
            mark = new StartMark(System.nanoTime());
            this.clock = mark;
        }
        // Progress is elapsed milliseconds over duration milliseconds. For example, 150 ms into a
        // 300 ms fade gives 0.5, so the end painter draws at half alpha, and with reverse the
        // start painter does too.
        float progress = (float) DurationUtil.toMillis(StartMark.elapsedSince(mark.origin)) / DurationUtil.toMillis(this.duration);
        float fraction = SearchHelpers.coerceInFloat(progress, 0.0f, 1.0f);
        float startAlpha = this.reverse ? this.alpha - (this.alpha * fraction) : this.alpha;
        float endAlpha = this.alpha * fraction;
        // Completion is decided from the raw progress, before clamping.
        boolean done = progress >= 1.0f;
        this.finished = done;
        PainterBase start = this.toPainter;
        drawPainter(scope, start, startAlpha);
        drawPainter(scope, this.fromPainter, endAlpha);
        // Clearing toPainter on completion releases the start painter.
        if (done) {
            this.toPainter = null;
        } else {
            MutableIntState counter = this.ticker;
            counter.setIntValue(counter.getIntValue() + 1);
        }
    }

    public final void drawPainter(DrawScope scope, PainterBase painter, float alpha) {
        CanvasContext context = CanvasContext.of(scope);
        // Nothing is drawn for a null painter or an alpha at or below 0.
        if (painter != null && !(alpha <= 0.0f)) {
            long canvasSize = context.getSize();
            long painterSize = painter.getIntrinsicSize();
            long drawSize;
            // When either size is unspecified or empty, the painter gets the canvas size.
            // Otherwise it is scaled by the ScaleMode factor; for example, a 200x100 painter with
            // factor 0.5 draws at 100x50.
            if (painterSize == 9205357640488583168L || LongUtils.isEmpty(painterSize) || canvasSize == 9205357640488583168L || LongUtils.isEmpty(canvasSize)) {
                drawSize = canvasSize;
            } else {
                drawSize = ScaleMath.scaleSize(painterSize, this.interpolator.computeScaleFactor(painterSize, canvasSize));
            }
            if (canvasSize == 9205357640488583168L || LongUtils.isEmpty(canvasSize)) {
                painter.draw(scope, drawSize, alpha, this.paint);
                return;
            }
            // Centres the drawn size; for example, a 300-wide canvas and a 100-wide draw give
            // insetX 100 on both sides.
            float insetX = (Float.intBitsToFloat((int) (canvasSize >> 32)) - Float.intBitsToFloat((int) (drawSize >> 32))) / 2.0f;
            float insetY = (Float.intBitsToFloat((int) (canvasSize & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (drawSize & 0xFFFFFFFFL))) / 2.0f;
            ((DrawTransform) context.transformer.target).inset(insetX, insetY, insetX, insetY);
            // The finally block undoes the inset even if draw throws, keeping the transform
            // balanced for later drawing.
            try {
                painter.draw(scope, drawSize, alpha, this.paint);
            } finally {
                DrawTransform transform = (DrawTransform) context.transformer.target;
                transform.inset(-insetX, -insetY, -insetX, -insetY);
            }
        }
    }
}
