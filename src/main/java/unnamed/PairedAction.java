/*
 * Callback that, given a Composer and an Integer, resolves stream info for the stored title, id
 * and value.
 */
package unnamed;


import androidx.compose.runtime.Composer;
public final class PairedAction implements BinaryFunction {
    public final byte kind;
    public final Long label;
    public final String name;
    public final String value;

    /**
     * The int argument is accepted but not stored.
     */
    public PairedAction(String name, Long label, String value, int i, byte kind) {
        this.kind = kind;
        this.name = name;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        String value = this.value;
        Long id = this.label;
        String title = this.name;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Both kinds make the same call, with flags derived from 7.
        switch (this.kind) {
            case 0:
                CursorUtil.resolveStreamInfo(title, id, value, composer, FlowRunner.updateFlags(7));
                return unit;
            default:
                CursorUtil.resolveStreamInfo(title, id, value, composer, FlowRunner.updateFlags(7));
                return unit;
        }
    }
}
