package unnamed;

/** The theme object's type under the name the player overlay gives it (Theme implements it; Theme.config is the one instance). */
public interface ThemeConfig {
}
