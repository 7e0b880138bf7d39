package unnamed;

/**
 * The window and media period whose listeners ConsumerAdapter tells.
 */
public class DispatchTarget {
    public int windowIndex;
    public ResourceKey periodId;
}
