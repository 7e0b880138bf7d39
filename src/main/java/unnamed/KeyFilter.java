package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function1;

/** GuideLoader's channel filter (kind 1): true for a guide channel id in the wanted set. */
public final class KeyFilter implements Function1 {
    public final Set keys;
    public final byte kind;

    public KeyFilter(Set keys, byte kind) {
        this.keys = keys;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        return keys.contains(key);
    }
}
