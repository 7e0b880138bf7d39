package unnamed;

/** kotlinx.serialization's JSON string quoting (a JsonObject's key as its toString writes it). */
public final class JsonStrings {
    private JsonStrings() {
    }

    public static void printQuoted(StringBuilder builder, String value) {
        kotlinx.serialization.json.internal.StringOpsKt.printQuoted(builder, value);
    }
}
