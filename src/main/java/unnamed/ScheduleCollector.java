package unnamed;

import java.util.HashMap;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * EpgChannelMatcher.loadSchedule's programme sink: each programme of a matched guide channel is
 * counted under its guide key (source.channelKey) for the matching and handed to the store. A
 * programme titled with one of the channel's own names (its aliases) counts as "no information".
 */
public final class ScheduleCollector implements Function1 {
    public final GuideSource source;
    public final HashMap<String, ProgrammeBucket> received;
    public final Function1 store;
    public final long now;
    public final HashMap<String, List<String>> aliases;

    public ScheduleCollector(GuideSource source, HashMap<String, ProgrammeBucket> received, Function1 store, long now, HashMap<String, List<String>> aliases) {
        this.source = source;
        this.received = received;
        this.store = store;
        this.now = now;
        this.aliases = aliases;
    }

    @Override
    public Object invoke(Object item) {
        ProgrammeEntity programme = (ProgrammeEntity) item;
        String key = source.channelKey(programme.epgId);
        ProgrammeBucket bucket = received.get(key);
        if (bucket == null) {
            bucket = new ProgrammeBucket(now);
            received.put(key, bucket);
        }
        List<String> names = aliases.get(programme.epgId);
        boolean ownName = names != null && names.contains(TitleNormalizer.normalize(programme.title));
        bucket.add(programme.start, programme.end, ownName ? null : programme.title);
        store.invoke(new ProgrammeEntity(key, programme.start, programme.end, programme.title, programme.description));
        return Unit.INSTANCE;
    }
}
