/*
 * Chooses an android.graphics.ImageDecoder source for a fetched image and wraps it in an
 * ImageDecodeFetcher, or returns null when no source fits. The requested bitmap config is checked
 * first. The source is then picked by where the data lives: a file on the system file system, an
 * app asset, a content descriptor, a resource of this app's package, or an in-memory buffer. The
 * resolver given at construction is handed to every fetcher built.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

public final class ImageDecoderFactory implements DecoderFactory {

    public final SourceResolver resolver;

    public ImageDecoderFactory(SourceResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final DecodeTask decode(FetchedSource result, DecodeOptions options) {
        Bitmap.Config config = OptionsExt.bitmapConfig(options);
        Context context = options.context;
        // Only ARGB_8888 and HARDWARE go through ImageDecoder; any other config, for example
        // RGB_565, falls straight to the null return.
        if (config == Bitmap.Config.ARGB_8888 || config == Bitmap.Config.HARDWARE) {
            DecodeSource decodeSource = result.source;
            FilePath file;
            ImageDecoder.Source source;
            // A file path is used only on the system file system; when fileOrNull gives null, the
            // metadata branches below decide instead.
            if (decodeSource.getFileSystem() == FileSystemRef.SYSTEM && (file = decodeSource.fileOrNull()) != null) {
                source = ImageDecoder.createSource(file.toFile());
            } else {
                MathUtils metadata = decodeSource.metadata();
                if (metadata instanceof AssetMetadata) {
                    source = ImageDecoder.createSource(context.getAssets(), ((AssetMetadata) metadata).assetPath());
                } else if (metadata instanceof ContentMetadata && Build.VERSION.SDK_INT >= 29) {
                    // Content sources are accepted only on API 29 and up; on older versions the
                    // later branches are tried instead.
                    try {
                        AssetFileDescriptor descriptor = ((ContentMetadata) metadata).assetFileDescriptor();
                        // The descriptor may start partway into a file, so it is moved to its
                        // start offset before ImageDecoder reads it. A failing seek leaves the
                        // source null instead of throwing.
                        Os.lseek(descriptor.getFileDescriptor(), descriptor.getStartOffset(), OsConstants.SEEK_SET);
                        source = ImageDecoder.createSource(new DescriptorCallable(descriptor));
                    } catch (ErrnoException unused) {
                        source = null;
                    }
                } else if ((metadata instanceof ResourceMetadata) && ((ResourceMetadata) metadata).packageName().equals(context.getPackageName())) {
                    // A resource is used only when its package is this app's own, since the id is
                    // looked up in context.getResources().
                    source = ImageDecoder.createSource(context.getResources(), ((ResourceMetadata) metadata).resId());
                } else if (metadata instanceof ByteBufferMetadata) {
                    source = ImageDecoder.createSource(((ByteBufferMetadata) metadata).data());
                } else {
                    source = null;
                }
            }
            // A null source means no branch matched or the seek failed, and the call returns null.
            if (source != null) {
                return new ImageDecodeFetcher(source, result.source, options, this.resolver);
            }
        }
        return null;
    }
}
