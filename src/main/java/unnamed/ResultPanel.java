package unnamed;

/**
 * The subscription status card StatusMessages.buildStatusCard picks: its colour, a title, what
 * happened, what to do where the card has its buttons (action) and what to do from elsewhere
 * (detail). A null action or detail offers nothing to do.
 */
public final class ResultPanel {
    public final StatusColor level;
    public final String title;
    public final String message;
    public final String action;
    public final String detail;

    public ResultPanel(StatusColor level, String title, String message, String action, String detail) {
        this.level = level;
        this.title = title;
        this.message = message;
        this.action = action;
        this.detail = detail;
    }
}
