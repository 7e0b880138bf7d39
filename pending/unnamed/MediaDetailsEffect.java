package unnamed;

/**
 * A two-argument suspend block. When it runs, a pending start request is handled by a single
 * saveDraft call.
 */
public final class MediaDetailsEffect extends SuspendLambda implements BinaryFunction {
    public final boolean autoStart;
    public final MutableState2 startedState;
    public final boolean showTrailer;
    public final MarqueeHub seasons;
    public final CoroutineScope2 scope;
    public final MutableState2 itemState;
    public final MutableState2 seasonsState;
    public final MutableState2 castState;
    public final MutableState2 progressState;
    public final MutableState2 favoriteState;
    public final Drawable2 onComplete;

    public MediaDetailsEffect(boolean autoStart, MutableState2 startedState, boolean showTrailer, MarqueeHub seasons, CoroutineScope2 scope, MutableState2 itemState, MutableState2 seasonsState, MutableState2 castState, MutableState2 progressState, MutableState2 favoriteState, Drawable2 onComplete, AsyncSource completion) {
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
    public final Object apply2(Object scopeArg, Object completionArg) {
        CoroutineScope2 scope = (CoroutineScope2) scopeArg;
        // A fresh copy holding the same captured state runs synchronously with Unit. The call
        // always returns Unit, whatever the body does.
        MediaDetailsEffect effect = (MediaDetailsEffect) create((AsyncSource) completionArg, scope);
        Unit result = Unit.INSTANCE;
        effect.invokeSuspend(result);
        return result;
    }

    @Override
    public final AsyncSource create(AsyncSource completion, Object obj) {
        MutableState2 mutableState2 = this.favoriteState;
        return new MediaDetailsEffect(this.autoStart, this.startedState, this.showTrailer, this.seasons, this.scope, this.itemState, this.seasonsState, this.castState, this.progressState, mutableState2, this.onComplete, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before any state is touched.
        CoreUtils.throwOnFailure(obj);
        MutableState2 mutableState2 = this.startedState;
        // Work happens only while the started flag is set and autoStart is off. The flag is
        // cleared before saveDraft, so running again does not repeat the call.
        if (((Boolean) mutableState2.getValue()).booleanValue() && !this.autoStart) {
            mutableState2.setValue(Boolean.FALSE);
            MutableState2 mutableState22 = this.favoriteState;
            Drawable2 drawable2 = this.onComplete;
            AppHelpers.saveDraft(this.autoStart, this.showTrailer, this.seasons, this.scope, this.itemState, this.seasonsState, this.castState, this.progressState, mutableState22, drawable2);
        }
        return Unit.INSTANCE;
    }
}
