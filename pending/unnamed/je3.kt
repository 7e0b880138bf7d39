/*
 * Hands block to the node's host through b only when the node is attached and uu4.o0 finds nothing
 * for a in its locals; an unattached node goes to uz0.f.
 */
@file:JvmName("je3")

package unnamed

import kotlin.Function2 as he1

val a: hw0 = hw0(e43(17), 1)

suspend fun a(
    node: q82,
    block: ba,
) {
    if (node.l.y) {
        val host = la0.L(node)
        val locals = la0.K(node).N as r63
        if (uu4.o0(locals, a) == null) {
            b(host, block)
        } else {
            di0.r()
        }
        return
    }
    uz0.f("establishTextInputSession called from an unattached node")
}

suspend fun b(
    host: m23,
    block: he1,
): Nothing {
    (host as q7).K(block)
}
