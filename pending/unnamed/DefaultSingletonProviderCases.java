package unnamed;

import androidx.compose.ui.unit.Dp;

// DefaultSingletonProvider cases 3 and 7, moved unchanged: no file builds these kinds.
final class DefaultSingletonProviderCases {
    public final byte variant;

    DefaultSingletonProviderCases(byte b) {
        this.variant = b;
    }

    public final Object invoke() {
        switch (this.variant) {
            case 7: {
                return new EmptyRegistry();
            }
            case 3: {
                return new Dp(0.0f);
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
