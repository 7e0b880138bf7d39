package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Charsets the files name. Parts add the ones their files call. */
public final class TextCharsets {
    /** Text such as the sign-in number. */
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
    /** HTTP request heads, one byte a character. */
    public static final Charset HEADER = StandardCharsets.ISO_8859_1;
    /** Pages served to a phone. */
    public static final Charset PRIMARY = StandardCharsets.UTF_8;
    /** A sign-in packet's server field: printable ASCII only. */
    public static final Charset MODE_CHARSET = StandardCharsets.US_ASCII;
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset defaultCharset = StandardCharsets.UTF_8;

    private TextCharsets() {
    }
}
