/*
 * Parses an XML feed with SAX, first unwrapping gzip when the stream starts with its signature,
 * and hands events to EpgXmlHandler with the sinks, filter, time window and time parser.
 * parseTimestamp turns a digit string with an optional ±hhmm suffix into epoch seconds, filling
 * missing fields with defaults. It returns null when fewer than eight digits lead or the offset is
 * not numeric.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class FeedParser {

    public static final Regex LIVE_PATTERN = new Regex("(?i)\\blive\\b");

    public static void parseFeed(InputStream stream, Function1 channelSink, Function1 channelFilter,
                                 long windowStart, long windowEnd,
                                 Function1 timeParser, Function1 programmeSink)
            throws IOException, ParserConfigurationException, SAXException {
        stream.getClass();
        SAXParserFactory factory = SAXParserFactory.newInstance();
        // External DTD and entity loading are switched off. A parser that lacks one of these
        // features keeps its default, because failures are ignored.
        try { factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); } catch (Throwable ignored) {}
        try { factory.setFeature("http://xml.org/sax/features/external-general-entities", false); } catch (Throwable ignored) {}
        try { factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); } catch (Throwable ignored) {}
        SAXParser parser = factory.newSAXParser();
        Object companion = XmlSourceStream.Companion;
        BufferedInputStream buffered = new BufferedInputStream(stream, 65536);
        // Marking before the two-byte peek lets reset rewind, so the gzip stream or the parser
        // still sees the first bytes.
        buffered.mark(2);
        int b0 = buffered.read();
        int b1 = buffered.read();
        buffered.reset();
        // 0x1f 0x8b is the gzip magic number
        InputStream input = (b0 == 0x1f && b1 == 0x8b) ? new GZIPInputStream(buffered, 65536) : buffered;
        parser.parse(new InputSource(new XmlSourceStream(input)),
                new EpgXmlHandler(channelSink, channelFilter, windowStart, windowEnd, timeParser, programmeSink));
    }

    public static Long parseTimestamp(String input) {
        if (input == null) return null;
        String trimmed = JsonUtils.trim(input).toString();
        int length = trimmed.length();
        int dateEnd = length;
        for (int i = 0; i < length; i++) {
            if (!Character.isDigit(trimmed.charAt(i))) {
                dateEnd = i;
                break;
            }
        }
        String datePart = trimmed.substring(0, dateEnd);
        // Fewer than eight leading digits means there is no full year, month and day, so the
        // result is null. Longer prefixes add hour, minute and second, and a missing time field
        // defaults to 0.
        if (datePart.length() < 8) return null;
        int year = parseDateField(0, 4, 1970, datePart);
        int month = parseDateField(4, 6, 1, datePart);
        int day = parseDateField(6, 8, 1, datePart);
        long hourSeconds = parseDateField(8, 10, 0, datePart) * 3600L;
        long secondsOfDay = parseDateField(10, 12, 0, datePart) * 60L + hourSeconds + parseDateField(12, 14, 0, datePart);
        String zonePart = JsonUtils.trim(trimmed.substring(datePart.length())).toString();
        long offsetSeconds;
        if (zonePart.length() >= 5 && (zonePart.charAt(0) == '+' || zonePart.charAt(0) == '-')) {
            Integer offsetHours = StringsKt.toIntOrNull(zonePart.substring(1, 3));
            if (offsetHours == null) return null;
            int hours = offsetHours;
            Integer offsetMinutes = StringsKt.toIntOrNull(zonePart.substring(3, 5));
            if (offsetMinutes == null) return null;
            // For example, zone -0230 gives offsetSeconds of -9000, which is subtracted below and
            // moves the result 9000 seconds later.
            offsetSeconds = (offsetMinutes.intValue() * 60L + hours * 3600L) * (zonePart.charAt(0) == '-' ? -1 : 1);
        } else {
            offsetSeconds = 0L;
        }
        // Days since the epoch from a civil date, counting years from March
        if (month <= 2) year--;
        int era = Math.floorDiv(year, 400);
        int yearOfEra = year - era * 400;
        int dayOfYear = ((month + (month > 2 ? -3 : 9)) * 153 + 2) / 5 + day - 1;
        // 146097 is the number of days in a 400-year Gregorian era, and subtracting 719468 moves
        // day zero of the March-based count to the epoch.
        return (era * 146097L + (yearOfEra / 4 + yearOfEra * 365 - yearOfEra / 100 + dayOfYear) - 719468L) * 86400L
                + secondsOfDay - offsetSeconds;
    }

    public static final int parseDateField(int start, int end, int defaultValue, String datePart) {
        // Uses the default when the digit string is too short to reach end. Only digits are ever
        // passed to parseInt.
        return datePart.length() >= end ? Integer.parseInt(datePart.substring(start, end)) : defaultValue;
    }
}
