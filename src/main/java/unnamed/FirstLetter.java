package unnamed;

import java.util.Locale;
import kotlin.jvm.functions.Function1;

/**
 * A word's first character, upper-cased with Locale.ROOT (the device language does not change
 * it): "news" gives "N". An empty word is refused.
 */
public final class FirstLetter implements Function1<Object, Object> {
    @Override
    public Object invoke(Object value) {
        String word = (String) value;
        if (word.length() == 0) {
            throw new java.util.NoSuchElementException("Char sequence is empty.");
        }
        return String.valueOf(word.charAt(0)).toUpperCase(Locale.ROOT);
    }
}
