package unnamed;

import androidx.compose.ui.Modifier;

/** The empty modifier (Modifier.Companion) under the name ListItemContent, MovieDetailsContent read it by. */
public final class ModifierRoot {
    public static final Modifier.Companion INSTANCE = Modifier.Companion;
    public static final Modifier.Companion EMPTY = INSTANCE;
    public static final Modifier.Companion instance = INSTANCE;

    private ModifierRoot() {
    }
}
