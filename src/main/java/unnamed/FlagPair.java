/*
 * Mutable holder for two independent flags, expanded and selected, both false until set.
 */
package unnamed;

public final class FlagPair {
    public boolean expanded;
    public boolean selected;
}
