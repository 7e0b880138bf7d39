package unnamed;

/** The three labels LabelSupplierLambda picks from by kind; nothing in the code builds one (plainest form; not told). */
public final class LabelSet {
    public String label;
    public String shortLabel;
    public String longLabel;
}
