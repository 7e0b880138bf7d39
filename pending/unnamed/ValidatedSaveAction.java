/*
 * Runs a save only when the form is active and its required drafts are filled, and otherwise runs
 * a fallback handler. When active, it first resets the scope controller. It then checks that the
 * server URL, username and password drafts are not blank. Only then does it pass every draft, both
 * flags, the app state, the task scope and the delegate to FieldOps.saveDraft. When a required
 * field is blank, it returns Unit without saving or signalling anything.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
public final class ValidatedSaveAction implements Function0 {
    public final FallbackHandler fallback;
    public final Function0 delegate;
    public final boolean allowRetry;
    public final boolean isActive;

    public final TaskScope toastContainerState;
    public final CoroutineScope scope;
    public final AppState repository;
    public final StateCell serverUrlDraft;
    public final StateCell usernameDraft;
    public final StateCell passwordDraft;
    public final StateCell profileNameDraft;
    public final StateCell tokenDraft;
    public final boolean useSecureConnectionDraft;

    /**
     * Argument order differs from field order: allowRetry comes seventh, after
     * useSecureConnectionDraft, and repository eighth, so match callers by position rather than by
     * the field list.
     */
    public ValidatedSaveAction(
            boolean isActive,
            CoroutineScope scope,
            StateCell serverUrlDraft,
            StateCell usernameDraft,
            StateCell passwordDraft,
            boolean useSecureConnectionDraft,
            boolean allowRetry,
            AppState repository,
            TaskScope toastContainerState,
            StateCell profileNameDraft,
            StateCell tokenDraft,
            Function0 delegate,
            FallbackHandler fallback) {
        this.isActive = isActive;
        this.scope = scope;
        this.serverUrlDraft = serverUrlDraft;
        this.usernameDraft = usernameDraft;
        this.passwordDraft = passwordDraft;
        this.useSecureConnectionDraft = useSecureConnectionDraft;
        this.profileNameDraft = profileNameDraft;
        this.tokenDraft = tokenDraft;
        this.toastContainerState = toastContainerState;
        this.delegate = delegate;
        this.fallback = fallback;
        this.allowRetry = allowRetry;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        FallbackHandler callback = this.fallback;
        if (this.isActive) {
            ((ScopeControllerImpl) this.scope).reset(8, false, true);
            AppState appState = this.repository;
            StateCell mutableState = this.serverUrlDraft;
            // The checks short-circuit in the order URL, username, password, so the username and
            // password cells are read only once the URL is non-blank.
            if (!StringUtils2.isBlank((String) mutableState.getValue())) {
                StateCell mutableState2 = this.usernameDraft;
                if (!StringUtils2.isBlank((String) mutableState2.getValue()) && !StringUtils2.isBlank((String) this.passwordDraft.getValue())) {
                    FieldOps.saveDraft(
                            this.useSecureConnectionDraft,
                            this.allowRetry,
                            appState,
                            this.toastContainerState,
                            mutableState,
                            mutableState2,
                            this.passwordDraft,
                            this.profileNameDraft,
                            this.tokenDraft,
                            this.delegate);
                }
            }
        } else {
            // Any Throwable from the fallback is caught and swallowed, and the call still returns
            // Unit, the same result as the active path.
            try {
                FallbackHandler handler = FallbackHandler.DEFAULT;
                callback.run();
            } catch (Throwable th) {
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
