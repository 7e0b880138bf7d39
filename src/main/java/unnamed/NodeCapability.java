package unnamed;

/** What a node holder such as ViewStateHolder declares it can do; the first commit gives it no members. */
public interface NodeCapability {
}
