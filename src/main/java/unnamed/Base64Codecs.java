package unnamed;

import java.util.Base64;

/** URL-safe Base64 without padding: 16 bytes become 22 characters. */
public final class Base64Codecs {
    public static final Base64.Encoder ENCODER = Base64.getUrlEncoder().withoutPadding();
    public static final Base64.Decoder DECODER = Base64.getUrlDecoder();

    private Base64Codecs() {
    }
}
