package unnamed;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$unnamed$Variant;

    // Maps enum ordinals to switch case labels
    static {
        // Ordinals 1 and 2 map to labels 1 and 2, others stay 0; Variant needs at least three
        // constants.
        int[] is = new int[Variant.values().length];
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Variant = is;
    }
}
