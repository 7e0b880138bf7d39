package unnamed;

/**
 * The builder an entry is made from (ComposedEntry passes it to EntryBase).
 */
public class EntryBuilder {
}
