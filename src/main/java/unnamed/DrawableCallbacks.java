package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Makes a DrawablePainter's Drawable.Callback (kind 16 of the first commit's ReportTextRequest
 * multiplexer): an invalidate bumps the painter's draw tick and takes the drawable's new size;
 * scheduled frames run on the main thread.
 */
public final class DrawableCallbacks implements Function0 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final DrawablePainter painter;
    public final byte kind;

    public DrawableCallbacks(DrawablePainter painter, byte kind) {
        this.painter = painter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                painter.alpha.setValue(((Number) painter.alpha.getValue()).intValue() + 1);
                painter.intrinsicSize.setValue(new LongUtils(DrawableSizes.packIntrinsicSize(who)));
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
                MAIN.postAtTime(what, when);
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
                MAIN.removeCallbacks(what);
            }
        };
    }
}
