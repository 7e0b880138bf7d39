/*
 * Builds a table with one slot per MappedEnum constant: slot 4 maps to 1, and every other slot
 * stays 0.
 */
package unnamed;

public abstract class MappedEnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$MappedEnum;

    static {
        int[] map = new int[MappedEnum.values().length];
        try {
            map[4] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$MappedEnum = map;
    }
}
