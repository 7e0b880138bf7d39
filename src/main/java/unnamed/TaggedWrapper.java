/*
 * Fills several unrelated roles in one class. Each constructor sets a tag and stores one role
 * object in a single field: a "support" SharedPreferences store for playback records (tag 2), a
 * loudness curve (0), a cached thread pool (6), a weak reference (12), per-dimension springs (8),
 * a single spring (9), a vectorized float spec (11), or a database open helper (3). The generic
 * constructor can also hold a CancellableContinuation that the OkHttp callbacks resume. Each
 * method casts the field to the type its role needs, so calling a method on an instance built for
 * another role throws a ClassCastException.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.FloatSpringSpec;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Result;
import kotlinx.coroutines.CancellableContinuation;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class TaggedWrapper implements MultiHandle, DatabaseDriver, VectorizedFiniteAnimationSpec, Animations, Callback {
    public final byte $ignoredTag;
    public Object caughtOperationError;

    public TaggedWrapper(Application marqueeApp) {
        this.$ignoredTag = 2;
        // Mode 0 opens the "support" preferences file as private to the app.
        this.caughtOperationError = marqueeApp.getSharedPreferences("support", 0);
    }

    public TaggedWrapper(Object obj, byte ignoredTag) {
        this.$ignoredTag = ignoredTag;
        this.caughtOperationError = obj;
    }

    public TaggedWrapper(ScaleSource curveSource) {
        this.$ignoredTag = 0;
        this.caughtOperationError = new LoudnessCurve(CurveTables.standard, curveSource);
    }

    /**
     * Tag 7 leaves the field null, and any other tag stores a TaggedSlot built with tag 6.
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

    public TaggedWrapper(NamedThreadFactory2 namedThreadFactory2) {
        this.$ignoredTag = 6;
        SynchronousQueue<Runnable> synchronousQueue = new SynchronousQueue<>();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // The pool has no core threads, an unbounded maximum, a 60 second keep-alive, and a
        // SynchronousQueue that hands each task directly to a thread, so a task that finds no idle
        // thread starts a new one.
        this.caughtOperationError = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, timeUnit, synchronousQueue, namedThreadFactory2);
    }

    public TaggedWrapper(SourceProvider2 sourceProvider2) {
        this.$ignoredTag = 12;
        this.caughtOperationError = new WeakReference<>(sourceProvider2);
    }

    public TaggedWrapper(AnimationVector vector, float f, float f2) {
        this.$ignoredTag = 8;
        int size = vector.getSize$animation_core();
        // Each dimension gets its own FloatSpringSpec with the given damping ratio and stiffness,
        // and with that dimension's vector component as the visibility threshold.
        FloatSpringSpec[] specs = new FloatSpringSpec[size];
        for (int i = 0; i < size; i++) {
            specs[i] = new FloatSpringSpec(f, f2, vector.get$animation_core(i));
        }
        this.caughtOperationError = specs;
    }

    public TaggedWrapper(float f, float f2) {
        this.$ignoredTag = 9;
        // A single spring uses a fixed visibility threshold of 0.01 for every dimension.
        this.caughtOperationError = new FloatSpringSpec(f, f2, 0.01f);
    }

    public TaggedWrapper(float f, float f2, AnimationVector vector) {
        this.$ignoredTag = 11;
        Animations spec;
        int token = SpecDefaults.token;
        // With no vector and the values 1.0 and 1500, the shared default spring is reused.
        // Otherwise a per-dimension (tag 8) or single (tag 9) wrapper is built, and the chosen
        // spec is then wrapped as a vectorized spec.
        if (vector == null && f == 1.0f && f2 == 1500.0f) {
            spec = DefaultSpecs.defaultSpring;
        } else if (vector != null) {
            spec = new TaggedWrapper(vector, f, f2);
        } else {
            spec = new TaggedWrapper(f, f2);
        }
        this.caughtOperationError = new VectorizedFloatAnimationSpec(spec);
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
    public void onResponse(Call callbackHolder, Response httpResponse) {
        ((CancellableContinuation) this.caughtOperationError).resume(httpResponse, CancelHandlers.noOp);
    }

    @Override
    public DatabaseConnection open(String str) {
        str.getClass();
        OpenHelperSource openHelper = (OpenHelperSource) this.caughtOperationError;
        String databaseName = openHelper.getDatabaseName();
        // A null database name means the helper is in memory, so only ":memory:" is accepted. A
        // named helper accepts either its exact name or a name with the same last path segment, so
        // helper "/data/db/app.db" and request "app.db" match.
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
        // A request that passes the checks is served by wrapping the helper's database in a new
        // connection each time.
        return new HelperConnection(openHelper.getDatabase());
    }

    @Override
    public AnimationVector getValueFromNanos(long j, AnimationVector vector, AnimationVector vector2, AnimationVector vector3) {
        return ((VectorizedFloatAnimationSpec) this.caughtOperationError).getValueFromNanos(j, vector, vector2, vector3);
    }

    @Override
    public AnimationVector getVelocityFromNanos(long j, AnimationVector vector, AnimationVector vector2, AnimationVector vector3) {
        return ((VectorizedFloatAnimationSpec) this.caughtOperationError).getVelocityFromNanos(j, vector, vector2, vector3);
    }

    @Override
    public AnimationVector getEndVelocity(AnimationVector vector, AnimationVector vector2, AnimationVector vector3) {
        return ((VectorizedFloatAnimationSpec) this.caughtOperationError).getEndVelocity(vector, vector2, vector3);
    }

    public int readPlayIndex(String str) {
        // The value is stored as comma-separated text, and a missing key reads as "", which gives
        // 0 below.
        String stored = ((SharedPreferences) this.caughtOperationError).getString(str, "");
        Iterable parts = JsonUtils.split(stored != null ? stored : "", new char[]{','}, 6);
        ArrayList list = new ArrayList<>();
        for (String part : (Iterable<String>) parts) {
            // Parts that are not integers are skipped: "5,x,2,9" gives [5, 2, 9], sorted to [2, 5,
            // 9].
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

    @Override
    public FloatAnimationSpec get(int i) {
        // Tag 8 returns the spring for dimension i, tag 9 returns the same spring for every i, and
        // any other tag casts the field to a FloatAnimationSpec.
        switch (this.$ignoredTag) {
            case 8:
                return ((FloatSpringSpec[]) this.caughtOperationError)[i];
            case 9:
                return (FloatSpringSpec) this.caughtOperationError;
            default:
                return (FloatAnimationSpec) this.caughtOperationError;
        }
    }

    @Override
    public long getDurationNanos(AnimationVector vector, AnimationVector vector2, AnimationVector vector3) {
        return ((VectorizedFloatAnimationSpec) this.caughtOperationError).getDurationNanos(vector, vector2, vector3);
    }

    public void recordPlayback(String str, String str2, boolean z) {
        String reason = str2;
        // A null reason is stored as "" and cut to 120 characters; the time is stored in whole
        // seconds.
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
    public void onFailure(Call callbackHolder, IOException iOException) {
        ((CancellableContinuation) this.caughtOperationError).resumeWith(new Result.Failure(iOException));
    }

    @Override
    public String toString() {
        // Tag 5 holds a String and shows it in angle brackets; every other tag uses Object's
        // default text.
        switch (this.$ignoredTag) {
            case 5:
                return "<" + (String) this.caughtOperationError + ">";
            default:
                return super.toString();
        }
    }
}
