package unnamed;

/** The bytes an extractor reads from. */
public interface ExtractorInput {
}
