package unnamed;

/**
 * What is known of one load, handed to a LoadEventListener (nothing of it is read here).
 */
public class LoadInfo {
}
