/*
 * A Kotlin no-argument function that picks one of a label set's labels by kind (0 label, 1
 * shortLabel, any other value longLabel) and wraps it in a new state holder. A null source or null
 * label becomes the empty string.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class LabelSupplierLambda implements Function0 {

    public final byte kind;
    public final LabelSet source;

    public LabelSupplierLambda(LabelSet source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        String value;
        switch (kind) {
            case 0:
                value = source != null ? source.label : null;
                break;
            case 1:
                value = source != null ? source.shortLabel : null;
                break;
            default:
                value = source != null ? source.longLabel : null;
                break;
        }
        return SearchHelpers.createStateHolder(value != null ? value : "");
    }
}
