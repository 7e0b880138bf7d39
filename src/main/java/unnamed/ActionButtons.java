package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * The screens' button holder (the player controls, the film rows): its icon button is
 * Widgets.iconButton, same values in the same order (icon res, label, onClick, modifier, tint,
 * size, icon size, background; defaults bits as Kotlin's). Its other members are added here as
 * their callers are mapped.
 */
public final class ActionButtons {
    private ActionButtons() {
    }

    /**
     * A section's title (ContentLambda4's "Because you watched" rows): Surfaces.SectionHeader. Its
     * callers leave the three values after the title out (defaults 14), and so does this.
     */
    public static void sectionHeader(String title, Modifier modifier, Object action, Object onAction, Composer composer,
            int changed, int defaults) {
        Surfaces.SectionHeader(title, modifier != null ? modifier : Modifier.Companion, composer, changed & 14);
    }

    public static void G(int icon, String label, Function0 onClick, Modifier modifier, long tint, float size,
                         float iconSize, long background, Composer composer, int changed, int defaults) {
        Widgets.iconButton(icon, label, onClick, modifier, tint, size, iconSize, background, composer, changed, defaults);
    }

    public static void iconButton(int icon, String label, Function0 onClick, Modifier modifier, long tint, float size,
                                  float iconSize, long background, Composer composer, int changed, int defaults) {
        Widgets.iconButton(icon, label, onClick, modifier, tint, size, iconSize, background, composer, changed, defaults);
    }

    /** The player controls' icon buttons: Widgets.iconButton, same values. */
    public static void actionButton(int icon, String label, Function0 onClick, Modifier modifier, long tint, float size,
                                    float iconSize, long background, Composer composer, int changed, int defaults) {
        Widgets.iconButton(icon, label, onClick, modifier, tint, size, iconSize, background, composer, changed, defaults);
    }

    /** The player controls' text buttons (language, speed, report, next episode): Buttons.textButton. */
    public static void textButton(String label, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        Buttons.textButton(label, onClick, modifier, null, false, 0, composer, changed, 0);
    }

    /** A selectable option (ListItemContent's rows): the theme's chip, accented while selected. */
    public static void OptionRow(int changed, Function0 onClick, Composer composer, Modifier modifier, String label, boolean selected) {
        Surfaces.StatusBadge(changed, onClick, composer, modifier, label, selected);
    }
}
