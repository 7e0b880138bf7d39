/*
 * Holds the values passed to PlaybackScreenKt.MoreMenu and repeats that call when apply2 is
 * invoked with a Composer. The constructor only captures state, and each apply2 call forwards the
 * same stored values, so every repeat sees the arguments as they were at construction.
 */
package unnamed;
import kotlin.jvm.functions.Function0;


import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
/**
 * Restart callback: on recomposition it calls PlaybackScreenKt.MoreMenu again with the eleven
 * captured arguments.
 */
public final class PinEntryLambda implements BinaryFunction {

    /**
     * Fields are final and are passed to MoreMenu in declaration order, scope first and onDone
     * last, matching the constructor's parameter order.
     */
    public final FilmPlayer scope;

    public final boolean enabled;

    public final Function0 onBack;

    public final boolean isCompact;

    public final MenuConfig shape;

    public final Function0 onSubmit;

    public final Function0 onCancel;

    public final Function1 modifier;

    public final Function0 onForgot;

    public final BinaryFunction pinState;

    public final Function0 onDone;

    public PinEntryLambda(
            FilmPlayer scope,
            boolean enabled,
            Function0 onBack,
            boolean isCompact,
            MenuConfig shape,
            Function0 onSubmit,
            Function0 onCancel,
            Function1 modifier,
            Function0 onForgot,
            BinaryFunction pinState,
            Function0 onDone,
            int changedReplacement) {
        super();
        this.scope = scope;
        this.enabled = enabled;
        this.onBack = onBack;
        this.isCompact = isCompact;
        this.shape = shape;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.modifier = modifier;
        this.onForgot = onForgot;
        this.pinState = pinState;
        this.onDone = onDone;
    }

    @Override
    public final Object apply2(final Object p1, final Object p2) {
        // p1 must be the Composer; any other type throws ClassCastException.
        Composer composer = (Composer) p1;
        // The changed flags come from a fixed constant through Duration.changedKey, not from p2,
        // which is never read.
        int changed = Duration.changedKey(905969735);
        // The composer and the changed flags go last, after the eleven captured values.
        PlaybackScreenKt.MoreMenu(
                scope,
                enabled,
                onBack,
                isCompact,
                shape,
                onSubmit,
                onCancel,
                modifier,
                onForgot,
                pinState,
                onDone,
                composer,
                changed
        );
        // Returns Unit.INSTANCE, the value a Kotlin function returning Unit yields, so callers
        // always get a non-null result.
        return Unit.INSTANCE;
    }
}
