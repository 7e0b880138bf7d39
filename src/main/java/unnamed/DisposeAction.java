package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** The onDispose result of a DisposableEffect, by kind: 0 does nothing (LambdaFunction case 2). */
public final class DisposeAction implements DisposableEffectResult {
    public final byte kind;

    public DisposeAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
