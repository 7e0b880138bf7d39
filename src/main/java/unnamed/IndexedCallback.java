/*
 * Callback receiving an element together with its integer index.
 */
package unnamed;

public interface IndexedCallback {
   void onIndexed(Element element, int index);
}
