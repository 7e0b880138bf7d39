package unnamed;

/** One of the three items a SelectionHolder keeps; nothing is read from it there. */
public final class SelectionItem {
}
