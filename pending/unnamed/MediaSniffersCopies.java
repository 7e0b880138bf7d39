package unnamed;

import android.webkit.MimeTypeMap;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/** MediaSniffers' static methods that nothing calls (moved unchanged; TrackEntry and MimeTable are missing). */
public abstract class MediaSniffersCopies {

   /**
    * Any video track decides at once, and audio outranks images. HEIC maps to image/heif; other
    * image types are ignored.
    */
   public static String deduceMp4MimeType(ArrayList trackInfos) {
      boolean containsAudio = false;
      String imageMimeType = null;

      for (Object item : trackInfos) {
         TrackEntry trackInfo = (TrackEntry)item;
         String sampleMimeType = trackInfo.track.format.sampleMimeType;
         if (MimeKinds.isVideo(sampleMimeType)) {
            return "video/mp4";
         }

         if (MimeKinds.isAudio(sampleMimeType)) {
            containsAudio = true;
         } else if (MimeKinds.isImage(sampleMimeType)) {
            if (Objects.equals(sampleMimeType, "image/heic")) {
               imageMimeType = "image/heif";
            } else if (Objects.equals(sampleMimeType, "image/avif")) {
               imageMimeType = "image/avif";
            }
         }
      }

      if (containsAudio) {
         return "audio/mp4";
      } else if (imageMimeType != null) {
         return imageMimeType;
      } else {
         return "application/mp4";
      }
   }

   /**
    * The fragment is cut before the query. "a/B.MP4?x=1#y" gives "mp4", and "a.tar.gz" gives "gz".
    * The local table is checked before the platform map.
    */
   public static String guessMimeType(String uri) {
      if (TextUtil.isBlank(uri)) {
         return null;
      } else {
         String fileName = TextUtil.substringBefore(TextUtil.substringBefore(uri, '#'), '?');
         String extension = TextUtil.substringAfterLast(TextUtil.substringAfterLast(fileName, '/', fileName), '.', "");
         if (TextUtil.isBlank(extension)) {
            return null;
         } else {
            String loweredExtension = extension.toLowerCase(Locale.ROOT);
            String mapped = (String)MimeTable.BY_EXTENSION.get(loweredExtension);
            return mapped == null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(loweredExtension) : mapped;
         }
      }
   }
}
