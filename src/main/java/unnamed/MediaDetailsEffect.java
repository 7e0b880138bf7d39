/*
 * Coroutine body that finishes a pending start. When startedState is true and autoStart is false,
 * it clears the flag and passes the captured flags, states and callback to
 * SignInScreens.saveDraft. invoke builds a fresh copy through create and runs that copy's body at
 * once, and the body never suspends.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MediaDetailsEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean autoStart;
    public final MutableState startedState;
    public final boolean showTrailer;
    public final MarqueeHub seasons;
    public final CoroutineScope scope;
    public final MutableState itemState;
    public final MutableState seasonsState;
    public final MutableState castState;
    public final MutableState progressState;
    public final MutableState favoriteState;
    public final Function0 onComplete;

    public MediaDetailsEffect(boolean autoStart, MutableState startedState, boolean showTrailer, MarqueeHub seasons, CoroutineScope scope, MutableState itemState, MutableState seasonsState, MutableState castState, MutableState progressState, MutableState favoriteState, Function0 onComplete, Continuation completion) {
        super(2, completion);
        this.autoStart = autoStart;
        this.startedState = startedState;
        this.showTrailer = showTrailer;
        this.seasons = seasons;
        this.scope = scope;
        this.itemState = itemState;
        this.seasonsState = seasonsState;
        this.castState = castState;
        this.progressState = progressState;
        this.favoriteState = favoriteState;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        // create copies every captured field into a new instance bound to the given continuation;
        // only that copy's body runs.
        MediaDetailsEffect effect = (MediaDetailsEffect) create(scope, (Continuation) completionArg);
        Unit result = Unit.INSTANCE;
        effect.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        MutableState mutableState2 = this.favoriteState;
        return new MediaDetailsEffect(this.autoStart, this.startedState, this.showTrailer, this.seasons, this.scope, this.itemState, this.seasonsState, this.castState, this.progressState, mutableState2, this.onComplete, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when obj carries a failure, so a failed resume ends here.
        ResultChecksKt.throwOnFailure(obj);
        MutableState mutableState2 = this.startedState;
        if (((Boolean) mutableState2.getValue()).booleanValue() && !this.autoStart) {
            // The flag is cleared before saveDraft runs, so running this effect again does nothing
            // until startedState is set true again. autoStart is always false when it is passed
            // on.
            mutableState2.setValue(Boolean.FALSE);
            MutableState mutableState22 = this.favoriteState;
            Function0 drawable2 = this.onComplete;
            SignInScreens.saveDraft(this.autoStart, this.showTrailer, this.seasons, this.scope, this.itemState, this.seasonsState, this.castState, this.progressState, mutableState22, drawable2);
        }
        return Unit.INSTANCE;
    }
}
