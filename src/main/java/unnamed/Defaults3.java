/*
 * Holds one shared KindedFunction as the interface's DEFAULT constant.
 */
package unnamed;

public interface Defaults3 {
    KindedFunction DEFAULT = new KindedFunction((byte) 6);
}
