/*
 * Extends SourceProvider2 with an accessor for the ActivityHost source.
 */
package unnamed;

public interface SourceProvider extends SourceProvider2 {
    ActivityHost getSource2();
}
