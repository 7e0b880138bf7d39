/*
 * An iz2 built with true whose b method passes this task to owner.a.
 */
package unnamed;

public final class ReleaseTask extends iz2 {
    public final v8 owner;

    public ReleaseTask(v8 owner) {
        super(true);
        this.owner = owner;
    }

    @Override
    public final void b() {
        this.owner.a(this);
    }
}
