package unnamed;

/** Something whose held state can be dropped. */
public interface Clearable {
    void clear();
}
