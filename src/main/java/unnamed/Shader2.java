package unnamed;

/** The shader a ColorStyleSource may give (ColorStyleValue gives none). */
public interface Shader2 {
}
