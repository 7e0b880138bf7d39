package unnamed;

/** What StyleSet builds its typography from (a parameter type only; plainest form; not told). */
public final class StyleContext {
}
