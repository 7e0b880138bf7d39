package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/** The crash report text (moved out of FocusSearch, the grab-bag it sat in) and its redaction. */
public final class CrashReports {
   /**
    * Covers at most three throwables of the cause chain: 16 frames for the first and 6 for each
    * cause. A negative uptime and a count of 1 or less are left out. Example: 61500 ms prints
    * "after 61 s".
    */
   public static String buildCrashReport(Throwable e, long uptimeMs, int crashCount) {
      StringBuilder builder = new StringBuilder("App 0.18.0 (55)");
      if (uptimeMs >= 0L) {
         builder.append(", after " + uptimeMs / 1000L + " s");
      }
      if (crashCount > 1) {
         builder.append(", " + crashCount + " crashes in a row");
      }
      builder.append('\n');
      int depth = 0;
      for (; e != null && depth < 3; e = e.getCause(), depth++) {
         if (depth > 0) {
            builder.append("Caused by: ");
         }
         builder.append(e.getClass().getName());
         RedactorDefaults redactorDefaults = Redactor.defaults;
         String message = Throwables.messageOf(e);
         int frameLimit = 16;
         if (message != null) {
            // a message that only repeats a nested IOException is dropped
            Iterator iterator = SequenceUtils.take(SequenceUtils.generate(e.getCause(), new Lambdas((byte) 16)), 4).iterator();
            Object cause;
            do {
               if (!iterator.hasNext()) {
                  cause = null;
                  break;
               }
               cause = iterator.next();
            } while (!((Throwable) cause instanceof IOException));
            Throwable ioCause = (Throwable) cause;
            if (ioCause != null) {
               String causeMessage = ioCause.getMessage();
               if (causeMessage != null && !StringUtils.isBlank(causeMessage) && StringUtils.contains(message, causeMessage, false)
                     || StringUtils.contains(message, ioCause.getClass().getName(), false)) {
                  message = null;
               }
            }
         } else {
            message = null;
         }
         if (message != null) {
            builder.append(": ");
            RedactorDefaults redactorDefaults1 = Redactor.defaults;
            // The message is redacted before it is cut to 200 characters.
            builder.append(StringUtils.take(200, redact(message)));
         }
         builder.append('\n');
         StackTraceElement[] stackTrace = e.getStackTrace();
         if (depth != 0) {
            frameLimit = 6;
         }
         Iterable frames;
         // The whole trace is used when it is no longer than the limit.
         if (frameLimit >= stackTrace.length) {
            frames = ArrayUtils.toList(stackTrace);
         } else {
            frames = Arrays.asList(ArrayUtils.copyOfRange(stackTrace, 0, frameLimit));
         }
         for (StackTraceElement element : (Iterable<StackTraceElement>) frames) {
            builder.append("  at ");
            builder.append(element.toString());
            builder.append('\n');
         }
      }
      return builder.toString();
   }

   /**
    * Each pattern runs on the previous output, so later patterns see the placeholders, not the
    * original text.
    */
   public static String redact(String text) {
      String withoutLinks = Redactor.linkPattern.replaceAll(text, "[link]");
      String withoutHidden = Redactor.hiddenPattern.replaceAll(withoutLinks, "[hidden]");
      String withoutAddresses = Redactor.addressPattern.replaceAll(withoutHidden, "[address]");
      return StringUtils.trim(Redactor.extraPattern.replaceEach(withoutAddresses, new Lambdas((byte) 17))).toString();
   }
}
