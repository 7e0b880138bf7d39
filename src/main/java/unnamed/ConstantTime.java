package unnamed;

/** X25519 key agreement (RFC 7748) over Field25519, with a fixed sequence of steps whatever the key. */
public final class ConstantTime {
    private ConstantTime() {
    }

    /**
     * Writes the 32-byte shared secret of a private key and a peer's public key into out. False when
     * the result is all zero (a peer key of small order), and then out must not be used.
     */
    public static boolean calculateAgreement(byte[] privateKey, byte[] publicKey, byte[] out) {
        ByteArrays.checkArray(privateKey);
        ByteArrays.checkArray(publicKey);
        byte[] k = privateKey.clone();
        k[0] &= (byte) 0xf8;
        k[31] &= 0x7f;
        k[31] |= 0x40;
        int[] x1 = new int[10];
        Field25519.decodeFieldElement(0, 0, publicKey, x1);
        Field25519.decodeFieldElement(16, 5, publicKey, x1);
        x1[9] &= 0xffffff;
        int[] x2 = new int[10], z2 = new int[10], x3 = new int[10], z3 = new int[10];
        Field25519.setOne(x2);
        Field25519.copy(0, 0, x1, x3);
        Field25519.setOne(z3);
        int[] a = new int[10], aa = new int[10], b = new int[10], bb = new int[10], e = new int[10];
        int[] c = new int[10], d = new int[10], da = new int[10], cb = new int[10];
        int swap = 0;
        for (int bit = 254; bit >= 0; bit--) {
            int kt = (k[bit >>> 3] >>> (bit & 7)) & 1;
            swap ^= kt;
            Field25519.conditionalSwap(swap, x2, x3);
            Field25519.conditionalSwap(swap, z2, z3);
            swap = kt;
            Field25519.addSub(x2, z2, a, b);
            Field25519.addSub(x3, z3, c, d);
            Field25519.square(a, aa);
            Field25519.square(b, bb);
            Field25519.sub(aa, bb, e);
            Field25519.carryReduce(0, e);
            Field25519.mul(d, a, da);
            Field25519.mul(c, b, cb);
            Field25519.addSub(da, cb, x3, z3);
            Field25519.square(x3, x3);
            Field25519.square(z3, z3);
            Field25519.mul(z3, x1, z3);
            Field25519.mul(aa, bb, x2);
            Field25519.mulBy121666(e, z2);
            Field25519.add(z2, bb, z2);
            Field25519.carryReduce(0, z2);
            Field25519.mul(z2, e, z2);
        }
        Field25519.conditionalSwap(swap, x2, x3);
        Field25519.conditionalSwap(swap, z2, z3);
        java.util.Arrays.fill(k, (byte) 0);
        Field25519.invert(z2, z2);
        Field25519.mul(x2, z2, x2);
        Field25519.normalize(x2);
        Field25519.encode128(0, 0, out, x2);
        Field25519.encode128(5, 16, out, x2);
        int any = 0;
        for (byte value : out) any |= value;
        return any != 0;
    }

    /** True when the parser stands on a start tag of this name. */
    public static boolean isStartTag(org.xmlpull.v1.XmlPullParser parser, String name) throws org.xmlpull.v1.XmlPullParserException {
        return parser.getEventType() == org.xmlpull.v1.XmlPullParser.START_TAG && parser.getName().equals(name);
    }

    /** True when the parser stands on an end tag of this name. */
    public static boolean isEndTag(org.xmlpull.v1.XmlPullParser parser, String name) throws org.xmlpull.v1.XmlPullParserException {
        return parser.getEventType() == org.xmlpull.v1.XmlPullParser.END_TAG && parser.getName().equals(name);
    }

    /** The value of the current tag's attribute of this name, or null when it has none. */
    public static String getAttributeValue(org.xmlpull.v1.XmlPullParser parser, String name) {
        int count = parser.getAttributeCount();
        for (int i = 0; i < count; i++) {
            if (parser.getAttributeName(i).equals(name)) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }
}
