package unnamed;

import java.io.InputStream;
import java.io.PushbackInputStream;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JvmStreamsKt;
import okio.ByteString;

/**
 * Reading a provider's JSON answers from their streams, and its base64 or plain texts. (Moved here
 * from FocusSearch, whose other members have nothing to do with them.)
 */
public final class JsonStreams {
   private JsonStreams() {
   }

   public static String decodeText(String text) {
      ByteString emptyBytes = ByteString.EMPTY;
      ByteString decoded = ByteString.decodeBase64(text);
      String decodedText;
      if (decoded != null) {
         decodedText = decoded.utf8();
      } else {
         decodedText = null;
      }
      // falls back to the input when decoding fails or yields replacement characters
      String trimmed = JsonUtils.trim(decodedText != null && !StringsKt.contains(decodedText, '\ufffd', false) ? decodedText : text).toString();
      // Returns null when nothing is left after trimming.
      if (trimmed.length() > 0) {
         return trimmed;
      }
      return null;
   }

   /**
    * Returns the next remaining byte without consuming it, or -1 at end of stream. Those three
    * byte values are skipped anywhere in the leading run, not only as a sequence.
    */
   public static int peekNonWhitespace(PushbackInputStream stream) {
      try {
         int read;
         // skips UTF-8 byte order mark bytes and whitespace
         do {
            read = stream.read();
            if (read == -1) {
               return -1;
            }
         } while (read == 239 || read == 187 || read == 191 || CharsKt.isWhitespace((char) read));
         stream.unread(read);
         return read;
      } catch (Throwable thrown) {
         // Rethrows checked exceptions such as IOException unchanged, without declaring them.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * "rating" is used first. "rating_5based" is consulted only when "rating" is absent or not
    * numeric.
    */
   public static Double parseRating(JsonObject json) {
      String value = JsonFields.contentOrNull((JsonElement) json.get("rating"));
      Double rating;
      if (value != null) {
         try {
            if (StringsKt.toDoubleOrNull(value) != null) {
               rating = Double.parseDouble(value);
            } else {
               rating = null;
            }
         } catch (NumberFormatException e) {
            rating = null;
         }
      } else {
         rating = null;
      }
      if (rating == null) {
         // a five-point rating is scaled to ten points
         String fiveBasedValue = JsonFields.contentOrNull((JsonElement) json.get("rating_5based"));
         Double fiveBasedRating;
         if (fiveBasedValue != null) {
            try {
               if (StringsKt.toDoubleOrNull(fiveBasedValue) != null) {
                  fiveBasedRating = Double.parseDouble(fiveBasedValue);
               } else {
                  fiveBasedRating = null;
               }
            } catch (NumberFormatException e) {
               fiveBasedRating = null;
            }
         } else {
            fiveBasedRating = null;
         }
         if (fiveBasedRating != null) {
            rating = fiveBasedRating * 2.0;
         } else {
            rating = null;
         }
      }
      // A zero or negative result gives null. A "rating" of 0 does not fall back, because the
      // fallback runs only on null. Example: "4.5" in rating_5based gives 9.0.
      if (rating != null && rating.doubleValue() > 0.0) {
         return rating;
      }
      return null;
   }

   /**
    * An existing PushbackInputStream is reused. An empty or whitespace-only stream gives null.
    */
   public static JsonElement readJson(InputStream stream) {
      try {
         PushbackInputStream pushback;
         if (stream instanceof PushbackInputStream) {
            pushback = (PushbackInputStream) stream;
         } else {
            pushback = null;
         }
         if (pushback == null) {
            pushback = new PushbackInputStream(stream);
         }
         int first = peekNonWhitespace(pushback);
         if (first != -1) {
            // '<' means markup came back instead of JSON
            if (first == 60) {
               throw new NetworkException(ErrorKind.BAD_RESPONSE, null, null, 6);
            }
            Json json = XtreamApiClient.Companion.getResponseFormat();
            KSerializer<JsonElement> deserializer = JsonElement.Companion.serializer();
            Object result = JvmStreamsKt.decodeFromStream(json, deserializer, pushback);
            return (JsonElement) result;
         }
         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Null for an empty stream or JSON that is not an object.
    */
   public static JsonObject readJsonObject(InputStream stream) {
      JsonElement element = readJson(stream);
      if (element instanceof JsonObject) {
         return (JsonObject) element;
      }
      return null;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
