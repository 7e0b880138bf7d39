package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One-string transforms by kind, for joinToString. For the phone sign-in page's inlined scripts:
 * 7 gives the Content-Security-Policy source that allows one script, 8 the script element that
 * carries it.
 */
public final class StringMapper implements Function1 {
    public final byte kind;

    public StringMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        switch (kind) {
            case 7:
                return PageResources.cspSource(text);
            case 8:
                return "<script>" + text + "</script>";
            default:
                throw new IllegalArgumentException("StringMapper kind " + kind);
        }
    }
}
