package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * The onDispose result of a DisposableEffect, by kind: 1 removes a global-layout listener from a
 * view (LambdaFunction case 23). Kind 0 (case 21: a player host and its FilmPlayer) is not told
 * by its caller and throws until written.
 */
public final class DisposeHandle implements DisposableEffectResult {
    public final Object first;
    public final Object second;
    public final byte kind;

    public DisposeHandle(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 1) {
            ((View) first).getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) second);
            return;
        }
        throw new UnsupportedOperationException("DisposeHandle kind " + kind);
    }
}
