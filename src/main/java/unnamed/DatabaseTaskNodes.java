package unnamed;

import kotlin.jvm.functions.Function1;

/*
 * The library internals that DatabaseTask's cases 21-22, 24-28 and its default case reach under
 * the short names the first commit gives them. Nothing in the first commit builds these cases or
 * says what the members do, so the types hold only the members the cases call: the node and its
 * session of cases 21-22, the time source of 24-28, and the draw scope of the default case (an
 * inlined clipRect around drawContent).
 */

/** Cases 21-22: the node (y() = attached; m = its session; l = its actions; n = its key). */
abstract class id3 {
    nj2 m;
    id3Actions l;
    dq1 n;

    abstract boolean y();
}

/** The node's actions: e() = a pending one, f() = the action to keep. */
abstract class id3Actions {
    abstract Object e();

    abstract Function1 f();
}

/** The node's session: z = closed; s, t, r = its current values; C = the keyed cache; B = the removal listener. */
abstract class nj2 {
    boolean z;
    Object s;
    Object t;
    Function1 r;
    ot2 C;
    cn B;

    abstract void F0();

    abstract void p0(id3 node, long first, long second);

    abstract void D0(pt2 entry);
}

/** A key of the session's cache. */
abstract class dq1 {
}

/** The session's keyed cache: g(key) = the entry for the key, or null. */
abstract class ot2 {
    abstract Object g(dq1 key);
}

/** An entry of the keyed cache: b() releases it. */
abstract class pt2 {
    abstract void b();
}

/** The cache's removal listener: a(key) is told of a key before its entry goes. */
abstract class cn {
    abstract void a(dq1 key);
}

/** Cases 24-28: the time source (b = its shared instance). */
abstract class s52 {
    static s52 b;
}

/** Cases 24-28: f(source) = the time mark of the source. */
final class ly1 {
    private ly1() {
    }

    static Object f(s52 source) {
        throw new UnsupportedOperationException("DatabaseTask cases 24-28: the time mark is not told by the first commit");
    }
}

/** Cases 24-28: a wrapped time mark. */
final class wg1 {
    final Object mark;

    wg1(Object mark) {
        this.mark = mark;
    }
}

/** Default case: the content draw scope (x = toPx, l = its canvas draw scope, a() = drawContent). */
abstract class h42 {
    xx l;

    abstract float x(float dp);

    abstract void a();
}

/** The canvas draw scope: d() = the packed size; m = its draw context. */
abstract class xx {
    pg m;

    abstract long d();
}

/** The draw context: C()/S(size) = size; w() = the canvas; l = its transform. */
abstract class pg {
    Object l;

    abstract long C();

    abstract void S(long size);

    abstract pgCanvas w();
}

/** The canvas: l() = save, e(left, top, right, bottom, op) = clipRect, i() = restore. */
abstract class pgCanvas {
    abstract void l();

    abstract void e(float left, float top, float right, float bottom, int op);

    abstract void i();
}

/** The draw transform (m = its draw context). */
abstract class g3 {
    Object m;
}
