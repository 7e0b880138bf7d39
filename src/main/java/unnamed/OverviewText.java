package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * The series screen's plot in the room left for it (kind 1, the content of a weighted
 * BoxWithConstraints): the overview (the provider's, else the film-information lookup's, as the
 * screen picked it) in the body style, cut with an ellipsis where it does not fit; nothing while
 * there is none. The lookup's state is kept as given.
 */
public final class OverviewText implements Function3 {
    public final State remoteState;
    public final String overview;
    public final byte kind;

    public OverviewText(State remoteState, String overview, byte kind) {
        this.remoteState = remoteState;
        this.overview = overview;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (overview != null) {
                // Overflow 2 is TextOverflow.Ellipsis (the mask, in material3 Text's order, leaves bit 11 unset).
                TextComposable.text(overview, Modifier.Companion, Theme.colors().mutedTextColor, 0L, 0L, null, 0L, 2, false, 0, 0, null,
                        TextColors.body, composer, 0, 0, 63480);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
