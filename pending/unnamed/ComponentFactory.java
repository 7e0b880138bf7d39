/*
 * Returns a new LinkedMapHolder on each call and ignores both the class token and the extras.
 */
package unnamed;

public final class ComponentFactory implements ModelFactory {
    @Override
    public final Model create(ClassToken kClass, MutableExtras mutableCreationExtras) {
        return new LinkedMapHolder();
    }
}
