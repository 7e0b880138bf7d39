package unnamed;

import androidx.compose.runtime.Composer;

/** The composer's empty-slot marker under the name SettingsSections reads it by (= ScreenDefaults.Default). */
public final class ComposerCompanion {
    public static final Object Empty = Composer.Companion.getEmpty();

    private ComposerCompanion() {
    }
}
