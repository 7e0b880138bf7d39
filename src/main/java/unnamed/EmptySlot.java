package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The marker a composer's slot holds before anything was remembered there (Composer.Empty), under
 * the screens' names for it.
 */
public final class EmptySlot {
    private EmptySlot() {
    }

    public static final Object Default = Composer.Companion.getEmpty();
    public static final Object EMPTY = Default;
    public static final Object Empty = Default;
    public static final Object a = Default;

    /** A spacer with the modifier (foundation Spacer), MovieDetailsContent's EmptySlot.space. */
    public static void space(Composer composer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
