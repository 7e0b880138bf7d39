/*
 * One-argument action that ignores its argument and launches a RepositoryTask in the repository's
 * scope with the captured name, timeout, source and retry count, returning launchDefault's result.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
public final class ScopedLaunchAction implements Function1 {
    public final SuggestionRepository repository;
    public final String name;
    public final long timeoutMs;
    public final String source;
    public final Integer retryCount;

    public ScopedLaunchAction(SuggestionRepository repository, String name, long timeoutMs, String source, Integer retryCount) {
        this.repository = repository;
        this.name = name;
        this.timeoutMs = timeoutMs;
        this.source = source;
        this.retryCount = retryCount;
    }

    @Override
    public final Object invoke(Object obj) {
        SuggestionRepository suggestionRepository = this.repository;
        // A new task is built on each call, so every invocation starts a separate launch.
        return MediaDownloadUi.launchDefault(suggestionRepository.scope, null, new RepositoryTask(suggestionRepository, this.name, this.timeoutMs, this.source, this.retryCount, null), 3);
    }
}
