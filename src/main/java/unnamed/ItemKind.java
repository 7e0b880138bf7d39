/*
 * Two item kinds, LINK then NUMBER, with ordinals in declaration order.
 */
package unnamed;

public enum ItemKind {
    LINK,
    NUMBER
}
