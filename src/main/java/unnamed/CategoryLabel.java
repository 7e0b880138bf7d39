package unnamed;

import kotlin.jvm.functions.Function1;

/** The category bar's label of a channel list (kind 29): the list's title (ChannelListKt.titleOf). */
public final class CategoryLabel implements Function1 {
    public final byte kind;

    public CategoryLabel(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        return ChannelListKt.titleOf((ChannelKey) key);
    }
}
