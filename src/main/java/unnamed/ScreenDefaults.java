package unnamed;

import androidx.compose.runtime.Composer;

/** The composer's empty-slot marker (Composer.Companion.getEmpty()), which rememberedValue() returns for a new slot. */
public final class ScreenDefaults {
    public static final Object Default = Composer.Companion.getEmpty();
    public static final Object EMPTY = Default;
    public static final Object empty = Default;
    public static final Object a = Default;

    private ScreenDefaults() {
    }
}
