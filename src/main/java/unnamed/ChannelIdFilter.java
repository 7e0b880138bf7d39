package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * EpgChannelMatcher.loadSchedule's guide reading functions, by kind. 0: the channel filter, the id
 * is one of the matched channels. 13 (MappingFunction's case 13, moved here): the time shift of a
 * guide whose times are right as written, 0.
 */
public final class ChannelIdFilter implements Function1 {
    public final Set<String> ids;
    public final byte kind;

    public ChannelIdFilter(byte kind) {
        this(null, kind);
    }

    public ChannelIdFilter(Set<String> ids, byte kind) {
        this.ids = ids;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return ids.contains((String) obj);
            case 13:
                ((String) obj).getClass();
                return 0L;
            default:
                throw new IllegalStateException("ChannelIdFilter kind " + kind);
        }
    }
}
