/*
 * Compose painter that draws an Android Drawable. Remembering the painter wires the lazily created
 * callback into the drawable, makes it visible and starts it if it is animatable; forgetting it
 * undoes this through stop. The intrinsic size is kept packed in a state holder. draw sizes the
 * drawable to the draw area, or scales the canvas for animated images on some API levels, inside a
 * save and restore pair.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.LayoutDirection;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class DrawablePainter extends PainterBase implements RememberListener {
    public final LazyValue callbackHolder;
    public final Drawable drawable;
    public final MutableState alpha;
    public final MutableState intrinsicSize;

    public DrawablePainter(Drawable drawable) {
        this.drawable = drawable;
        this.alpha = SearchHelpers.createStateHolder(0);
        long size = DrawableSizes.packIntrinsicSize(drawable);
        this.intrinsicSize = SearchHelpers.createStateHolder(new LongUtils(size));
        this.callbackHolder = new LazyValue(new DrawableCallbacks(this, (byte) 16));
        // A drawable without an intrinsic dimension reports a negative value, so bounds are preset
        // only when both dimensions are known.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public final void onRemembered() {
        Drawable.Callback value = (Drawable.Callback) this.callbackHolder.getValue();
        Drawable drawable = this.drawable;
        drawable.setCallback(value);
        drawable.setVisible(true, true);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    @Override
    public final void onForgotten() {
        stop();
    }

    @Override
    public final boolean setAlpha(float f) {
        // Alpha from 0 to 1 maps to 0 to 255, rounded and clamped: 0.5 gives 127.5, which rounds
        // to 128, and 1.2 would give 306, which is clamped to 255.
        this.drawable.setAlpha(SearchHelpers.coerceInInt(MathUtils.roundToInt(f * 255.0f), 0, 255));
        return true;
    }

    @Override
    public final boolean setColorFilter(ColorFilterWrapper colorFilter) {
        // A null wrapper clears any filter on the drawable.
        ColorFilter filter = colorFilter != null ? colorFilter.filter : null;
        this.drawable.setColorFilter(filter);
        return true;
    }

    @Override
    public final void stop() {
        Drawable drawable = this.drawable;
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        drawable.setVisible(false, false);
        drawable.setCallback(null);
    }

    @Override
    public final void setLayoutDirection(LayoutDirection params) {
        params.getClass();
        int ordinal = params.ordinal();
        // Ordinal 0 maps to Android direction 0 and ordinal 1 to direction 1; any other ordinal
        // goes to the unreachable branch.
        if (ordinal != 0) {
            if (ordinal != 1) {
                Errors.unreachable();
                return;
            } else {
                this.drawable.setLayoutDirection(1);
                return;
            }
        }
        this.drawable.setLayoutDirection(0);
    }

    @Override
    public final long getIntrinsicSize() {
        // Holds the width's float bits in the high 32 bits and the height's in the low 32 bits, as
        // draw unpacks them.
        return ((LongUtils) this.intrinsicSize.getValue()).packed;
    }

    @Override
    public final void draw(DrawScope drawScope) {
        TextureHandle textureHandle = canvasScope(drawScope);
        CanvasProxy canvas = textureHandle.context.getCanvas();
        ((Number) this.alpha.getValue()).intValue();
        try {
            canvas.save();
            int sdk = Build.VERSION.SDK_INT;
            Drawable drawable = this.drawable;
            // on API 28-30 an AnimatedImageDrawable is scaled through the canvas instead of its bounds
            if (sdk >= 28 && sdk < 31 && drawable instanceof AnimatedImageDrawable) {
                // Each axis is scaled by draw size over intrinsic size: drawing a 100x50 image
                // into 200x100 scales by 2 on both axes.
                canvas.scale(Float.intBitsToFloat((int) (textureHandle.getSize() >> 32)) / Float.intBitsToFloat((int) (getIntrinsicSize() >> 32)),
                        Float.intBitsToFloat((int) (textureHandle.getSize() & 0xffffffffL))
                        / Float.intBitsToFloat((int) (getIntrinsicSize() & 0xffffffffL)));
            } else {
                // Bounds match the draw area, with each float dimension rounded to whole pixels.
                drawable.setBounds(0, 0, MathUtils.roundToInt(Float.intBitsToFloat((int) (textureHandle.getSize() >> 32))),
                        MathUtils.roundToInt(Float.intBitsToFloat((int) (textureHandle.getSize() & 0xffffffffL))));
            }
            Canvas emptyCanvas = CanvasHolder.emptyCanvas;
            drawable.draw(((AndroidCanvasProxy) canvas).nativeCanvas);
        } finally {
            // Restoring in finally undoes the save and any scale even when drawing throws.
            canvas.restore();
        }
    }
}
