package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;

/**
 * Replays PlayerOverlayKt.showOptionList (kind 7, the one its callers install).
 */
public final class OptionListBlock implements BinaryFunction {
    public final byte kind;
    public final int changed;
    public final List<String> list;
    public final String caption;

    public OptionListBlock(byte kind, int changed, List<String> list, String caption) {
        this.kind = kind;
        this.changed = changed;
        this.list = list;
        this.caption = caption;
    }

    @Override
    public final Object apply2(Object object, Object o1) {
        Composer composer = (Composer) object;
        ((Integer) o1).getClass();
        PlayerOverlayKt.showOptionList(ChangedFlags.update(changed | 1), composer, caption, list);
        return Unit.INSTANCE;
    }
}
