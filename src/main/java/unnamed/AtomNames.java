package unnamed;

/** An MP4 atom type (four ASCII bytes packed big-endian in an int) as its four letters. */
public final class AtomNames {
    private AtomNames() {
    }

    public static String typeName(int type) {
        return "" + (char) ((type >> 24) & 0xFF) + (char) ((type >> 16) & 0xFF) + (char) ((type >> 8) & 0xFF) + (char) (type & 0xFF);
    }
}
