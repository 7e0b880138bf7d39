package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The theme's colour scheme (ThemeColors.LocalColors' value, ThemeColors.defaultColors builds it): the 29
 * colours of a Material 3 colour scheme in its order, each a state holding a Color2, so a change of one
 * colour recomposes only its readers. Field a is primary, b onPrimary ... p surface, q onSurface,
 * t surfaceTint, w error ... C scrim. ThemeColors.createBorderStyle reads the second names below.
 */
public final class Color2Holder {
    /** primary */
    public final MutableState a;
    /** onPrimary */
    public final MutableState b;
    /** primaryContainer */
    public final MutableState c;
    /** onPrimaryContainer */
    public final MutableState d;
    /** inversePrimary */
    public final MutableState e;
    /** secondary */
    public final MutableState f;
    /** onSecondary */
    public final MutableState g;
    /** secondaryContainer */
    public final MutableState h;
    /** onSecondaryContainer */
    public final MutableState i;
    /** tertiary */
    public final MutableState j;
    /** onTertiary */
    public final MutableState k;
    /** tertiaryContainer */
    public final MutableState l;
    /** onTertiaryContainer */
    public final MutableState m;
    /** background */
    public final MutableState n;
    /** onBackground */
    public final MutableState o;
    /** surface */
    public final MutableState p;
    /** onSurface */
    public final MutableState q;
    /** surfaceVariant */
    public final MutableState r;
    /** onSurfaceVariant */
    public final MutableState s;
    /** surfaceTint */
    public final MutableState t;
    /** inverseSurface */
    public final MutableState u;
    /** inverseOnSurface */
    public final MutableState v;
    /** error */
    public final MutableState w;
    /** onError */
    public final MutableState x;
    /** errorContainer */
    public final MutableState y;
    /** onErrorContainer */
    public final MutableState z;
    /** outline */
    public final MutableState A;
    /** outlineVariant */
    public final MutableState B;
    /** scrim */
    public final MutableState C;
    /** Second names (createBorderStyle): accent = secondary, muted = surfaceVariant, onMuted = onSurfaceVariant. */
    public final MutableState accent;
    public final MutableState muted;
    public final MutableState onMuted;

    public Color2Holder(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, long c21, long c22, long c23, long c24, long c25, long c26, long c27, long c28) {
        this.a = SnapshotStateKt.mutableStateOf(new Color2(c0), SnapshotStateKt.structuralEqualityPolicy());
        this.b = SnapshotStateKt.mutableStateOf(new Color2(c1), SnapshotStateKt.structuralEqualityPolicy());
        this.c = SnapshotStateKt.mutableStateOf(new Color2(c2), SnapshotStateKt.structuralEqualityPolicy());
        this.d = SnapshotStateKt.mutableStateOf(new Color2(c3), SnapshotStateKt.structuralEqualityPolicy());
        this.e = SnapshotStateKt.mutableStateOf(new Color2(c4), SnapshotStateKt.structuralEqualityPolicy());
        this.f = SnapshotStateKt.mutableStateOf(new Color2(c5), SnapshotStateKt.structuralEqualityPolicy());
        this.g = SnapshotStateKt.mutableStateOf(new Color2(c6), SnapshotStateKt.structuralEqualityPolicy());
        this.h = SnapshotStateKt.mutableStateOf(new Color2(c7), SnapshotStateKt.structuralEqualityPolicy());
        this.i = SnapshotStateKt.mutableStateOf(new Color2(c8), SnapshotStateKt.structuralEqualityPolicy());
        this.j = SnapshotStateKt.mutableStateOf(new Color2(c9), SnapshotStateKt.structuralEqualityPolicy());
        this.k = SnapshotStateKt.mutableStateOf(new Color2(c10), SnapshotStateKt.structuralEqualityPolicy());
        this.l = SnapshotStateKt.mutableStateOf(new Color2(c11), SnapshotStateKt.structuralEqualityPolicy());
        this.m = SnapshotStateKt.mutableStateOf(new Color2(c12), SnapshotStateKt.structuralEqualityPolicy());
        this.n = SnapshotStateKt.mutableStateOf(new Color2(c13), SnapshotStateKt.structuralEqualityPolicy());
        this.o = SnapshotStateKt.mutableStateOf(new Color2(c14), SnapshotStateKt.structuralEqualityPolicy());
        this.p = SnapshotStateKt.mutableStateOf(new Color2(c15), SnapshotStateKt.structuralEqualityPolicy());
        this.q = SnapshotStateKt.mutableStateOf(new Color2(c16), SnapshotStateKt.structuralEqualityPolicy());
        this.r = SnapshotStateKt.mutableStateOf(new Color2(c17), SnapshotStateKt.structuralEqualityPolicy());
        this.s = SnapshotStateKt.mutableStateOf(new Color2(c18), SnapshotStateKt.structuralEqualityPolicy());
        this.t = SnapshotStateKt.mutableStateOf(new Color2(c19), SnapshotStateKt.structuralEqualityPolicy());
        this.u = SnapshotStateKt.mutableStateOf(new Color2(c20), SnapshotStateKt.structuralEqualityPolicy());
        this.v = SnapshotStateKt.mutableStateOf(new Color2(c21), SnapshotStateKt.structuralEqualityPolicy());
        this.w = SnapshotStateKt.mutableStateOf(new Color2(c22), SnapshotStateKt.structuralEqualityPolicy());
        this.x = SnapshotStateKt.mutableStateOf(new Color2(c23), SnapshotStateKt.structuralEqualityPolicy());
        this.y = SnapshotStateKt.mutableStateOf(new Color2(c24), SnapshotStateKt.structuralEqualityPolicy());
        this.z = SnapshotStateKt.mutableStateOf(new Color2(c25), SnapshotStateKt.structuralEqualityPolicy());
        this.A = SnapshotStateKt.mutableStateOf(new Color2(c26), SnapshotStateKt.structuralEqualityPolicy());
        this.B = SnapshotStateKt.mutableStateOf(new Color2(c27), SnapshotStateKt.structuralEqualityPolicy());
        this.C = SnapshotStateKt.mutableStateOf(new Color2(c28), SnapshotStateKt.structuralEqualityPolicy());
        this.accent = this.f;
        this.muted = this.r;
        this.onMuted = this.s;
    }

    /** The primary colour, packed. */
    public long primary() {
        return ((Color2) this.a.getValue()).packedValue;
    }

    /** The surface colour, packed (ThemeColors.resolveContentColor pairs it with q, onSurface). */
    public long a() {
        return ((Color2) this.p.getValue()).packedValue;
    }
}
