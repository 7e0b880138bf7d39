/*
 * An AnnotatedString annotation that wraps a single string. Equality, hashing and text form all
 * follow that string.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString.Annotation;

public final class StringAnnotation implements Annotation {
    public final String value;

    public StringAnnotation(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof StringAnnotation) {
            // Only another StringAnnotation can be equal, and only when its string is equal too.
            return value.equals(((StringAnnotation) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        // For example, the value "x" gives "StringAnnotation(value=x)".
        return Strings.concat("StringAnnotation(value=", value, ")");
    }
}
