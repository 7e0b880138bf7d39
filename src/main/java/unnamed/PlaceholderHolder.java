/*
 * Holds a single shared TaggedLambda created with tag 26.
 */
package unnamed;

public final class PlaceholderHolder {

    public static final TaggedLambda instance = new TaggedLambda((byte)26);
}
