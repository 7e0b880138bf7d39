/*
 * Callback that takes a Long. It null-checks the argument, then starts a CacheLoadTask on the data
 * source's coroutine scope through launchDefault and returns whatever launchDefault returns. The
 * task receives the stored cache, key and block, not the argument's value.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
public final class LaunchAction implements Function1 {
    public final MovieDataSource dataSource;
    public final TtlCache cache;
    public final long key;
    public final BinaryFunction block;

    public LaunchAction(MovieDataSource dataSource, TtlCache cache, long key, BinaryFunction block) {
        this.dataSource = dataSource;
        this.cache = cache;
        this.key = key;
        this.block = block;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Long) obj).getClass();
        MovieDataSource dataSource = this.dataSource;
        return MediaDownloadUi.launchDefault(dataSource.scope, null, new CacheLoadTask(dataSource, cache, key, block, null), 3);
    }
}
