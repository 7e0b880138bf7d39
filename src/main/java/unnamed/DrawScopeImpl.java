package unnamed;

/** A draw scope as the renderer copies use it: its draw context. */
public interface DrawScopeImpl {
    DrawContextImpl drawContext();
}
