package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

// ItemContentLambda's case 1 (the locked entries' "Unlock" rows), moved unchanged: its only builder is LambdaFunction case 19, and nothing builds LambdaFunction.
public final class ItemContentLambdaCases implements Function4 {
    public final byte caseIndex;
    public final List items;
    public final Object value1;
    public final Object value2;

    public ItemContentLambdaCases(List items, Object value1, Object value2, byte caseIndex) {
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
            case 1: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedBits = ((Number) changedArg).intValue();
                MarqueeHub hub = (MarqueeHub) value2;
                List list = (List) value1;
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
                    ChannelEntry entry = (ChannelEntry) items.get(index);
                    composer.startReplaceGroup(592630138);
                    String type = (String) entry.type;
                    String name = (String) entry.name;
                    // "live" maps to Channel and "movie" to Movie. Every other type, null
                    // included, falls through to Series.
                    String label = MediaDownloadUi.equalsNullSafe(type, "live") ? "Channel"
                            : MediaDownloadUi.equalsNullSafe(type, "movie") ? "Movie" : "Series";
                    // Shimmer can only be on when this entry's name and type both equal those of
                    // the last entry in list. Otherwise it is forced off.
                    Modifier modifier = Surfaces.withShimmer(palette,
                            !MediaDownloadUi.equalsNullSafe(name, ((ChannelEntry) CollectionUtils.lastItem(list)).name)
                                    || !MediaDownloadUi.equalsNullSafe(type, ((ChannelEntry) CollectionUtils.lastItem(list)).type) ? false : matches,
                            composer);
                    boolean changed = composer.changedInstance(hub) | composer.changed(type) | composer.changed(name);
                    Object value = composer.rememberedValue();
                    if (changed || value == sentinel) {
                        String capturedName;
                        value = new ItemAction(hub, type, capturedName = name, (byte) 5, false);
                        name = capturedName;
                        composer.updateRememberedValue(value);
                    }
                    PlaylistUi.InfoRow(name, "Unlock", (Function0) value, modifier, label, 0L, composer, 48, 32);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                throw new IllegalStateException("kind " + caseIndex);
        }
    }
}
