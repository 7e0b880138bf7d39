/*
 * Value type parsed from text with a space-separated position and a slash-separated fraction,
 * compared by all four fields. parse checks the shape with Assertions.checkArgument and turns each
 * bad number into a ParserException.
 */
package unnamed;

import java.util.regex.Pattern;

public final class ProgressFraction {
    public final int position;
    public final String token;
    public final int size;
    /**
     * Stays at -1 when the text has no third slash field.
     */
    public final int revision;

    public ProgressFraction(int position, int size, int revision, String token) {
        this.position = position;
        this.token = token;
        this.size = size;
        this.revision = revision;
    }

    /**
     * Parses "<position> <token>/<size>[/<revision>]". For example, "3 ab/10/2" gives position 3,
     * token "ab", size 10 and revision 2, while "3 ab/10" leaves revision at -1. A non-numeric
     * field throws ParserException.
     */
    public static ProgressFraction parse(String s) throws ParserException {
        // Limit 2 splits at the first space only, so any further spaces stay in the rest and are
        // later trimmed only at its ends.
        String[] parts = s.split(" ", 2);
        Assertions.checkArgument(parts.length == 2);
        String positionText = parts[0];
        int parsedPosition;
        try {
            parsedPosition = Integer.parseInt(positionText);
        } catch (NumberFormatException e) {
            throw ParserException.createForMalformedManifest(positionText, e);
        }
        String rest = parts[1].trim();
        int parsedRevision = -1;
        // Limit -1 keeps trailing empty fields, so "3 ab/10/" gives three parts and its empty
        // revision then throws ParserException. Fields after the third are ignored, so "3
        // ab/10/2/9" gives revision 2.
        String[] fractionParts = rest.split("/", -1);
        Assertions.checkArgument(fractionParts.length >= 2);
        String sizeText = fractionParts[1];
        int parsedSize;
        try {
            parsedSize = Integer.parseInt(sizeText);
        } catch (NumberFormatException e) {
            throw ParserException.createForMalformedManifest(sizeText, e);
        }
        if (fractionParts.length >= 3) {
            String revisionText = fractionParts[2];
            try {
                parsedRevision = Integer.parseInt(revisionText);
            } catch (NumberFormatException e) {
                throw ParserException.createForMalformedManifest(revisionText, e);
            }
        }
        // The token is the text before the first slash and may be empty, as in "3 /10".
        return new ProgressFraction(parsedPosition, parsedSize, parsedRevision, fractionParts[0]);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class type = o.getClass();
            if (ProgressFraction.class == type) {
                ProgressFraction other = (ProgressFraction) o;
                if (position == other.position && token.equals(other.token) && this.size == other.size && revision == other.revision) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash mixes position, token, size and revision, the same fields that equals compares,
        // so equal values hash alike.
        return (IoUtils.hashCombine((217 + position) * 31, 31, token) + size) * 31 + revision;
    }
}
