package unnamed;

/**
 * The media data a load carries, handed to a LoadEventListener (nothing of it is read here).
 */
public class LoadData {
}
