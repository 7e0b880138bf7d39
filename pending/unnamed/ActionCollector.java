/*
 * A flow collector whose reaction to each emitted value depends on the kind byte fixed at
 * construction. Kind 0 starts stylus handwriting on a field's view, kind 1 asks for a favourites
 * refresh, and any other kind stores the value in a MutableValue.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.os.Build;
import android.view.View;

public final class ActionCollector implements FlowCollector {
    public final byte kind;
    public final Object target;

    public ActionCollector(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case (byte) 0:
                FieldScratch fieldScratch = (FieldScratch) this.target;
                // startStylusHandwriting exists only from API 34, so older devices skip it and
                // still complete normally.
                if (Build.VERSION.SDK_INT >= 34) {
                    fieldScratch.inputMethodManager().startStylusHandwriting((View) fieldScratch.view);
                }
                return Unit.INSTANCE;
            case (byte) 1:
                Object result = FavouritesSync.requestRefresh((FavouritesSync) this.target, "a change", continuation, 6);
                // Passing the suspended marker up lets the caller resume once the refresh
                // finishes.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            default:
                ((MutableValue) this.target).setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
