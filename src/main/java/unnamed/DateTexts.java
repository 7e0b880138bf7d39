package unnamed;

/** The date wording under its second name: every member is DateUtils'. */
public final class DateTexts extends DateUtils {
    private DateTexts() {
    }
}
