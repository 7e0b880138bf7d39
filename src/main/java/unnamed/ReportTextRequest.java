package unnamed;

/** A request to report text to a TextReporter; kind picks the request (LambdaFunction case 1 uses 0). */
public final class ReportTextRequest {
    public final TextReporter reporter;
    public final byte kind;

    public ReportTextRequest(TextReporter reporter, byte kind) {
        this.reporter = reporter;
        this.kind = kind;
    }
}
