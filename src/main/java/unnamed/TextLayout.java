package unnamed;

/** The layout cache a text substitution keeps for its substituted text (TextSubstitutionState). */
public class TextLayout {
}
