package unnamed;

/** Holds the LoadParams that ExoLoader's settings form works on. */
public final class ParamsOwner {
    public LoadParams params = new LoadParams();
}
