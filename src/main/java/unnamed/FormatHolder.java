package unnamed;

/** Filled by SampleStream.readData with the format that the next samples have. */
public class FormatHolder {
}
