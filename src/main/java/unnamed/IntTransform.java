/*
 * Declares two int mappings, mapIn and mapOut, each taking and returning an int.
 */
package unnamed;

public interface IntTransform {
    int mapIn(int original);

    int mapOut(int map);
}
