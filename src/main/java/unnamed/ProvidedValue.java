/*
 * Holds a value offered for a CompositionLocal, together with its flags. resolve returns null when
 * skipValue is set and otherwise returns the stored value. A null stored value logs an error and
 * calls Preconditions.fail.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlin.jvm.functions.Function1;

public final class ProvidedValue {
    public final CompositionLocal source;
    public final boolean skipValue;
    public final SnapshotMutationPolicy scope;
    public final Function1 onChange;
    public final boolean isOptional;
    public final Object value;
    public boolean isPending;

    public ProvidedValue(CompositionLocal source, Object value, boolean skipValue,
                         SnapshotMutationPolicy scope, Function1 onChange, boolean isOptional) {
        this.source = source;
        this.skipValue = skipValue;
        this.scope = scope;
        this.onChange = onChange;
        this.isOptional = isOptional;
        this.value = value;
        // Every new instance starts pending, and isPending is the only field that can change
        // afterwards.
        isPending = true;
    }

    public final Object resolve() {
        if (skipValue) {
            return null;
        }
        Object value = this.value;
        if (value != null) {
            return value;
        }
        Logs.error("Unexpected form of a provided value");
        Preconditions.fail();
        return null;
    }
}
