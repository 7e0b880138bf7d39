/*
 * Holds two separate OpStack instances, each created with the holder and never replaced.
 */
package unnamed;

public final class DualStateHolder extends Errors2 {
    public final OpStack first = new OpStack();
    public final OpStack second = new OpStack();
}
