package unnamed;

/** One of the four references a NodeElement3 hands its controller; nothing is read from it there. */
public interface TextConfig {
}
