/*
 * Output buffer whose release hands it back to its pool. The pool field must be set before release
 * is called.
 */
package unnamed;

public final class ReleasableResource extends OutputBuffer {
    public OutputRecycler pool;
    @Override
    public final void release() {
        this.pool.recycle(this);
    }
}
