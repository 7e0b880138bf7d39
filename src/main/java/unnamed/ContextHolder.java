package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ContextHolder {
    /**
     * One process-wide slot, starting at ByteSpec.defaultValue, that any thread can read or
     * replace atomically.
     */
    public static final AtomicReference contextRef = new AtomicReference(ByteSpec.defaultValue);

    /** The screens' LocalContext / LocalView (NAMES.md: ContextHolder.localContext -> AndroidLocals). */
    public static final ProvidableCompositionLocal localContext = AndroidLocals.localContext;
    public static final ProvidableCompositionLocal localView = AndroidLocals.localView;
    /** localContext under the premium panel's name for it. */
    public static final ProvidableCompositionLocal CONTEXT = localContext;

    /** A composition local read where nothing provides it and it has no default value. */
    public static void reportMissing(String name) {
        ThemeHolder.reportMissing(name);
    }
}
