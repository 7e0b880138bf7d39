/*
 * Mutable single-slot box for a Content; constructor arguments are ignored.
 */
package unnamed;

public final class Holder {
    public Content value;

    public Holder(byte kind, char unused) {
    }
}
