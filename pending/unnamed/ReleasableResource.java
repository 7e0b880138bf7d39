package unnamed;

public final class ReleasableResource extends Output {
    public Recycler pool;
    @Override
    public final void release() {
        this.pool.recycle(this);
    }
}
