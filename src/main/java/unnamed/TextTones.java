package unnamed;

/** The join-code form's text colours (Theme.textColors()): an error, the body text, a notice. */
public final class TextTones {
    public final long error;
    public final long body;
    public final long notice;

    public TextTones(long error, long body, long notice) {
        this.error = error;
        this.body = body;
        this.notice = notice;
    }
}
