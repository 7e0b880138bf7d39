/*
 * DEFAULT exposes h75.a as a constant shared by every implementer.
 */
package unnamed;

public interface Defaults {
    h75 DEFAULT = h75.a;
}
