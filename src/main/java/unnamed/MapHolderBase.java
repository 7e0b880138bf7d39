package unnamed;

/** The base of the map holders (LinkedMapHolder). It declares nothing of its own. */
public abstract class MapHolderBase {
}
