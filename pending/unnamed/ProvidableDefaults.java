/*
 * Two shared instances built with the same kind 3 but kept as separate objects.
 */
package unnamed;

public final class ProvidableDefaults extends ResultKt {

    public ProvidableDefaults(byte type) {
        super(type);
    }

    public static final ProvidableDefaults DefaultInstance = new ProvidableDefaults((byte) 3);

    public static final ProvidableDefaults AlternateInstance = new ProvidableDefaults((byte) 3);
}
