package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

/** One pattern of the Redactor: a kotlin Regex with the two replace forms the callers use. */
public final class RedactPattern {
    public final Regex regex;

    public RedactPattern(String pattern) {
        this.regex = new Regex(pattern);
    }

    public String replaceAll(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    /** Each match is replaced by what transform gives for its MatchResult. */
    public String replaceEach(CharSequence input, Function1 transform) {
        return regex.replace(input, transform);
    }
}
