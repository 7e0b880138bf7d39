package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import java.util.List;

// Moved verbatim from ItemContentLambda (its case 2, a kind nothing builds): a download's card in a lazy row.
public final class DownloadItemCard implements Function4 {
    public final byte caseIndex;
    public final List items;
    public final Object value1;
    public final Object value2;

    public DownloadItemCard(List items, Object value1, Object value2, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.value1 = value1;
        this.value2 = value2;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        byte caseIndex = this.caseIndex;
        Modifier.Companion palette = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object sentinel = ScreenDefaults.Default;
        List items = this.items;
        int two = 2;
        boolean matches = true;
        Object value1 = this.value1;
        Object value2 = this.value2;
        switch (caseIndex) {
            case 2: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedBits = ((Number) changedArg).intValue();
                State source = (State) value2;
                DownloadsNavigator navigator = (DownloadsNavigator) value1;
                int bits;
                if ((changedBits & 6) == 0) {
                    bits = changedBits | (composer.changed(scope) ? 4 : two);
                } else {
                    bits = changedBits;
                }
                if ((changedBits & 0x30) == 0) {
                    bits |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((bits & 0x93) != 146, bits & 1)) {
                    DownloadItem item = (DownloadItem) items.get(index);
                    composer.startReplaceGroup(-870906077);
                    String title = item.title;
                    DownloadStatus state = item.state;
                    String image = item.image;
                    DownloadStatus done = DownloadStatus.DONE;
                    String subtitle;
                    // Finished downloads show their own subtitle, or "Downloaded" when that is
                    // null, and pass no progress. All other states show the status label and the
                    // current progress.
                    if (state == done) {
                        subtitle = item.subtitle;
                        if (subtitle == null) {
                            subtitle = "Downloaded";
                        }
                    } else {
                        subtitle = MediaDownloadUi.statusLabel(item);
                    }
                    Float progress = state == done ? null : Float.valueOf(item.progress());
                    // The keys cover item, navigator and source, the three values the action
                    // captures.
                    boolean changed = composer.changedInstance(item) | composer.changedInstance(navigator) | composer.changed(source);
                    Object value = composer.rememberedValue();
                    if (changed || value == sentinel) {
                        value = new ItemAction(item, navigator, source, (byte) 6);
                        composer.updateRememberedValue(value);
                    }
                    ContentWriter.render(title, image, subtitle, progress, false, (Function0) value, Sizing.size(palette, 108.0F), null, false, false, composer, 1597440, 896);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                throw new IllegalStateException("DownloadItemCard kind " + this.caseIndex);
        }
    }
}
