/*
 * Holds state: secondary starts as the same ValueHolder as primary, with a dirty flag and a
 * pending update.
 */
package unnamed;

public final class StateHolder {
    public final ValueHolder primary = new ValueHolder((byte) 15);
    public final ValueHolder secondary = this.primary;
    public boolean dirty;
    public PendingUpdate pending;

}
