/*
 * Routes a four-argument call to one of four behaviours on the stored target, chosen by selector.
 * Selector 0 resolves an Android Typeface from family, weight, style and synthesis through the
 * adapter's resolver. Selector 1 binds a query's stored parameters onto a SQLiteQuery and then
 * builds the cursor. Selector 2 and all other selectors run a composable body under the Compose
 * changed-flag protocol, against a ComposableLambdaImpl or a Function3. The casts fix which
 * argument types each selector expects, and a mismatch throws ClassCastException.
 */
package unnamed;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import java.util.Objects;

/**
 * Dispatches one of several four-argument callbacks on {@link #target}, chosen by {@link #selector}.
 */
public final class DispatchLambda implements Function4 {

    public final byte selector;
    public final Object target;

    public DispatchLambda(Object target, byte selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object invoke(Object first, Object second, Object third, Object fourth) {
        return dispatch(first, second, third, fourth);
    }

    public Object dispatch(Object first, Object second, Object third, Object fourth) {
        switch (selector) {
            case 0:
                // Resolves the typeface; results that may still change are tracked on the adapter.
                TypefaceAdapter typefaceAdapter = (TypefaceAdapter) target;
                FontFamilyRef fontFamily = (FontFamilyRef) first;
                FontWeightRef fontWeight = (FontWeightRef) second;
                TypefaceResolver typefaceRequest = typefaceAdapter.resolver;
                TypefaceState resolvedTypeface = ((TypefaceResolverImpl) typefaceRequest).resolve(fontFamily, fontWeight, ((FontStyleRef) third).code, ((FontSynthesisRef) fourth).value);
                // A resolved value is used directly. Otherwise a new tracker is chained in front
                // of the adapter's previous one, stored on the adapter, and asked for its current
                // typeface.
                Typeface androidTypeface = resolvedTypeface instanceof ResolvedTypeface
                        ? (Typeface) ((ResolvedTypeface) resolvedTypeface).value
                        : (typefaceAdapter.tracker = new TypefaceTracker(resolvedTypeface, typefaceAdapter.tracker)).getTypeface();
                return androidTypeface;
            case 1:
                TaggedWrapper wrapper = (TaggedWrapper) target;
                ArgumentBinder binder = new SqliteQueryBinder(Objects.requireNonNull((SQLiteQuery) fourth));
                BoundQuery query = (BoundQuery) wrapper.value;
                int columnCount = query.bindingTypes.length;
                // Parameter slots are one-based, so index 0 of the binding arrays is never read.
                // bindingTypes picks which array holds the value for each slot.
                for (int columnIndex = 1; columnIndex < columnCount; columnIndex++) {
                    int columnType = query.bindingTypes[columnIndex];
                    // Type codes are 1 long, 2 double, 3 string, 4 blob and 5 null; any other code
                    // leaves the slot unbound.
                    if (columnType == 1) {
                        long longValue = query.longBindings[columnIndex];
                        binder.bindLong(columnIndex, longValue);
                    } else if (columnType == 2) {
                        double doubleValue = query.doubleBindings[columnIndex];
                        binder.bindDouble(columnIndex, doubleValue);
                    } else if (columnType == 3) {
                        String value = query.stringBindings[columnIndex];
                        value.getClass();
                        binder.bindString(columnIndex, value);
                    } else if (columnType != 4) {
                        if (columnType == 5) {
                            binder.bindNull(columnIndex);
                        }
                    } else {
                        byte[] value2 = query.blobBindings[columnIndex];
                        value2.getClass();
                        binder.bindBlob(columnIndex, value2);
                    }
                }
                // The cursor is built only after the loop has bound all slots, from the same
                // SQLiteQuery the binder wrote into.
                return new SQLiteCursor((SQLiteCursorDriver) second, (String) third, (SQLiteQuery) fourth);
            case 2:
                ComposableLambdaImpl block = (ComposableLambdaImpl) target;
                ItemScope scope = (ItemScope) first;
                ((Integer) second).getClass();
                Composer composer = (Composer) third;
                int flags = (Integer) fourth;
                // When the bits under mask 6 are clear, the caller gave no change information, so
                // the composer decides: 4 if scope changed, 2 if not.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                // The first argument is false only when flags & 131 equals 130. Only the bits
                // under mask 14 are passed on to the block.
                if (composer.shouldExecute((flags & 131) != 130, flags & 1)) {
                    block.invoke(scope, composer, flags & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every selector other than 0, 1 and 2 runs this Function3 branch.
            default:
                Function3 fn = (Function3) target;
                Key2 positionedModifier = (Key2) first;
                ((Integer) second).intValue();
                Composer composerArg = (Composer) third;
                int flagsArg = (Integer) fourth;
                // Same changed-flag steps as selector 2, applied to the Function3 target with a
                // Key2 receiver.
                if ((flagsArg & 6) == 0) {
                    flagsArg |= composerArg.changed(positionedModifier) ? 4 : 2;
                }
                if (composerArg.shouldExecute((flagsArg & 131) != 130, flagsArg & 1)) {
                    fn.invoke(positionedModifier, composerArg, flagsArg & 14);
                } else {
                    composerArg.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
