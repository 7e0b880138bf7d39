/*
 * Wraps a Class so that two wrappers are equal and hash alike exactly when their classes are. It
 * prints the class with a note that Kotlin reflection is not available.
 */
package unnamed;

public final class JavaClassRef implements JavaClassHolder {
    public final Class javaClass;

    public JavaClassRef(Class javaClass) {
        this.javaClass = javaClass;
    }

    @Override
    public final Class getJavaClass() {
        return this.javaClass;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof JavaClassRef) && this.javaClass.equals(((JavaClassRef) obj).javaClass);
    }

    @Override
    public final int hashCode() {
        return this.javaClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.javaClass.toString() + " (Kotlin reflection is not available)";
    }
}
