package unnamed;

/** Receives the text a ReportTextRequest reports (LambdaFunction case 1). No member is called there. */
public interface TextReporter {
}
