/*
 * Holds two shared defaults, each built once with a fixed byte tag.
 */
package unnamed;

public abstract class Defaults2 {
    public static final DefaultAction DEFAULT_ONE =
            new DefaultAction((byte) 1);

    public static final ExoLoader DEFAULT_TWO =
            new ExoLoader((byte) 3);
}
