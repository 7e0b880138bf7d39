package unnamed;

/** Given to readSample; an extractor sets in it the position to read from next when it must seek. */
public interface TimeoutSource {
}
