/*
 * Receives float matrices, each tagged with a timestamp, and can be told to flush.
 */
package unnamed;

public interface MatrixSink {

    void accept(long timestamp, float[] matrix);

    void flush();

}
