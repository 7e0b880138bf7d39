package unnamed;

import java.util.List;

/**
 * The image loader's components in the order MarqueeApp hands them in. Each entry of mappers is a
 * DispatchTask2 that gives a (fetch source, data type) pair when first used.
 */
public final class ComponentLists {
    public final List fetchers;
    public final List decoders;
    public final List keyers;
    public final List mappers;
    public final List interceptors;

    public ComponentLists(List fetchers, List decoders, List keyers, List mappers, List interceptors) {
        this.fetchers = fetchers;
        this.decoders = decoders;
        this.keyers = keyers;
        this.mappers = mappers;
        this.interceptors = interceptors;
    }
}
