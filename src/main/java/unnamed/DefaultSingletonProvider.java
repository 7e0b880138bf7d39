/*
 * A single Function0 that returns one of several default values, chosen by the variant byte fixed
 * at construction: an empty immutable list, a disk cache controller, a shape scheme, fixed shared
 * values, or Unit for variants without their own case.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import okio.FileSystem;
import okio.Path;
import android.os.StatFs;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class DefaultSingletonProvider implements Function0 {
    public final byte variant;

    public DefaultSingletonProvider(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Iterator iterator;
                try {
                    // Iterates an empty array, so variant 0 always yields an empty list; the catch
                    // only wraps a failure as a ServiceConfigurationError.
                    iterator = Arrays.asList(new Object[0]).iterator();
                }
                catch (final Throwable t) {
                    throw new ServiceConfigurationError(t.getMessage(), t);
                }
                return MediaDownloadUi.immutableListCopy(SequenceUtils.toList(SequenceUtils.asSequence(iterator)));
            }
            case 9: {
                final FileSystem dispatcher = FileSystem.SYSTEM;
                final Path directory = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
                // Starts at the 10 MiB lower bound and keeps it if the directory or volume can't
                // be measured.
                long maxSize = 10485760L;
                try {
                    final File file = directory.toFile();
                    file.mkdir();
                    final StatFs fs = new StatFs(file.getAbsolutePath());
                    final long blockCount = fs.getBlockCountLong();
                    // Takes two percent of the volume's total bytes, then applies the bounds
                    // 10485760 and 262144000: a 1 GiB volume gives 21474836 bytes, which lies
                    // inside the bounds, while a 64 GiB volume is capped at 262144000.
                    final long n2 = (long) (0.02 * (fs.getBlockSizeLong() * blockCount));
                    maxSize = SearchHelpers.coerceInLong(n2, 10485760L, 262144000L);
                }
                catch (final Exception ignored) {
                    // the minimum size stays when the volume can't be measured
                }
                return new CacheController(maxSize, dispatcher, directory);
            }
            case 8: {
                return Unit.INSTANCE;
            }
            case 6: {
                return Boolean.TRUE;
            }
            case 5: {
                return PlatformHolder.get();
            }
            case 4: {
                return EmptyState.INSTANCE;
            }
            case 2: {
                return Unit.INSTANCE;
            }
            case 1: {
                return new ShapeScheme();
            }
            // Variants 3 and 7, and any other unlisted value, fall back to Unit.
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
