package unnamed;

/** The details screens' image placeholder (Spacer.image's placeholder value): the default is none, AsyncImages draws nothing until the picture loads. */
public final class Placeholders {
    public static final Object DEFAULT = null;

    private Placeholders() {
    }
}
