package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of AppHelpers' small texts, by kind: 1 SubtitleText(text, emphasised), 22
 * PressOkHint, 19 SearchScreens.SearchScreen (no values of their own); each runs its function again.
 */
public final class HintRestart implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final boolean emphasised;
    public final int changed;
    public final byte kind;

    public HintRestart(String text, boolean emphasised, int changed, byte kind) {
        this.text = text;
        this.emphasised = emphasised;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = FlowRunner.updateFlags(changed | 1);
        if (kind == 1) {
            AppHelpers.SubtitleText(text, emphasised, composer, flags);
        } else if (kind == 19) {
            SearchScreens.SearchScreen(composer, flags);
        } else {
            AppHelpers.PressOkHint(composer, flags);
        }
        return Unit.INSTANCE;
    }
}
