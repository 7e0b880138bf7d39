package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class SharedStateHolder {
    public static final ExoLoader fallbackStore = new ExoLoader((byte) 21);
    public static final ExoLoader store = new ExoLoader((byte) 21);

    /**
     * The first time getThreadValue returns null, an empty NodeList is created and stored. Later
     * calls return that same list.
     */
    public static final NodeList getSharedStore() {
        ExoLoader exoLoader = store;
        NodeList nodeList = (NodeList) exoLoader.getThreadValue();
        if (nodeList != null) {
            return nodeList;
        }
        NodeList created = new NodeList(new NodeEntry[0]);
        exoLoader.setThreadValue(created);
        return created;
    }

    public static final Holder2 wrapInEffect(Function0 drawable2) {
        return new Holder2(drawable2, null);
    }
}
