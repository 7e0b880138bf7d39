/*
 * Decodes a bitmap from source a, calling d.a before and d.d after even on failure, and closes b
 * once decoding ends.
 */
package unnamed

import android.graphics.ImageDecoder

class je4(
    val a: ImageDecoder.Source,
    val b: AutoCloseable,
    val c: q13,
    val d: i34,
) : tg0 {

    override suspend fun a(): qg0 {
        d.a()
        try {
            return b.use {
                val info = yp3()
                val bitmap = ImageDecoder.decodeBitmap(a, ie4(this, info))
                qg0(yp(bitmap), info.l)
            }
        } finally {
            d.d()
        }
    }
}
