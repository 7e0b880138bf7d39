package unnamed

import java.io.FilterInputStream
import java.io.InputStream

/**
 * The guide's byte stream as the XML parser reads it: control bytes that XML 1.0 forbids (all below
 * 0x20 except tab, line feed and carriage return), which some guide feeds carry, are dropped so one
 * stray byte does not end the parse.
 */
class XmlSourceStream(input: InputStream) : FilterInputStream(input) {
    override fun read(): Int {
        while (true) {
            val b = super.read()
            if (b < 0 || !forbidden(b)) return b
        }
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        while (true) {
            val n = super.read(b, off, len)
            if (n <= 0) return n
            var kept = off
            for (i in off until off + n) {
                if (!forbidden(b[i].toInt() and 0xff)) b[kept++] = b[i]
            }
            if (kept > off) return kept - off
        }
    }

    companion object {
        fun forbidden(b: Int): Boolean = b < 0x20 && b != 0x09 && b != 0x0a && b != 0x0d
    }
}
