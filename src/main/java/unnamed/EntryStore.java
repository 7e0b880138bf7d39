package unnamed;

import java.util.Map;

/** The weak part of the image memory cache (SwitchTask2 case 11): entries by key, set by its builder. */
public final class EntryStore {
    public Map entries;
}
