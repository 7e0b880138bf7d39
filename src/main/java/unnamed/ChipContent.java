package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * The label inside a focus card (the card's content slot, (scope, composer, changed)): kind 0 the
 * details screens' chips (MediaDetailsScreenKt.SelectableChip), 2 the settings menu's sections
 * (PlaylistUi.ItemLabel, there f43), 3 the details screens' Play/Resume buttons (PlayButton, there
 * Label3). The marked one (a selected chip, the primary button) reads in the accent colour (a
 * selected section, on the accent, in onAccent), the others in the plain text colour.
 */
public final class ChipContent implements Function3 {
    public final boolean marked;
    public final String label;
    public final byte kind;

    public ChipContent(boolean marked, String label, byte kind) {
        this.marked = marked;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            AppColors colors = Theme.colors();
            // A marked section (kind 2) sits on the accent (PlaylistUi.SectionItem's selectedColor), so it reads in onAccent.
            long color = marked ? (kind == 2 ? colors.onAccent : colors.accent) : colors.primaryText;
            Modifier padded = MediaDownloadUi.padding(Modifier.Companion, kind == 2 ? 14.0F : 12.0F, 0.0F);
            TextComposable.text(label, padded, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, TextColors.label, composer, 0, 0, 65528);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
