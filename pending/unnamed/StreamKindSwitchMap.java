/*
 * Table from StreamKind ordinal to switch case: ordinal 4 gives 1, ordinal 5 gives 2, and every
 * other ordinal gives 0.
 */
package unnamed;

public abstract class StreamKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$StreamKind;

    static {
        int[] mapping = new int[StreamKind.values().length];
        try {
            mapping[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StreamKind = mapping;
    }
}
