/*
 * Reads CSS tokens from a CssReader's byte buffer. skipWhitespaceAndComments moves past whitespace
 * and slash-star comments. readToken collects the longest run of ASCII letters, digits and # - . _
 * into a reused builder. readTokenOrChar does both steps, falling back to one single byte when no
 * token character comes next. The reader's position is moved only through skip and readByte.
 */
package unnamed;

import java.util.regex.Pattern;

public final class CssTokenizer {
    public static final Pattern voicePattern = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    /**
     * Group 1 is the number and group 2 the unit. For example, "1.5em" gives 1.5 and em, ".5px"
     * matches, and "5." does not.
     */
    public static final Pattern lengthPattern = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    public final CssReader input = new CssReader();
    public final StringBuilder tokenBuilder = new StringBuilder();

    public static String readToken(CssReader input, StringBuilder block) {
        var done = false;
        // The builder is cleared first so one builder can be reused across calls; the returned
        // string is taken from it afterwards.
        block.setLength(0);
        var position = input.position;
        var limit = input.limit;
        while (position < limit && !done) {
            // Each byte is cast straight to char, so only ASCII bytes can match, and any byte
            // above 0x7f ends the token.
            var c = (char) input.data[position];
            if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || c == '#' || c == '-'
                    || c == '.' || c == '_') {
                position++;
                block.append(c);
                continue;
            }
            done = true;
        }

        // The position advances once, by the number of bytes read; an empty token leaves it
        // unchanged.
        input.skip(position - input.position);
        return block.toString();
    }

    public static String readTokenOrChar(CssReader input, StringBuilder block) {
        skipWhitespaceAndComments(input);
        // null means the input ran out once whitespace and comments were skipped.
        if (input.remaining() == 0) {
            return null;
        } else {
            String token = readToken(input, block);
            // With no token character next, one byte is consumed and returned as a one-character
            // string, such as "{" or ":".
            return !token.isEmpty() ? token : "" + (char) input.readByte();
        }
    }

    public static void skipWhitespaceAndComments(CssReader input) {
        outer:
        while (true) {
            // The body runs at most once per pass. continue outer starts over after each skipped
            // whitespace byte or comment, and falling out of the loop returns.
            for (var skipping = true; input.remaining() > 0 && skipping; skipping = false) {
                var position = input.position;
                var data = input.data;
                var current = data[position];
                var c = (char) current;
                if (c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ') {
                    input.skip(1);
                    continue outer;
                }
                var limit = input.limit;
                var scan = position + 2;
                // A comment can only start when at least two bytes remain.
                if (scan <= limit) {
                    position++;
                    // a "/*" comment runs to the next "*/" or to the end of the input
                    if (current == 47 && data[position] == 42) {
                        while (true) {
                            var next = scan + 1;
                            if (next >= limit) {
                                break;
                            }
                            if ((char) data[scan] == '*' && (char) data[next] == '/') {
                                scan += 2;
                                // Shrinking limit to just past the closing pair ends the loop on
                                // the next check, and the skip below then stops at that point.
                                limit = scan;
                                continue;
                            }
                            scan = next;
                        }
                        input.skip(limit - input.position);
                        continue outer;
                    }
                }
            }
            return;
        }
    }
}
