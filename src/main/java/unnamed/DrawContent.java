package unnamed;

/** What a ScaledRenderer draws into a draw scope. */
public interface DrawContent {
    void draw(DrawScopeImpl scope);
}
