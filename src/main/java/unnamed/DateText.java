package unnamed;

import java.time.format.DateTimeFormatter;

/** The join code rows' names for DateUtils (JoinCodeContent): its formatter, a date, and the days left. */
public final class DateText {
    public static final DateTimeFormatter formatter = DateUtils.formatter;

    private DateText() {}

    public static String formatShortDate(long seconds) {
        return DateUtils.formatDate(seconds);
    }

    public static String daysLeft(long seconds, long nowSeconds) {
        return DateUtils.remaining(seconds, nowSeconds);
    }
}
