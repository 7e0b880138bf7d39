/*
 * IOException carrying an error kind and an optional HTTP status. Its message shows the status
 * only when that status is kept.
 */
package unnamed;

import java.io.IOException;

public final class NetworkException extends IOException {
   public final ErrorKind kind;
   public final Integer statusCode;

   // Bits of defaults: 2 drops the status code, 4 drops the cause.
   public NetworkException(ErrorKind kind, Integer statusCode, Exception cause, int defaults) {
      super(describe(kind, (defaults & 2) != 0 ? null : statusCode), (defaults & 4) != 0 ? null : cause);
      this.kind = kind;
      this.statusCode = (defaults & 2) != 0 ? null : statusCode;
   }

   public NetworkException(ErrorKind kind) {
      // 6 sets both bits, so the status code and cause are both dropped.
      this(kind, null, null, 6);
   }

   private static String describe(ErrorKind kind, Integer statusCode) {
      // With kind K and status 503 the message is "K (HTTP 503)"; without a status it is just the
      // kind's name.
      return statusCode != null ? kind + " (HTTP " + statusCode + ")" : kind.name();
   }
}
