package unnamed;

/**
 * A node that gives the parent data its layout reads (SelectionHolder answers itself); not the
 * coroutine ValueResolver of the suspend copies.
 */
public interface ParentDataResolver {
    Object resolve(Object parentData);
}
