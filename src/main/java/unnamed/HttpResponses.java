/*
 * Writes minimal HTTP/1.1 responses straight to a Socket and supplies the byte and character
 * constants used around them. writeResponse builds the status line and headers as text, encodes
 * them with TextCharsets.HEADER, then writes the raw body and flushes; writeStatus sends an empty
 * response with a status code only. indexOf searches a byte range for a pattern, such as CRLF_CRLF
 * at the end of a header block.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class HttpResponses {
   public static final Map STATUS_TEXTS;
   public static final byte[] CRLF;
   public static final byte[] CRLF_CRLF;
   // characters allowed in an HTTP token
   public static final Set TOKEN_CHARS;

   static {
      Pair[] statuses = new Pair[7];
      statuses[0] = new Pair(200, "OK");
      statuses[1] = new Pair(400, "Bad Request");
      statuses[2] = new Pair(403, "Forbidden");
      statuses[3] = new Pair(404, "Not Found");
      statuses[4] = new Pair(410, "Gone");
      statuses[5] = new Pair(429, "Too Many Requests");
      statuses[6] = new Pair(503, "Service Unavailable");
      // Reason phrases cover only these seven codes; writeResponse substitutes "Error" for any
      // other code.
      STATUS_TEXTS = MapUtils.mapOf(statuses);
      CRLF = new byte[]{13, 10};
      CRLF_CRLF = new byte[]{13, 10, 13, 10};
      CharRange lower = new CharRange('a', 'z');
      CharRange upper = new CharRange('A', 'Z');
      List letters;
      // Both branches produce the same list of a to z followed by A to Z; only the way it is built
      // differs.
      if((Object)lower instanceof Collection) {
         letters = CollectionUtils.plus((Collection)(Object)lower, upper);
      } else {
         letters = new ArrayList<>();
         MutableCollections.addAll(letters, lower);
         MutableCollections.addAll(letters, upper);
      }

      // The set holds the letters, the digits 0 to 9 and the fifteen listed symbols.
      TOKEN_CHARS = CollectionUtils.toSet(CollectionUtils.plus(CollectionUtils.plus(letters, new CharRange('0', '9')), StringUtils2.asIterable("!#$%&'*+-.^_`|~")));
   }

   public static void writeResponse(Socket socket, int status, byte[] body, String contentType, List headers) throws IOException {
      StringBuilder builder = (new StringBuilder("HTTP/1.1 ")).append(status).append(' ');
      String reason = (String)STATUS_TEXTS.get(status);
      if(reason == null) {
         // For example, status 500 is not in the table, so the line reads "HTTP/1.1 500 Error".
         reason = "Error";
      }

      builder.append(reason).append("\r\n");
      boolean hasContentType;
      if(contentType != null) {
         hasContentType = true;
      } else {
         hasContentType = false;
      }

      if(hasContentType) {
         builder.append("Content-Type: ").append(contentType).append("\r\n");
      }

      // The length comes from the byte array, not from a string, so it counts bytes exactly as
      // written below.
      builder.append("Content-Length: ").append(body.length);
      // Every response carries these fixed headers, and the caller's extra headers follow after
      // them.
      builder.append("\r\nConnection: close\r\nCache-Control: no-store\r\nX-Content-Type-Options: nosniff\r\nReferrer-Policy: same-origin\r\n");
      Iterator iterator = headers.iterator();

      while(iterator.hasNext()) {
         Pair header = (Pair)iterator.next();
         String name = (String)header.getFirst();
         String value = (String)header.getSecond();
         Strings.appendAll(builder, name, ": ", value, "\r\n");
      }

      // The empty line ends the header block; the body bytes follow right after it without any
      // encoding.
      builder.append("\r\n");
      OutputStream outputStream = socket.getOutputStream();
      byte[] headerBytes = builder.toString().getBytes(TextCharsets.HEADER);
      outputStream.write(headerBytes);
      outputStream.write(body);
      outputStream.flush();
   }

   public static void writeStatus(Socket socket, int status) throws IOException {
      // With an empty body and no content type, the reply carries Content-Length: 0 and only the
      // fixed headers.
      writeResponse(socket, status, new byte[0], (String)null, CollectionsKt.emptyList());
   }

   // Returns the first position in [start, end) where pattern occurs in data, or -1.
   public static int indexOf(int start, int end, byte[] data, byte[] pattern) {
      int found = -1;
      // The last start that still leaves room for the whole pattern; with end 10, a 10-byte array
      // and the 4-byte CRLF_CRLF, positions 0 to 6 are tried.
      int last = Math.min(end, data.length) - pattern.length;
      int position = start;

      search:
      while(position <= last) {
         for(int i = 0; i < pattern.length; ++i) {
            if(data[position + i] != pattern[i]) {
               ++position;
               // On a mismatch the scan moves on by one byte and restarts the pattern comparison
               // from its first byte.
               continue search;
            }
         }

         found = position;
         break;
      }

      return found;
   }
}
