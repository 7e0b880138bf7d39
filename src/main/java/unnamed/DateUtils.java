/*
 * Turns epoch-second timestamps into English date strings and whole-day counts. daysBetween is the
 * core: it converts both instants to calendar dates in a zone and counts the days between those
 * dates. relativeDay and daysLeftText build their wording on top of it. Most of the other public
 * methods pass ZoneId.systemDefault() or simply forward to daysLeft. Both formatters are fixed to
 * Locale.ENGLISH, so month names do not follow the device's locale.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

public final class DateUtils {
    /**
     * The instant is shifted into the given zone before formatting, so for example 0 seconds in
     * UTC gives "1 January 1970".
     */
    public static String formatDate(long seconds, ZoneId zone) {
        Instant instant = Instant.ofEpochSecond(seconds);
        ZonedDateTime utcTime = instant.atZone(zone);
        return longFormatter.format(utcTime);
    }

    public static final DateTimeFormatter longFormatter = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH);

    public static int daysBetween(long seconds, long baseSeconds, ZoneId zone) {
        ChronoUnit unit = ChronoUnit.DAYS;
        // The count is taken between calendar dates, not elapsed time: 23:00 and 01:00 on the next
        // day count as 1 day apart. If seconds falls before baseSeconds, the result is negative.
        LocalDate start = Instant.ofEpochSecond(baseSeconds).atZone(zone).toLocalDate();
        start.getClass();
        LocalDate end = Instant.ofEpochSecond(seconds).atZone(zone).toLocalDate();
        end.getClass();
        // ChronoUnit.DAYS returns a long, which is narrowed to int here.
        return (int) unit.between(start, end);
    }

    /** The account notices' name for daysBetweenDefault. */
    public static int daysBetween(long seconds, long baseSeconds) {
        return daysBetweenDefault(seconds, baseSeconds);
    }

    public static int daysBetweenDefault(long seconds, long baseSeconds) {
        ZoneId zone = ZoneId.systemDefault();
        zone.getClass();
        return daysBetween(seconds, baseSeconds, zone);
    }

    public static String relativeDay(long seconds, long baseSeconds) {
        ZoneId zone = ZoneId.systemDefault();
        zone.getClass();
        int days = daysBetween(seconds, baseSeconds, zone);
        // The test amounts to days < 1, so past dates read "today" too: days of -3 gives "today",
        // 1 gives "tomorrow", and 2 or more goes to Strings.intBetween with "in " and " days".
        boolean today = (Integer.MIN_VALUE <= days && days < 1);
        if (today) {
            return "today";
        } else if (days == 1) {
            return "tomorrow";
        } else {
            return Strings.intBetween(days, "in ", " days");
        }
    }

    public static String daysLeftText(long seconds, long baseSeconds, ZoneId zone) {
        int days = daysBetween(seconds, baseSeconds, zone);
        // Same ranges as relativeDay: 0 or any negative count gives "ends today", 1 gives "ends
        // tomorrow", and anything larger goes to Strings.intWithSuffix.
        boolean noDaysLeft = (Integer.MIN_VALUE <= days && days < 1);
        if (noDaysLeft) {
            return "ends today";
        } else if (days == 1) {
            return "ends tomorrow";
        } else {
            return Strings.intWithSuffix(days, " days left");
        }
    }

    public static String daysLeft(long seconds, long baseSeconds) {
        ZoneId zone = ZoneId.systemDefault();
        zone.getClass();
        return daysLeftText(seconds, baseSeconds, zone);
    }

    /**
     * MMM gives the abbreviated month, so 0 seconds in UTC formats as "1 Jan 1970".
     */
    public static final DateTimeFormatter shortFormatter = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH);

    public static String formatShortDate(long seconds) {
        Instant instant = Instant.ofEpochSecond(seconds);
        ZoneId zone = ZoneId.systemDefault();
        zone.getClass();
        // The device's zone is used here, so the same seconds value can format to different dates
        // on devices set to different zones.
        ZonedDateTime utcTime = instant.atZone(zone);
        return shortFormatter.format(utcTime);
    }

    /* The settings screens' names: the long and short formatters, formatDate in the device's zone, and the days left. */
    public static final DateTimeFormatter formatter = longFormatter;
    /**
     * These are the same instances as the formatters above, so each name produces identical
     * output.
     */
    public static final DateTimeFormatter shortDateFormatter = shortFormatter;
    /** The home screen's name for the long formatter (ContentScreensKt's banners read it). */
    public static final DateTimeFormatter FORMATTER = longFormatter;

    public static String formatDate(long seconds) {
        // Uses the device's default zone.
        return formatDate(seconds, ZoneId.systemDefault());
    }

    public static String remaining(long seconds, long baseSeconds) {
        return daysLeft(seconds, baseSeconds);
    }

    /* The home screens' names for the days left of a trial (HomeScreensKt, ContentScreensKt). */
    public static String relativeTime(long seconds, long baseSeconds) {
        // Returns the days-left wording from daysLeft ("ends today" and so on), not relativeDay's
        // "today"/"tomorrow"/"in" wording.
        return daysLeft(seconds, baseSeconds);
    }

    public static String describeRemaining(long seconds, long baseSeconds) {
        // Also forwards to daysLeft, so it has the same wording and the same zone.
        return daysLeft(seconds, baseSeconds);
    }

    /** The join-code screen's name for the same (its free trial line). */
    public static String formatUntil(long seconds, long baseSeconds) {
        return daysLeft(seconds, baseSeconds);
    }
}
