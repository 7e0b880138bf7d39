package unnamed;
import java.util.ListIterator;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.media.MediaFormat;
import android.media.metrics.LogSessionId;
import android.view.Display;
import android.view.MotionEvent;
import android.webkit.MimeTypeMap;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import static unnamed.MediaUtils.*;

/**
 * Library copies that no file calls, moved verbatim out of MediaUtils: media format and bitstream
 * helpers, a fallback host choice, a sparse grid's lookups, a layout root walk and a channel rule test.
 */
public abstract class MediaUtilsCopies {

   /**
    * The past-max check comes before the enabled flag. A null exclusion set excludes nothing.
    */
   public static final boolean shouldShow(ChannelRule rule, int absPosition, int maxPosition) {
      if (absPosition > maxPosition && rule.hiddenPastMax) {
         return false;
      } else {
         Set excluded = rule.excludedPositions;
         return rule.enabled && (excluded == null || !excluded.contains(absPosition));
      }
   }

   /**
    * A null colorInfo changes nothing. HDR bytes are wrapped, not copied, so later changes to the
    * array show through.
    */
   public static void setColorInfo(MediaFormat format, ColorDetails colorInfo) {
      if (colorInfo != null) {
         setIntegerIfSet(format, "color-transfer", colorInfo.transfer);
         setIntegerIfSet(format, "color-standard", colorInfo.standard);
         setIntegerIfSet(format, "color-range", colorInfo.range);
         if (colorInfo.hdrInfo != null) {
            format.setByteBuffer("hdr-static-info", ByteBuffer.wrap(colorInfo.hdrInfo));
         }
      }
   }

   /**
    * A 403, a 404 or a status of 500 or more qualifies only together with requiresHost, and a null
    * status never qualifies. forceEnabled skips both checks.
    */
   public static HostEntry selectFallback(
      HostEntry current, LinkedHashSet attemptedHosts, String httpStatus, String httpErrorMessage, Integer httpPlaneStatus, boolean forceEnabled, boolean requiresHost
   ) {
      boolean isMatched = httpPlaneStatus != null
         && (httpPlaneStatus.intValue() == 403 || httpPlaneStatus.intValue() == 404 || httpPlaneStatus.intValue() >= 500);
      if (!forceEnabled && (!isMatched || !requiresHost)) {
         return null;
      } else {
         ArrayList hosts = buildCandidates(httpStatus, httpErrorMessage);

         // The httpStatus host is tried before the message host. The first candidate not yet
         // attempted and not equal to current is chosen.
         for (Object candidate : hosts) {
            HostEntry host = (HostEntry)candidate;
            if (!attemptedHosts.contains(host) && !KtHelpers.equalsNullSafe(host, current)) {
               return host;
            }
         }

         return null;
      }
   }

   public static ArrayList buildCandidates(String httpStatus, String httpErrorMessage) {
      // The message host is left out when httpErrorMessage is null.
      return ArrayUtils.listOfNonNull(new HostEntry[]{new HostEntry(httpStatus), httpErrorMessage != null ? new HostEntry(httpErrorMessage) : null});
   }

   /**
    * Escape-coded value. A first field of all ones adds a second field, and a second field of all
    * ones adds a third. With (5, 8, 16) the result ranges from 0 to 31 + 255 + 65535 = 65821.
    */
   public static int readVarIntBits(BitReader bits, int bits1, int bits2, int bits3) {
      Assertions.checkArgument(Math.max(Math.max(bits1, bits2), bits3) <= 31);
      int value1Zero = (1 << bits1) - 1;
      int value2Zero = (1 << bits2) - 1;
      // Throws if the largest possible sum would overflow an int.
      IntArith.checkedAdd(IntArith.checkedAdd(value1Zero, value2Zero), 1 << bits3);
      // Returns -1 when the reader runs short. Any bits already read stay consumed.
      if (bits.bitsLeft() < bits1) {
         return -1;
      } else {
         int value = bits.readBits(bits1);
         if (value == value1Zero) {
            if (bits.bitsLeft() < bits2) {
               return -1;
            }

            int second = bits.readBits(bits2);
            value += second;
            if (second == value2Zero) {
               if (bits.bitsLeft() < bits3) {
                  return -1;
               }

               return bits.readBits(bits3) + value;
            }
         }

         return value;
      }
   }

   /**
    * Keys run "csd-0", "csd-1" and so on in list order. Each buffer wraps the array without
    * copying.
    */
   public static void setCsdBuffers(MediaFormat format, List csdBuffers) {
      for (int i = 0; i < csdBuffers.size(); i++) {
         format.setByteBuffer(Strings.withInt("csd-", i), ByteBuffer.wrap((byte[])csdBuffers.get(i)));
      }
   }

   /**
    * A null accumulator starts empty. The capture fps key is kept only when count is 2, and other
    * non-key-value entries are dropped.
    */
   public static void applyOverrides(int count, MetadataSet prefs, FormatSpec defaultStore, MetadataSet accumulator, MetadataSet... overrides) {
      if (accumulator == null) {
         accumulator = new MetadataSet();
      }

      if (prefs != null) {
         ResultBuilder cameraControlsBuilder = ArrayImmutableList.builder();

         for (PayloadSource pref : prefs.entries) {
            if (KeyValueEntry.class.isAssignableFrom(pref.getClass())) {
               cameraControlsBuilder.add((PayloadSource)KeyValueEntry.class.cast(pref));
            }
         }

         ListIterator preferredResult = cameraControlsBuilder.build().listIterator(0);

         while (preferredResult.hasNext()) {
            KeyValueEntry preferredControl = (KeyValueEntry)preferredResult.next();
            boolean isDefaultFpsKey = preferredControl.key.equals("com.android.capture.fps");
            boolean isHighFpsMode = count == 2;
            if (!isDefaultFpsKey || isHighFpsMode) {
               accumulator = accumulator.plus(preferredControl);
            }
         }
      }

      for (MetadataSet override : overrides) {
         accumulator = accumulator.plusAll(override);
      }

      // An empty result leaves defaultStore.metadata as it was.
      if (accumulator.entries.length > 0) {
         defaultStore.metadata = accumulator;
      }
   }

   public static void setLogSessionId(FormatHolder format, PlayerSession player) {
      LogSessionId sessionId = player.logSessionId();
      LogSessionId logSessionIdNone = LogSessionId.LOG_SESSION_ID_NONE;
      if (!PlaybackMetricsSetters.isLogSessionNone(sessionId)) {
         String sessionIdString = sessionId.getStringId();
         ((MediaFormat)format.payload).setString("log-session-id", sessionIdString);
      }
   }

   /**
    * The 3 + 8 fixed bits come first. Both presence flags are read before either optional field,
    * so the order of the skips matters.
    */
   public static void skipHeaderFlags(BitReader midiStream) {
      midiStream.skipBits(3);
      midiStream.skipBits(8);
      boolean hasFirst = midiStream.readBit();
      boolean hasSecond = midiStream.readBit();
      if (hasFirst) {
         midiStream.skipBits(5);
      }

      if (hasSecond) {
         midiStream.skipBits(6);
      }
   }

   public static void skipSpatialInfo(BitReader midiStream) {
      int mode = midiStream.readBits(2);
      if (mode == 0) {
         midiStream.skipBits(6);
      } else {
         // At least 1, except when the variable read runs short: -1 then gives 0 and no entries
         // are skipped.
         int count = readVarIntBits(midiStream, 5, 8, 16) + 1;
         if (mode == 1) {
            midiStream.skipBits(count * 7);
         } else if (mode == 2) {
            boolean extended = midiStream.readBit();
            int scale;
            // The extended flag switches to finer steps (scale 1) and wider fields, 7 and 8 bits
            // instead of 5 and 6.
            if (extended) {
               scale = 1;
            } else {
               scale = 5;
            }

            int firstBits;
            if (extended) {
               firstBits = 7;
            } else {
               firstBits = 5;
            }

            int angleBits;
            if (extended) {
               angleBits = 8;
            } else {
               angleBits = 6;
            }

            int index = 0;

            while (index < count) {
               int angle;
               if (midiStream.readBit()) {
                  midiStream.skipBits(7);
                  angle = 0;
               } else {
                  if (midiStream.readBits(2) == 3 && midiStream.readBits(firstBits) * scale != 0) {
                     midiStream.skipBit();
                  }

                  angle = midiStream.readBits(angleBits) * scale;
                  // Angles of 0 and 180 carry one flag bit fewer.
                  if (angle != 0 && angle != 180) {
                     midiStream.skipBit();
                  }

                  midiStream.skipBit();
               }

               // A set flag on an angle other than 0 or 180 makes this entry cover two of the
               // count.
               if (angle != 0 && angle != 180 && midiStream.readBit()) {
                  index++;
               }

               index++;
            }
         }
      }
   }

   /**
    * Non-positive inputs, or a result outside 1 to Integer.MAX_VALUE, give -2147483647.
    */
   public static int timeToSampleRate(long timeIncrement, long timescale) {
      if (timeIncrement > 0L && timescale > 0L) {
         long hz = DivMath.scaleLargeValue(timeIncrement, 8000000L, timescale, RoundingMode.HALF_UP);
         if (hz > 0L && hz <= 2147483647L) {
            return (int)hz;
         }
      }

      return -2147483647;
   }

   /**
    * Returns null for an empty string, a lone '-', a '+' sign, or any character that is not a
    * table digit from 0 to 9. Only characters below 0x80 are looked up.
    */
   public static Long parseLongOrNull(String text) {
      if (!text.isEmpty()) {
         int start = 0;
         if (text.charAt(0) == '-') {
            start = 1;
         }

         if (start != text.length()) {
            int index = start + 1;
            char firstChar = text.charAt(start);
            byte digit;
            if (firstChar < '\u0080') {
               digit = DigitTable.VALUES[firstChar];
            } else {
               byte[] table = DigitTable.VALUES;
               digit = -1;
            }

            if (digit >= 0 && digit < 10) {
               // Accumulates negatively so that Long.MIN_VALUE can be represented.
               long accum = -digit;
               int next;

               for (; index < text.length(); index = next) {
                  next = index + 1;
                  char c = text.charAt(index);
                  byte d;
                  if (c < '\u0080') {
                     d = DigitTable.VALUES[c];
                  } else {
                     byte[] table = DigitTable.VALUES;
                     d = -1;
                  }

                  // -922337203685477580 is Long.MIN_VALUE / 10. Below it, multiplying by 10 would
                  // overflow.
                  if (d < 0 || d >= 10 || accum < -922337203685477580L) {
                     return null;
                  }

                  long scaled = accum * 10L;
                  long digitValue = d;
                  // Rejects input when subtracting the digit would go past Long.MIN_VALUE.
                  if (scaled < Long.MIN_VALUE + digitValue) {
                     return null;
                  }

                  accum = scaled - digitValue;
               }

               if (start != 0) {
                  return accum;
               }

               // "9223372036854775808" has no positive long, while "-9223372036854775808" returned
               // MIN_VALUE above.
               if (accum == Long.MIN_VALUE) {
                  return null;
               }

               return -accum;
            }
         }
      }

      return null;
   }

   /**
    * A row present with a null map counts as empty.
    */
   public static final boolean containsEntry(SparseGrid grid, int row, int column) {
      LinkedHashMap rows = grid.rows;
      if (rows.containsKey(row)) {
         Map map = (Map)rows.get(row);
         return (map == null ? NoEntriesMap.INSTANCE : map).containsKey(column);
      }

      return false;
   }

   /**
    * Equal bounds give an empty list. A missing row, or no key to move to, gives null rather than
    * a partial list.
    */
   public static final List valuesBetween(SparseGrid grid, int from, int to) {
      if (from == to) {
         return NoItemsList.INSTANCE;
      } else {
         boolean ascending = to > from;
         ArrayList result = new ArrayList<>();

         while (ascending ? from < to : from > to) {
            LinkedHashMap rows = grid.rows;
            ValuePair entry;
            // Keys are scanned from the farthest reachable one first.
            if (ascending) {
               TreeMap row = (TreeMap)rows.get(from);
               if (row != null) {
                  NavigableSet keys = row.descendingKeySet();
                  entry = new ValuePair(row, keys);
               } else {
                  entry = null;
               }
            } else {
               TreeMap row = (TreeMap)rows.get(from);
               if (row != null) {
                  Set keys = row.keySet();
                  entry = new ValuePair(row, keys);
               } else {
                  entry = null;
               }
            }

            if (entry == null) {
               return null;
            }

            Map values = (Map)entry.first;
            Iterator keys = ((Iterable)entry.second).iterator();
            boolean found = false;

            while (keys.hasNext()) {
               int key = ((Number)keys.next()).intValue();
               // Ascending steps accept keys in (from, to]; descending steps accept keys in [to,
               // from). Each step moves strictly toward to, so the loop ends. With rows {1: {3: a,
               // 5: b}, 5: {7: c}} and from 1 to 7, the result is [b, c].
               if (ascending ? from + 1 > key || key > to : to > key || key >= from) {
                  continue;
               }

               Object value = values.get(key);
               Objects.requireNonNull(value);
               result.add(value);
               found = true;
               from = key;
               break;
            }

            if (!found) {
               return null;
            }
         }

         return result;
      }
   }

   /**
    * Reading INSTANCE forces ModuleDefaults to be initialised.
    */
   public static void initDefaults() {
      ModuleDefaults defaults = ModuleDefaults.INSTANCE;
   }

   public static final LayoutCoords findRootNode(LayoutCoords coords) {
      UiNode node = coords.host.layoutNode;

      // Climbs while the parent still has a host node.
      while (true) {
         UiNode parent = node.parent();
         if ((parent != null ? parent.hostNode : null) == null) {
            break;
         }

         UiNode next = node.parent();
         node = next.hostNode;
      }

      // Throws NullPointerException when the outer node has no coordinates.
      LayoutCoords result = ((BringIntoViewNode)node.nodes.outer).coordinates();
      Objects.requireNonNull(result);
      return result;
   }

   public boolean accepts(MatchTarget target) {
      return false;
   }

   public abstract ResolutionHelper createBinder();

}
