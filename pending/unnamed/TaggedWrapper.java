package unnamed;

import android.content.SharedPreferences;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import tv.marquee.player.MarqueeApp;

/**
 * One class serving several roles chosen by $ignoredTag. Each constructor stores a different type
 * in caughtOperationError, and each method casts to the type its role expects, so calling another
 * role's method throws ClassCastException.
 */
public final class TaggedWrapper implements MultiHandle, DatabaseDriver, VectorSpec, AnimationsByIndex, HttpCallback {
    public final byte $ignoredTag;
    public Object caughtOperationError;

    /**
     * Tag 2 holds the "support" preferences opened in private mode, which readPlayIndex and
     * recordPlayback need.
     */
    public TaggedWrapper(MarqueeApp marqueeApp) {
        this.$ignoredTag = 2;
        this.caughtOperationError = marqueeApp.getSharedPreferences("support", 0);
    }

    public TaggedWrapper(Object obj, byte ignoredTag) {
        this.$ignoredTag = ignoredTag;
        this.caughtOperationError = obj;
    }

    public TaggedWrapper(CurveSource curveSource) {
        this.$ignoredTag = 0;
        this.caughtOperationError = new LoudnessCurve(CurveTables.standard, curveSource);
    }

    /**
     * Tag 7 leaves caughtOperationError null; every other tag gets a new TaggedSlot.
     */
    public TaggedWrapper(byte tag) {
        this.$ignoredTag = tag;
        switch (tag) {
            case 7:
                return;
            default:
                this.caughtOperationError = new TaggedSlot((byte) 6);
                return;
        }
    }

    /**
     * No core threads, no practical maximum and a hand-off queue: each task reuses an idle thread
     * or starts one, and threads end after 60 idle seconds.
     */
    public TaggedWrapper(NamedThreadFactory2 namedThreadFactory2) {
        this.$ignoredTag = 6;
        SynchronousQueue<Runnable> synchronousQueue = new SynchronousQueue<>();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        this.caughtOperationError = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, timeUnit, synchronousQueue, namedThreadFactory2);
    }

    public TaggedWrapper(SourceProvider2 sourceProvider2) {
        this.$ignoredTag = 12;
        this.caughtOperationError = new WeakReference<>(sourceProvider2);
    }

    /**
     * One spring spec per vector component, each seeded with that component's value; get(i)
     * indexes this array, so i must be below the size.
     */
    public TaggedWrapper(AnimVector vector, float f, float f2) {
        this.$ignoredTag = 8;
        int size = vector.size();
        SpringFloatSpec[] specs = new SpringFloatSpec[size];
        for (int i = 0; i < size; i++) {
            specs[i] = new SpringFloatSpec(f, f2, vector.get(i));
        }
        this.caughtOperationError = specs;
    }

    public TaggedWrapper(float f, float f2) {
        this.$ignoredTag = 9;
        this.caughtOperationError = new SpringFloatSpec(f, f2);
    }

    public TaggedWrapper(float f, float f2, AnimVector vector) {
        this.$ignoredTag = 11;
        VectorSpec spec;
        int token = SpecDefaults.token;
        // The 1.0 and 1500.0 pair without a vector reuses the shared default spring instead of
        // building an equal one.
        if (vector == null && f == 1.0f && f2 == 1500.0f) {
            spec = DefaultSpecs.defaultSpring;
        } else if (vector != null) {
            spec = new TaggedWrapper(vector, f, f2);
        } else {
            spec = new TaggedWrapper(f, f2);
        }
        this.caughtOperationError = new HttpSourceFactory(spec);
    }

    public TaggedWrapper(OpenHelperSource openHelper) {
        this.$ignoredTag = 3;
        openHelper.getClass();
        this.caughtOperationError = openHelper;
    }

    @Override
    public boolean isInfinite() {
        return false;
    }

    @Override
    public void onResponse(CallbackHolder callbackHolder, HttpResponse httpResponse) {
        ((ResultContinuation) this.caughtOperationError).resume(httpResponse, CancelHandlers.noOp);
    }

    /**
     * A null configured name means an in-memory database that accepts only ":memory:". Otherwise
     * names match when equal or when their last '/' segments agree, so "/data/db/app.db" matches
     * "app.db". A mismatch is logged and returns null.
     */
    @Override
    public DatabaseConnection open(String str) {
        str.getClass();
        OpenHelperSource openHelper = (OpenHelperSource) this.caughtOperationError;
        String databaseName = openHelper.getDatabaseName();
        if (databaseName == null) {
            if (!str.equals(":memory:")) {
                Log3.fail(Strings.concat3("This driver is configured to open an in-memory database but a file-based named '", str, "' was requested."));
                return null;
            }
        } else if (!databaseName.equals(str)
                && !JsonUtils.substringAfterLast(databaseName, '/', databaseName).equals(JsonUtils.substringAfterLast(str, '/', str))) {
            Log3.failConcat("This driver is configured to open a database named '", openHelper.getDatabaseName(), "' but '", str, "' was requested.");
            return null;
        }
        return new HelperConnection(openHelper.getDatabase());
    }

    @Override
    public AnimVector valueAt(long j, AnimVector vector, AnimVector vector2, AnimVector vector3) {
        return ((HttpSourceFactory) this.caughtOperationError).valueAt(j, vector, vector2, vector3);
    }

    @Override
    public AnimVector velocityAt(long j, AnimVector vector, AnimVector vector2, AnimVector vector3) {
        return ((HttpSourceFactory) this.caughtOperationError).velocityAt(j, vector, vector2, vector3);
    }

    @Override
    public AnimVector endVelocity(AnimVector vector, AnimVector vector2, AnimVector vector3) {
        return ((HttpSourceFactory) this.caughtOperationError).endVelocity(vector, vector2, vector3);
    }

    /**
     * Skips parts that are not integers and returns the upper median: "5,1,9,3" sorts to [1,3,5,9]
     * and gives 5. A missing key or no valid number gives 0.
     */
    public int readPlayIndex(String str) {
        String stored = ((SharedPreferences) this.caughtOperationError).getString(str, "");
        Iterable parts = JsonUtils.split(stored != null ? stored : "", new char[]{','}, 6);
        ArrayList list = new ArrayList<>();
        for (String part : (Iterable<String>) parts) {
            Integer value = StringPrefixUtil.toIntOrNull(part);
            if (value != null) {
                list.add(value);
            }
        }
        List sorted = CollectionUtils.sorted(list);
        if (sorted.isEmpty()) {
            return 0;
        }
        // median of the stored values
        return ((Number) sorted.get(sorted.size() / 2)).intValue();
    }

    /**
     * Tag 8 gives component i's spec; tag 9 gives one spec for every index.
     */
    @Override
    public FloatSpec get(int i) {
        switch (this.$ignoredTag) {
            case 8:
                return ((SpringFloatSpec[]) this.caughtOperationError)[i];
            case 9:
                return (SpringFloatSpec) this.caughtOperationError;
            default:
                return (FloatSpec) this.caughtOperationError;
        }
    }

    @Override
    public long durationNanos(AnimVector vector, AnimVector vector2, AnimVector vector3) {
        return ((HttpSourceFactory) this.caughtOperationError).durationNanos(vector, vector2, vector3);
    }

    /**
     * Time is stored in whole seconds and the reason cut to 120 characters, null becoming empty;
     * apply() writes asynchronously.
     */
    public void recordPlayback(String str, String str2, boolean z) {
        String reason = str2;
        if (reason == null) {
            reason = "";
        }
        ((SharedPreferences) this.caughtOperationError).edit().putBoolean("playOk", z).putString("playWhat", str).putLong("playAt", System.currentTimeMillis() / 1000).putString("playWhy", JsonUtils.truncate(120, reason)).apply();
    }

    @Override
    public boolean isPooled() {
        return true;
    }

    @Override
    public void onFailure(CallbackHolder callbackHolder, IOException iOException) {
        ((ResultContinuation) this.caughtOperationError).resumeWith(new FailureWrapper(iOException));
    }

    @Override
    public String toString() {
        switch (this.$ignoredTag) {
            case 5:
                return "<" + (String) this.caughtOperationError + ">";
            default:
                return super.toString();
        }
    }
}
