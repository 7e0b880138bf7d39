package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CancellationException;

// ContinuationDispatch cases 0-24 and 26-28, moved unchanged: no file builds these kinds (only 25 is built).
final class ContinuationDispatchCases {
    public final byte id;
    public final Object captured;

    ContinuationDispatchCases(Object captured, byte id) {
        this.id = id;
        this.captured = captured;
    }

    public final Object invoke(Object arg) {
        switch (this.id) {
            case 0:
                return ((xa1) arg).R0(((j91) this.captured).a);
            case 1: {
                j7 owner = (j7) this.captured;
                lj2 target = (lj2) arg;
                // Runs e75.c only while the insets listener reports h() > 0.
                if (owner.A.getInsetsListener().r.h() > 0) {
                    e75.c(target, owner);
                }
                return Unit.INSTANCE;
            }
            case 2:
                ((f42) this.captured).c0((zm0) arg);
                return Unit.INSTANCE;
            case 3: {
                AppHub hub = (AppHub) this.captured;
                Exception exc = (Exception) arg;
                hc4 prefsHolder = hub.prefs;
                // A null exception means sign-in succeeded, so the stored failure kind and retry
                // count are cleared.
                if (exc == null) {
                    ((SharedPreferences) prefsHolder.m).edit().remove("signInFailure").remove("signInTries").apply();
                } else {
                    SharedPreferences preferences = (SharedPreferences) prefsHolder.m;
                    y85 failure = exc instanceof y85 ? (y85) exc : null;
                    x85 reason = failure == null ? null : failure.l;
                    String kind;
                    // A failure that is not a y85, or that has no reason, is recorded as "other".
                    switch (reason == null ? -1 : di4.$SwitchMap$unnamed$x85[reason.ordinal()]) {
                        case -1:
                            kind = "other";
                            break;
                        case 1:
                            kind = "refused";
                            break;
                        case 2:
                        case 3:
                            kind = "unreachable";
                            break;
                        case 4:
                        case 5:
                            kind = "timeout";
                            break;
                        case 6:
                            kind = "bad";
                            break;
                        case 7:
                            kind = "server";
                            break;
                        // A reason with no mapping calls uz0.k() and returns null without
                        // recording anything.
                        default:
                            uz0.k();
                            return null;
                    }
                    // signInTries counts up from 0 when absent, so a third failure in a row stores
                    // 3.
                    preferences.edit().putString("signInFailure", kind).putInt("signInTries", preferences.getInt("signInTries", 0) + 1).apply();
                }
                if (exc == null) {
                    om3 value = (om3) hub.providerPrefs.c.getValue();
                    if (value != null) {
                        v85 login = value.a;
                        DownloadManager downloadManager = hub.telemetry;
                        File file = downloadManager.keptDir;
                        if (file.exists()) {
                            Object readResult;
                            try {
                                // Any read error becomes a ys3, which counts as having no stored
                                // key.
                                readResult = q41.l0(file);
                            } catch (Throwable th) {
                                readResult = new ys3(th);
                            }
                            String str = (String) (readResult instanceof ys3 ? null : readResult);
                            // Kept downloads survive only when the file holds the key of this same
                            // login. Empty or unreadable content counts as another login.
                            if (str != null && str.length() != 0 && str.equals(DatabaseUtil.keyOf(login))) {
                                Log.i("PlayerApp", "Signed in to the same login again: the kept downloads stay");
                            } else {
                                Log.i("PlayerApp", "Signed in to another login: the downloads kept from the removed playlist are deleted");
                                downloadManager.removeAll();
                            }
                            // The marker file is deleted in both branches, so this check runs once
                            // per kept set.
                            file.delete();
                        }
                    }
                }
                if (exc == null) {
                    hub.syncWorker.h();
                }
                // This launch runs after both success and failure.
                ly1.N(hub.appScope, null, new tf(hub, null, (byte) 1), 3);
                return Unit.INSTANCE;
            }
            case 4: {
                dq2 node = (xr) this.captured;
                sp3 event = (sp3) arg;
                // Launches only while node.y is set.
                if (node.y) {
                    ly1.N(node.x0(), null, new i(node, event, null, (byte) 5), 3);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                sd animatable = (sd) this.captured;
                ft3 scope = (ft3) arg;
                scope.h(((Number) animatable.d()).floatValue());
                scope.i(((Number) animatable.d()).floatValue());
                return Unit.INSTANCE;
            }
            case 6: {
                l80 holder = (l80) this.captured;
                r63 ignored = (r63) arg;
                vb storageVb = holder.w;
                // Created lazily on first use and cached in holder.w. The argument is not used.
                if (storageVb == null) {
                    storageVb = new vb(holder.a);
                    holder.w = storageVb;
                }
                return storageVb;
            }
            case 7: {
                jq0 target = (jq0) this.captured;
                TimeZone timeZone = r95.a;
                target.v = true;
                return Unit.INSTANCE;
            }
            case 8: {
                kq0 target = (kq0) this.captured;
                IOException error = (IOException) arg;
                target.w = true;
                return Unit.INSTANCE;
            }
            case 9: {
                xt2 vector = (xt2) this.captured;
                fd3 scope = (fd3) arg;
                Object[] items = vector.l;
                int count = vector.n;
                // Only the first n entries are live, and slots past count are skipped.
                for (int index = 0; index < count; index++) {
                    ((gm2) items[index]).d();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                lb1 resolver = (lb1) this.captured;
                ev4 request = (ev4) arg;
                // The request is copied with its first field replaced by null before resolving.
                return resolver.a(new ev4(null, request.b, request.c, request.d, request.e)).getValue();
            }
            case 11: {
                l34 callback = (gv) this.captured;
                Unit unit = Unit.INSTANCE;
                // Only the caller that flips the shared ag1.b from false to true invokes the
                // callback.
                if (ag1.b.compareAndSet(false, true)) {
                    callback.b(unit);
                }
                return unit;
            }
            case 12: {
                mg1 owner = (mg1) this.captured;
                vu0 scope = (vu0) arg;
                vx target = scope.C().w();
                Function2 content = owner.o;
                if (content != null) {
                    content.h(target, (jg1) scope.C().m);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                yg1 owner = (yg1) this.captured;
                fy4 value = (fy4) arg;
                owner.g(value);
                Function1 listener = owner.i;
                if (listener != null) {
                    listener.a(value);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Function0 callback = (Function0) this.captured;
                sa1 state = (sa1) arg;
                if (state.b()) {
                    callback.b();
                }
                return Unit.INSTANCE;
            }
            case 15:
                return ((t52) this.captured).c((Integer) arg);
            case 16: {
                w52 state = (w52) this.captured;
                float consumed = 0.0F;
                // The delta is negated on entry and the result negated on return, so the caller
                // gets the consumed amount in its own sign.
                float delta = -((Float) arg);
                // A drag toward a side the state cannot move to (c() for negative, a() for
                // positive) consumes nothing.
                if ((!(delta < 0.0F) || state.c()) && (!(delta > 0.0F) || state.a())) {
                    if (!(Math.abs(state.g) <= 0.5F)) {
                        fw1.c("entered drag with non-zero pending scroll");
                    }
                    // Pending scroll accumulates until it passes half a unit. For example, 0.3
                    // then 0.4 gives 0.7, which moves by one.
                    if (Math.abs(state.g += delta) > 0.5F) {
                        float pending = state.g;
                        int rounded = tl2.Q(pending);
                        n52 next = ((n52) state.e.getValue()).h(rounded, !state.b);
                        n52 target = null;
                        // A move needs both the new value and, if one exists, an updated current.
                        // If current refuses, target stays null.
                        if (next != null) {
                            n52 current = state.c;
                            if (current != null) {
                                n52 updated = current.h(rounded, true);
                                if (updated != null) {
                                    state.c = updated;
                                    target = next;
                                }
                            } else {
                                target = next;
                            }
                        }
                        if (target != null) {
                            state.f(target, state.b, true);
                            state.r.setValue(Unit.INSTANCE);
                            // Passes on how much pending scroll was used by the move.
                            state.h(pending - state.g, target);
                        } else {
                            f42 node = state.j;
                            if (node != null) {
                                node.k();
                            }
                            state.h(pending - state.g, state.g());
                        }
                    }
                    // Whatever is still pending is given back instead of being consumed.
                    if (!(Math.abs(state.g) <= 0.5F)) {
                        delta -= state.g;
                        state.g = 0.0F;
                    }
                    consumed = delta;
                }
                return -consumed;
            }
            case 17: {
                r62 state = (r62) this.captured;
                cr0 scope = (cr0) arg;
                return new f5(state, (byte) 1);
            }
            case 18: {
                b72 state = (b72) this.captured;
                cr0 scope = (cr0) arg;
                return new f5(state, (byte) 3);
            }
            case 19:
                return this.captured;
            case 20: {
                w72 provider = (w72) this.captured;
                return provider.h((Integer) arg, provider.d);
            }
            case 21: {
                f82 state = (f82) this.captured;
                float consumed = 0.0F;
                float delta = -((Float) arg);
                // Same as case 16, except state.d is set and rounding uses Math.round.
                if ((!(delta < 0.0F) || state.c()) && (!(delta > 0.0F) || state.a())) {
                    if (!(Math.abs(state.h) <= 0.5F)) {
                        fw1.c("entered drag with non-zero pending scroll");
                    }
                    state.d = true;
                    if (Math.abs(state.h += delta) > 0.5F) {
                        float pending = state.h;
                        int rounded = Math.round(pending);
                        y72 next = ((y72) state.f.getValue()).h(rounded, !state.b);
                        y72 target = null;
                        if (next != null) {
                            y72 current = state.c;
                            if (current != null) {
                                y72 updated = current.h(rounded, true);
                                if (updated != null) {
                                    state.c = updated;
                                    target = next;
                                }
                            } else {
                                target = next;
                            }
                        }
                        if (target != null) {
                            state.g(target, state.b, true);
                            state.w.setValue(Unit.INSTANCE);
                            state.i(pending - state.h, target);
                        } else {
                            f42 node = state.l;
                            if (node != null) {
                                node.k();
                            }
                            state.i(pending - state.h, state.h());
                        }
                    }
                    // Whatever is still pending is given back instead of being consumed.
                    if (!(Math.abs(state.h) <= 0.5F)) {
                        delta -= state.h;
                        state.h = 0.0F;
                    }
                    consumed = delta;
                }
                return -consumed;
            }
            case 22: {
                fx3 lookaheadAnimation = (fx3) this.captured;
                // With no lookahead animation, the answer is always TRUE.
                if (lookaheadAnimation != null) {
                    return lookaheadAnimation.d(arg);
                }
                return Boolean.TRUE;
            }
            case 23: {
                xj4 owner = (xj4) this.captured;
                sa1 state = (sa1) arg;
                if (state.a()) {
                    owner.j.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 24:
                ((ht2) this.captured).a((cq2) arg);
                return Boolean.TRUE;
            case 26: {
                PlayerSettings settings = (PlayerSettings) this.captured;
                cl sink = (cl) arg;
                // Wraps the sink in md3 only when plainSound is on.
                return settings.plainSound ? new md3(sink) : sink;
            }
            case 27:
                ((e90) this.captured).y(arg);
                return Unit.INSTANCE;
            case 28: {
                mp3 recomposer = (mp3) this.captured;
                Throwable cause = (Throwable) arg;
                CancellationException cancellation = new CancellationException("Recomposer effect job completed");
                cancellation.initCause(cause);
                // All state changes happen under recomposer.c.
                synchronized (recomposer.c) {
                    gz1 job = recomposer.d;
                    // With a live job, the state becomes ShuttingDown, the job is cancelled, and
                    // its completion handler finishes. With none, the cancellation is stored and
                    // the state goes straight to ShutDown.
                    if (job != null) {
                        xd4 stateFlow = recomposer.u;
                        kp3 shuttingDown = kp3.ShuttingDown;
                        stateFlow.l(null, shuttingDown);
                        job.g(cancellation);
                        recomposer.r = null;
                        job.E(new h(recomposer, cause, (byte) 27));
                    } else {
                        recomposer.e = cancellation;
                        xd4 stateFlow = recomposer.u;
                        kp3 shutDown = kp3.ShutDown;
                        stateFlow.l(null, shutDown);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
