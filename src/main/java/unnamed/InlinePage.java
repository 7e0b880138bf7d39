package unnamed;

/**
 * The phone sign-in page with its style and scripts inlined, split where the code's data goes: head
 * (still holding the title, word and accent markers), the part between the data and the scripts,
 * the scripts with the rest of the page, and the Content-Security-Policy that allows them.
 */
public final class InlinePage {
    public final String head;
    public final String middle;
    public final String tail;
    public final String policy;

    public InlinePage(String head, String middle, String tail, String policy) {
        this.head = head;
        this.middle = middle;
        this.tail = tail;
        this.policy = policy;
    }
}
