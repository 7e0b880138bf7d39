package unnamed;

// SwitchMaps' Variant map, moved unchanged: no file reads $SwitchMap$unnamed$Variant and no Variant class exists.
public abstract class VariantSwitchMap {
    public static final int[] $SwitchMap$unnamed$Variant;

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
