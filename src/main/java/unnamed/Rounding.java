package unnamed;

/** Kotlin's roundToLong under the name the catalogue load screen calls it by (CatalogueLoadScreen). */
public final class Rounding {
    private Rounding() {
    }

    public static long roundToLong(double value) {
        return kotlin.math.MathKt.roundToLong(value);
    }
}
