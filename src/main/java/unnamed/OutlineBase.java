package unnamed;

/**
 * The base of the first commit's outline copies (Compose's Outline, a sealed class Java can't
 * extend): an outline gives its bounds (StateProviderAdapter, the generic outline over a path).
 */
public abstract class OutlineBase {
    public abstract FocusBounds getDispatcher();
}
