package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;

import kotlin.ResultKt;

/** The app's own holder of result checks; each member is a call of the served function it stands for. */
public final class ResultChecksKt {
    private ResultChecksKt() {}

    /** Throws the exception a failed result carries; any other value passes. */
    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A failed result as a resumption carries it (the standard library's Result.Failure). */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /* Compose's produceState (a state that producer fills, restarted when a key changes) under the
       names the details screens call it by; TextUnit sp as a packed long. */
    public static MutableState produceState(Object initial, Object key, Function2 producer, Composer composer, int changed) {
        return (MutableState) SnapshotStateKt.produceState(initial, key, producer, composer, changed);
    }

    public static MutableState produceState2(Object initial, Object key1, Object key2, Function2 producer, Composer composer, int changed) {
        return (MutableState) SnapshotStateKt.produceState(initial, key1, key2, producer, composer, changed);
    }

    public static MutableState produceStateFrom(Function2 producer, Composer composer, Object initial) {
        return (MutableState) SnapshotStateKt.produceState(initial, producer, composer, 0);
    }

    public static long sp(int value) {
        return CoreUtils.sp(value);
    }

    /** sp of a double (HomeScreensKt's title letter spacing, -0.5.sp). */
    public static long sp(double value) {
        return CoreUtils.sp((float) value);
    }

    /** The rank badge's type size (ItemRowContent's numbered row): sp(value). */
    public static long checkedSize(int value) {
        return sp(value);
    }

    /** TextDefaults' name for sp(value). */
    public static long dpOf(int value) {
        return sp(value);
    }

    /** A packed TextUnit of the given unit type (the type bits, e.g. 0x100000000 = Sp) and value. */
    public static long colorWithAlpha(long type, float value) {
        return CoreUtils.textUnit(type, value);
    }

    /* GuideScreens.kt's letters (`import unnamed.ResultChecksKt as fl3`): p = sp, u/v = produceState with one/two keys. */
    public static long p(int value) {
        return sp(value);
    }

    public static MutableState u(Object initial, Object key, Function2 producer, Composer composer, int changed) {
        return produceState(initial, key, producer, composer, changed);
    }

    public static MutableState v(Object initial, Object key1, Object key2, Function2 producer, Composer composer, int changed) {
        return produceState2(initial, key1, key2, producer, composer, changed);
    }
}
