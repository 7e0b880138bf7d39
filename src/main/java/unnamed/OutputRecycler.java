package unnamed;

/**
 * Takes a released ReleasableResource back into its decoder's pool; only the member it calls. The
 * first commit calls it Recycler there, a name two other files use for other things.
 */
public interface OutputRecycler {
    void recycle(ReleasableResource output);
}
