/*
 * Sets up the process when the application starts. It records the start time, installs a
 * crash-reporting default exception handler that receives the previous one, initialises
 * ParentalControl and then builds the MarqueeHub. Receivers and services reach that hub through
 * getContainer. As a ContextProvider it also supplies the image loader, assembling its component
 * lists and one option before building it.
 */
package tv.marquee.player;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;

import unnamed.ClassRefs;
import unnamed.ComponentFetcher;
import unnamed.ComponentLists;
import unnamed.ComponentStore;
import unnamed.ComponentStoreProvider;
import unnamed.ContextProvider;
import unnamed.CrashReportHandler;
import unnamed.DecoderKeys;
import unnamed.DispatchTask2;
import unnamed.DurationCacheFactory;
import unnamed.FetcherKeys;
import unnamed.HttpSourceFactory;
import unnamed.JsonReporter;
import unnamed.LazyValue;
import unnamed.MarqueeHub;
import unnamed.MediaDownloadUi;
import unnamed.OptionRegistry;
import unnamed.ParentalControl;
import unnamed.SwitchTask2;
import unnamed.TypeKey;

public final class MarqueeApp extends Application implements ContextProvider {
    /**
     * Null until onCreate runs. getContainer fails through throwUninitialized instead of returning
     * null to a caller that runs too early.
     */
    public MarqueeHub container;

    public MarqueeHub getContainer() {
        if (container == null) MediaDownloadUi.throwUninitialized("container");
        return container;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // elapsedRealtime counts from boot, including deep sleep, and is not affected by
        // wall-clock changes.
        JsonReporter.appStartElapsed = SystemClock.elapsedRealtime();
        // The handler that was the default before this line is captured and handed to
        // CrashReportHandler along with the application context.
        Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(Thread.getDefaultUncaughtExceptionHandler(), getApplicationContext()));
        ParentalControl.init(this);
        // The hub is built last, after the crash handler is installed, so an exception thrown
        // while it is constructed reaches CrashReportHandler.
        container = new MarqueeHub(this);
    }

    /**
     * Builds the app's image loader ahead of the first screen, so the first pictures need not wait
     * for it; MarqueeHub calls this once at start.
     */
    public void warmUp() {
        ComponentStoreProvider.getInstance(this);
    }

    @Override
    public ComponentStore newImageLoader(Context context) {
        HttpSourceFactory factory = new HttpSourceFactory(context, (byte) 4);
        ArrayList fetchers  = new ArrayList();
        ArrayList decoders  = new ArrayList();
        ArrayList keyers    = new ArrayList();
        ArrayList mappers   = new ArrayList();
        ArrayList intercept = new ArrayList();
        SwitchTask2 appSupplier = new SwitchTask2(this, (byte) 21);
        LazyValue lazyFetcher = new LazyValue(new SwitchTask2(appSupplier, (byte) 27));
        // Only the mappers list gets an entry, and the others stay empty. Its supplier is wrapped
        // in LazyValue rather than called here, and it is tied to the ComponentFetcher class.
        mappers.add(new DispatchTask2(lazyFetcher, ClassRefs.of(ComponentFetcher.class), (byte) 6));
        factory.components = new ComponentLists(
            MediaDownloadUi.immutableListCopy(fetchers),
            MediaDownloadUi.immutableListCopy(decoders),
            MediaDownloadUi.immutableListCopy(keyers),
            MediaDownloadUi.immutableListCopy(mappers),
            MediaDownloadUi.immutableListCopy(intercept)
        );
        TypeKey key = DecoderKeys.key;
        TypeKey fetcherKey = FetcherKeys.key;
        DurationCacheFactory interceptor = new DurationCacheFactory(200);
        OptionRegistry registry = (OptionRegistry) factory.registry;
        // The DurationCacheFactory is stored in the factory's option registry under the fetcher
        // key before build() runs, so the built loader is created with it.
        registry.entries.put(fetcherKey, interceptor);
        return factory.build();
    }
}
