package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * EpgChannelMatcher's comparator keys over guide keys ("x:source:channel"), picked by kind. 10
 * (LambdaFunction's case 10, moved here with its lines): whether the key's quality mark is the
 * channel's. 23: the priority the matcher's resolver gives the key's source (null for a source it
 * does not know, which sorts first).
 */
public final class SelectorLambda implements Function1 {
    public final byte id;
    public final Object first;
    public final Object second;

    public SelectorLambda(Object first, Object second, byte kind) {
        this.id = kind;
        this.first = first;
        this.second = second;
    }

    public SelectorLambda(Object owner, byte kind) {
        this(owner, null, kind);
    }

    @Override
    public Object invoke(Object p0) {
        int i = 0;
        switch (this.id) {
            case 10:
                ParsedChannel parsedChannel = ((ChannelEntry) this.second).info;
                EpgChannelMatcher epgChannelMatcher = (EpgChannelMatcher) this.first;
                String name2 = (String) p0;
                name2.getClass();
                Map map = epgChannelMatcher.markedById;
                Boolean bool = (Boolean) map.get(name2);
                // With no stored flag the value is the opposite of marked, so an unknown id always
                // yields false.
                boolean value3 = bool != null ? bool.booleanValue() : !parsedChannel.marked;
                if (value3 == parsedChannel.marked) {
                    i = 1;
                }
                return Boolean.valueOf(i != 0);            case 23: {
                EpgChannelMatcher matcher = (EpgChannelMatcher) this.first;
                return matcher.resolver.invoke(EpgChannelMatcher.sourceIdOf((String) p0));
            }
            default:
                throw new IllegalStateException("SelectorLambda kind " + id);
        }
    }
}
