package unnamed;

/**
 * The option naming the decoder of fetched bytes (a Function1 from byte[] to ImageBitmap); null,
 * the default, decodes with skia.
 */
public final class DecoderKeys {
    public static final TypeKey key = new TypeKey(null);

    private DecoderKeys() {
    }
}
