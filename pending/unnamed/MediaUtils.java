package unnamed;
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

public abstract class MediaUtils {
   public static Boolean enabled;

   /**
    * Folds the high half into the low half, so 1L << 32 hashes to 1.
    */
   public static int hashLong(long j) {
      return (int)(j ^ j >>> 32);
   }

   /**
    * null means there is no earlier run. Milliseconds round to the nearest second, so 1499 counts
    * as 1 and 1500 as 2.
    */
   public static String formatEstimate(Long ms) {
      if (ms == null) {
         return "about a minute the first time";
      } else {
         long sec = (ms + 500L) / 1000;
         if (sec < 10L) {
            return "a few seconds last time";
         } else {
            // Rounds to the nearest multiple of 5, with 47 giving 45 and 48 giving 50.
            long bucketed = (sec + 2L) / 5L * 5L;
            if (bucketed < 60L) {
               return Strings.wrapNumber(bucketed, "about ", " seconds last time");
            } else {
               // From 300 seconds on, only whole minutes are shown, rounded half up: 325 gives 5
               // and 330 gives 6. Below that, 95 seconds is 1 minute and 35 seconds.
               long minutes = bucketed >= 300L ? (30L + bucketed) / 60L : bucketed / 60L;
               long seconds = bucketed >= 300L ? 0L : bucketed % 60L;
               String minuteLabel = minutes == 1L ? "1 minute" : Strings.numberThen(minutes, " minutes");
               String result = seconds == 0L
                  ? Strings.concat3("about ", minuteLabel, " last time")
                  : Strings.builderWithNumber(seconds, "about ", minuteLabel, " ").append(" seconds last time").toString();
               return result;
            }
         }
      }
   }

   /**
    * NaN counts as near zero. The bound is exclusive, so -0.5 is not.
    */
   public static final boolean isNearZero(float v) {
      return Float.isNaN(v) || Math.abs(v) < 0.5F;
   }

   public static final boolean isNearlyZero(float v) {
      return isNearZero(v);
   }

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

   public static final String describeFilter(ChannelRuleFilter f) {
      if (f.equals(AllChannelsFilter.INSTANCE)) {
         return "all";
      } else if (f.equals(FavoritesFilter.INSTANCE)) {
         return "favorites";
      } else if (f.equals(RecentFilter.INSTANCE)) {
         return "recent";
      } else if (f instanceof CategoryFilter) {
         return StringParts.join("c:", ((CategoryFilter)f).categoryId);
      } else {
         Errors.unreachable();
         return null;
      }
   }

   /**
    * fraction is not clamped: lerp(10, 20, 0.25) is 12.5, and a fraction of 2 gives 30.
    */
   public static float lerp(float start, float stop, float fraction) {
      return (stop - start) * fraction + start;
   }

   public static long maxOf(long... values) {
      Assertions.checkArgument(values.length > 0);
      long max = values[0];

      for (int i = 1; i < values.length; i++) {
         long value = values[i];
         if (value > max) {
            max = value;
         }
      }

      return max;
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

   public static void setFrameRate(MediaFormat format, float frameRate) {
      if (frameRate != -1.0F) {
         format.setFloat("frame-rate", frameRate);
      }
   }

   /**
    * -1 means unset, so a real -1 can never be stored.
    */
   public static void setIntegerIfSet(MediaFormat format, String key, int value) {
      if (value != -1) {
         format.setInteger(key, value);
      }
   }

   /**
    * Negates z in place. z holds 30-bit limbs, lowest first, and the borrow moves up by an
    * arithmetic shift. The top limb is left unmasked, and its bits above 30 are returned. For
    * example, {1, 0} becomes {0x3fffffff, -1} and returns -1.
    */
   public static int negateBigInt(int len, int[] z) {
      int m1 = len - 1;
      int c = 0;

      for (int i = 0; i < m1; i++) {
         int t = c - z[i];
         z[i] = 1073741823 & t;
         c = t >> 30;
      }

      return (z[m1] = c - z[m1]) >> 30;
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

   public static List mapNonNull(List items, LinkedHashMap groups) {
      ArrayList result = new ArrayList<>();

      for (Object item : items) {
         Object mapped = item;
         if (groups.containsKey(item)) {
            mapped = groups.get(item);
         }

         if (mapped != null) {
            result.add(mapped);
         }
      }

      return ListUtil.toList(result);
   }

   /**
    * Overflow is possible only when a and b share a sign and the sum's sign differs. It then
    * clamps to MAX_VALUE for a negative wrapped sum, else MIN_VALUE. MAX_VALUE + 1 gives
    * MAX_VALUE.
    */
   public static long saturatedAdd(long a, long b) {
      long naiveSum = a + b;
      return (b ^ a) < 0L | (a ^ naiveSum) >= 0L ? naiveSum : (naiveSum >>> 63 ^ 1L) + Long.MAX_VALUE;
   }

   /**
    * The animator is remembered once, starting at the first value. The effect is rebuilt when the
    * value or animator changes, and the bar draws the animated current value, not the target.
    */
   public static final void AnimatedFloat(float value, Composer composer, int changed) {
      composer.startRestartGroup(-1052990635);
      int dirty = (composer.changed(value) ? 4 : 2) | changed;
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         Object remembered = composer.rememberedValue();
         SlotMarker empty = SlotMarkers.EMPTY;
         if (remembered == empty) {
            remembered = new FloatAnimator(Float.valueOf(value), Anim.FLOAT_CONVERTER, Float.valueOf(0.01F), 8);
            composer.updateRememberedValue(remembered);
         }

         FloatAnimator animatable = (FloatAnimator)remembered;
         Float target = value;
         boolean valueChanged = (dirty & 14) == 4;
         boolean invalid = composer.changedInstance(animatable) | valueChanged;
         Object effect = composer.rememberedValue();
         if (invalid || effect == empty) {
            effect = new ThresholdCheckJob(value, animatable, null);
            composer.updateRememberedValue(effect);
         }

         Assertions.launchedEffect((BinaryFunction)effect, composer, target);
         float progress = ((Number)animatable.currentValue()).floatValue();
         Surfaces.ProgressBar(progress, 8.0F, 432, 0, composer, Sizing.fillWidth(ModifierRoot.INSTANCE, 1.0F));
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new FloatArgTask(value, changed, (byte)0));
      }
   }

   /**
    * Adds the redundant sign bits of both factors. Above 65 the product always fits in a long.
    */
   public static long saturatedMultiply(long a, long b) {
      int leadingA = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(~a);
      int leadingB = Long.numberOfLeadingZeros(b) + Long.numberOfLeadingZeros(~b);
      int leadingZeros = leadingA + leadingB;
      if (leadingZeros > 65) {
         return a * b;
      } else {
         // MAX_VALUE when the signs agree; when they differ, MAX_VALUE + 1 wraps to MIN_VALUE.
         long limit = ((a ^ b) >>> 63) + Long.MAX_VALUE;
         // Below 64 the product cannot fit. -1 * MIN_VALUE also wraps, so a negative a with b ==
         // MIN_VALUE saturates. For example, 2^32 * 2^32 gives 31 + 31 = 62 and returns MAX_VALUE.
         if (!(leadingZeros < 64 | b == Long.MIN_VALUE & a < 0L)) {
            long product = a * b;
            // The a == 0 test keeps the division check from dividing by zero.
            if (a == 0L || product / a == b) {
               return product;
            }
         }

         return limit;
      }
   }

   /**
    * A null progress becomes one waiting state per step with fraction 0 and no estimate.
    */
   public static final void DownloadStatusContent(DownloadStatus status, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(949817682);
      int dirty = changed | (composer.changedInstance(status) ? 4 : 2) | 48;
      Modifier appliedModifier;
      if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         boolean large = (Boolean)composer.consume(Surfaces.glowShadow);
         ProgressState progress = status.progress;
         EnumList steps = LoadStep.ENTRIES;
         String etaText = null;
         if (progress == null) {
            int count = steps.count();
            ArrayList states = new ArrayList<>(count);

            for (int i = 0; i < count; i++) {
               states.add(WaitingState.INSTANCE);
            }

            progress = new ProgressState(states, 0.0, null);
         }

         String title;
         if (progress.isPreparing() && !progress.isDone()) {
            String brandTitle = UiText.TITLE;
            title = "Getting Nimbus Player ready\u2026";
         } else {
            title = status.title;
         }

         // A finished load shows no estimate.
         if (!progress.isDone()) {
            etaText = formatEstimate(progress.lastDurationMs);
         }

         Modifier root = ModifierRoot.INSTANCE;
         Modifier fillModifier = Sizing.fillWidth(root, 1.0F);
         ColumnMeasurePolicy columnPolicy = ColumnPolicies.create(Arrangements.TOP, UiKeys.ALIGN_START, composer, 0);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier modifierMaterial = KtHelpers.materialize(composer, fillModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(UiNodes.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         NodeUpdater.apply(UiKeys.SET_POLICY, composer, columnPolicy);
         NodeUpdater.apply(UiKeys.SET_LOCALS, composer, locals);
         Integer hashInt = keyHash;
         NodeUpdater.apply(UiKeys.SET_HASH, composer, hashInt);
         NodeUpdater.finishHash(composer);
         NodeUpdater.apply(UiKeys.SET_MODIFIER, composer, modifierMaterial);
         if (large) {
            composer.startReplaceGroup(-991516126);
            TextStyle docTitleStyle = TextStyles.copy(TextStyles.BODY, 0L, 0L, Weights.EMPHASIS, null, 0L, null, null, 0L, null, 16777211);
            ProvidableCompositionLocal colorsLocal = AppTheme.LOCAL_COLORS;
            TextViews.text(title, null, AppTheme.colors().primaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null, docTitleStyle, composer, 0, 0, 65530);
            if (etaText != null) {
               composer.startReplaceGroup(-991378052);
               // Only the large style capitalises the estimate, so "a few seconds…" becomes "A few
               // seconds…".
               if (etaText.length() > 0) {
                  String firstLetter = String.valueOf(etaText.charAt(0));
                  String upper = firstLetter.toUpperCase(Locale.ROOT);
                  etaText = upper + etaText.substring(1);
               }

               TextStyle captionStyle = TextStyles.CAPTION;
               TextViews.text(etaText, null, AppTheme.colors().secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
            } else {
               composer.startReplaceGroup(-991287718);
            }

            composer.endReplaceGroup();
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-991255168);
            Arrangements.flowRow(
               null,
               new SpacedArrangement(10.0F, new SpacingAnchor((byte)3)),
               null,
               UiKeys.ALIGN_TOP,
               0,
               0,
               Lambdas.composable(-464401519, new EstimateRowContent(title, etaText, (byte)0), composer),
               composer,
               1575984,
               53
            );
            composer.endReplaceGroup();
         }

         float gap;
         if (large) {
            gap = 8.0F;
         } else {
            gap = 6.0F;
         }

         appliedModifier = root;
         EpDivider.spacer(composer, Sizing.height(appliedModifier, gap));
         AnimatedFloat((float)progress.fraction, composer, 0);
         EpDivider.spacer(composer, Sizing.height(appliedModifier, gap));
         composer.startReplaceGroup(-863233923);
         // progress.steps is read by ordinal, so it needs one entry per LoadStep in ordinal order.
         EnumListIterator iterator = new EnumListIterator(steps);

         while (iterator.hasNext()) {
            LoadStep step = (LoadStep)iterator.next();
            StepRow(step, (ProgressSnapshot)progress.steps.get(step.ordinal()), composer, 0);
         }

         composer.endReplaceGroup();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
         appliedModifier = modifier;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Captures root when the body ran and the passed modifier when it was skipped.
         scope.updateScope(new ComposeBlockLambda((byte)13, changed, status, appliedModifier));
      }
   }

   /**
    * Overflow is possible only when a and b differ in sign, and it is clamped as in saturatedAdd.
    */
   public static long saturatedSubtract(long a, long b) {
      long naiveDifference = a - b;
      return (b ^ a) >= 0L | (a ^ naiveDifference) >= 0L ? naiveDifference : (naiveDifference >>> 63 ^ 1L) + Long.MAX_VALUE;
   }

   /**
    * The indicator box is 24 tall in the large style, 20 otherwise.
    */
   public static final void StepRow(LoadStep step, ProgressSnapshot state, Composer composer, int changed) {
      composer.startRestartGroup(2097279821);
      int dirty = changed | (composer.changed(step.ordinal()) ? 4 : 2) | (composer.changed(state) ? 32 : 16);
      if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         float indicatorSize = ((Boolean)composer.consume(Surfaces.glowShadow)).booleanValue() ? 24.0F : 20.0F;
         Modifier root = ModifierRoot.INSTANCE;
         Modifier rowModifier = Sizing.height(root, indicatorSize);
         VerticalAlign centerVertical = UiKeys.CENTER_VERTICAL;
         RowPolicy rowPolicy = RowPolicies.create(Arrangements.START, centerVertical, composer, 48);
         int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowBoxModifier = KtHelpers.materialize(composer, rowModifier);
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 constructor = UiNodes.CONSTRUCTOR;
         if (inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeSetter setPolicy = UiKeys.SET_POLICY;
         NodeUpdater.apply(setPolicy, composer, rowPolicy);
         NodeSetter setLocals = UiKeys.SET_LOCALS;
         NodeUpdater.apply(setLocals, composer, rowLocals);
         Integer rowBoxHashModifier = rowHash;
         NodeSetter setHash = UiKeys.SET_HASH;
         NodeUpdater.apply(setHash, composer, rowBoxHashModifier);
         NodeUpdater.finishHash(composer);
         NodeSetter setModifier = UiKeys.SET_MODIFIER;
         NodeUpdater.apply(setModifier, composer, rowBoxModifier);
         Modifier dotModifier = Sizing.size(root, 16.0F);
         MeasurePolicy dotPolicy = BoxLayoutFactory.measurePolicy(UiKeys.CENTER, false);
         int dotHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap dotLocals = composer.getCurrentCompositionLocalMap();
         Modifier dotMeasuredModifier = KtHelpers.materialize(composer, dotModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.apply(setPolicy, composer, dotPolicy);
         NodeUpdater.apply(setLocals, composer, dotLocals);
         Strings.setCompositeHash(dotHash, composer, setHash, composer);
         NodeUpdater.apply(setModifier, composer, dotMeasuredModifier);
         boolean counted = state instanceof CountedState;
         WaitingState waiting = WaitingState.INSTANCE;
         FailedState errorState = FailedState.INSTANCE;
         if (counted) {
            composer.startReplaceGroup(329182090);
            Painter painter = CommonUtil.loadPainter(2131165280, composer, 0);
            ProvidableCompositionLocal colorsLocal = AppTheme.LOCAL_COLORS;
            long tint = AppTheme.colors().success;
            IconViews.icon(painter, null, Sizing.size(root, 15.0F), tint, composer, 440, 0);
            composer.endReplaceGroup();
         } else if (state instanceof ReceivingState) {
            composer.startReplaceGroup(329364339);
            InfiniteAnim infiniteTransition = Anim.rememberInfinite("receiving", composer);
            DurationSpec tween = Tweens.tween(700, null, 6);
            AnimatedValue pulse = Anim.animateFloatValue(infiniteTransition, 1.0F, 0.3F, new RepeatSpec(tween, RepeatStyle.Reverse), "glow", composer);
            Modifier glowModifier = PlayerUtils.withAlpha(Sizing.size(root, 9.0F), ((Number)pulse.state.getValue()).floatValue());
            ProvidableCompositionLocal colorsLocal = AppTheme.LOCAL_COLORS;
            BoxLayoutFactory.box(Anim.background(glowModifier, AppTheme.colors().accent, Shapes.CIRCLE), composer, 0);
            composer.endReplaceGroup();
         } else if (KtHelpers.equalsNullSafe(state, waiting)) {
            composer.startReplaceGroup(-1097739970);
            Modifier pendingRingModifier = Sizing.size(root, 9.0F);
            ProvidableCompositionLocal colorsLocal = AppTheme.LOCAL_COLORS;
            BoxLayoutFactory.box(Borders.border(pendingRingModifier, 1.5F, AppTheme.colors().mutedText, Shapes.CIRCLE), composer, 0);
            composer.endReplaceGroup();
         } else {
            if (!KtHelpers.equalsNullSafe(state, errorState)) {
               composer.startReplaceGroup(-1097760967);
               composer.endReplaceGroup();
               Errors.unreachable();
               return;
            }

            composer.startReplaceGroup(329910032);
            TextStyle errorStyle = TextStyles.copy(TextStyles.BODY, 0L, 0L, Weights.MARK, null, 0L, null, null, 0L, null, 16777211);
            ProvidableCompositionLocal colorsLocal = AppTheme.LOCAL_COLORS;
            TextViews.text("\u00d7", null, AppTheme.colors().error, 0L, 0L, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 6, 0, 65530);
            composer.endReplaceGroup();
         }

         composer.endNode();
         EpDivider.spacer(composer, Sizing.width(root, 10.0F));
         String label = step.label;
         TextStyle body = TextStyles.BODY;
         TextViews.text(
            label,
            Sizing.width(root, 84.0F),
            KtHelpers.equalsNullSafe(state, waiting) ? AppTheme.colors().secondaryText : AppTheme.colors().primaryText,
            0L,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            body,
            composer,
            48,
            0,
            65528
         );
         String statusText;
         if (state.equals(waiting)) {
            statusText = "waiting";
         } else if (state instanceof ReceivingState) {
            long receivedBytes = ((ReceivingState)state).bytes;
            // Zero bytes means nothing has arrived yet.
            if (receivedBytes == 0L) {
               statusText = "asking your provider";
            } else {
               // Decimal megabytes. Below 10 one decimal is shown with a floor of 0.1: 50,000
               // bytes shows "0.1 MB" and 2,345,678 shows "2.3 MB". From 10 the value is rounded
               // to a whole number, so 12,600,000 shows "13 MB".
               double megabytes = receivedBytes / 1E06;
               statusText = "receiving "
                  .concat(
                     megabytes < 10.0
                        ? String.format(Locale.US, "%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(Math.max(megabytes, 0.1))}, 1))
                        : Strings.numberThen(Rounding.roundToLong(megabytes), " MB")
                  );
            }
         } else if (state instanceof CountedState) {
            int count = ((CountedState)state).count;
            // US grouping, so 12345 shows "12,345".
            statusText = count == 0 ? "none" : String.format(Locale.US, "%,d", Arrays.copyOf(new Object[]{Integer.valueOf(count)}, 1));
         } else {
            if (!state.equals(errorState)) {
               Errors.unreachable();
               return;
            }

            statusText = "couldn't be loaded";
         }

         TextViews.text(
            statusText,
            null,
            state.equals(errorState) ? AppTheme.colors().error : (state.equals(waiting) ? AppTheme.colors().mutedText : AppTheme.colors().secondaryText),
            0L,
            0L,
            null,
            0L,
            0,
            false,
            1,
            0,
            null,
            body,
            composer,
            0,
            3072,
            57338
         );
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeBlockLambda((byte)14, changed, step, state));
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
    * The result is still returned when it is undetermined; only a warning is printed.
    */
   public static final Locale parseLocale(String languageTag) {
      Locale locale = Locale.forLanguageTag(languageTag);
      if (KtHelpers.equalsNullSafe(locale.toLanguageTag(), "und")) {
         System.err
            .println(
               "The language tag "
                  + languageTag
                  + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'."
            );
      }

      return locale;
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
         FrozenListBuilder cameraControlsBuilder = FrozenList.builder();

         for (PayloadSource pref : prefs.entries) {
            if (KeyValueEntry.class.isAssignableFrom(pref.getClass())) {
               cameraControlsBuilder.add((PayloadSource)KeyValueEntry.class.cast(pref));
            }
         }

         FrozenListIterator preferredResult = cameraControlsBuilder.build().listIterator(0);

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

   /**
    * Adds y into x with the same limb layout and carry rule as negateBigInt.
    */
   public static int addBigInt(int len, int[] x, int[] y) {
      int m1 = len - 1;
      int c = 0;

      for (int i = 0; i < m1; i++) {
         int t = x[i] + y[i] + c;
         x[i] = 1073741823 & t;
         c = t >> 30;
      }

      return (x[m1] = x[m1] + y[m1] + c) >> 30;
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

   public static void checkNonNegative(long value, String name) {
      if (value < 0L) {
         throw new IllegalArgumentException(new StringBuilder(name).append(" (").append(value).append(") must be >= 0").toString());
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

   public static void checkRoundingNecessary(boolean condition) {
      if (!condition) {
         throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
      }
   }

   /**
    * Same overflow test as saturatedAdd, but it throws instead of clamping.
    */
   public static long checkedAdd2(long a, long b) {
      long sum = a + b;
      if ((a ^ b) < 0L | (a ^ sum) >= 0L) {
         return sum;
      } else {
         StringBuilder message = (new StringBuilder("overflow: checkedAdd(")).append(a).append(", ");
         message = message.append(b);
         message = message.append(")");
         throw new ArithmeticException(message.toString());
      }
   }

   /**
    * x goes in the high 32 bits and y in the low bits. Masking y stops its sign extension from
    * overwriting x.
    */
   public static long packRawXY(MotionEvent event, int pointerIndex) {
      float rawX = event.getRawX(pointerIndex);
      float rawY = event.getRawY(pointerIndex);
      return (long)Float.floatToRawIntBits(rawX) << 32 | (long)Float.floatToRawIntBits(rawY) & 0xFFFFFFFFL;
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
    * Sums lengths as a long so an int overflow is caught before allocating. With no arrays the
    * result is empty.
    */
   public static long[] concatLongArrays(long[]... arrays) {
      long totalLength = 0L;

      for (long[] array : arrays) {
         totalLength += (long)array.length;
      }

      int asInt = (int)totalLength;
      Assertions.checkArgumentFormat(totalLength == asInt, "the total number of elements (%s) in the arrays must fit in an int", totalLength);
      long[] result = new long[asInt];
      int offset = 0;

      for (long[] arr2 : arrays) {
         System.arraycopy(arr2, 0, result, offset, arr2.length);
         offset += arr2.length;
      }

      return result;
   }

   /**
    * Updates a and b in place as limb arrays of 30 bits each, with a signed top limb. The result
    * drops the lowest limb, which divides by 2^30. prod is only read.
    */
   public static void montgomeryReduce(int len, int[] a, int[] b, int[] n, int n0inv, int[] prod) {
      int n0 = n[0];
      int n1 = n[1];
      int n2 = n[2];
      int n3 = n[3];
      int top = len - 1;
      int signA = a[top] >> 31;
      int signB = b[top] >> 31;
      // A negative a or b (sign -1) adds the matching coefficients so the correction stays in
      // range.
      int mdA = (n0 & signA) + (n1 & signB);
      int meB = (signA & n2) + (signB & n3);
      long ln0 = n0;
      long a0 = a[0];
      long ln1 = n1;
      long b0 = b[0];
      long cd = ln1 * b0 + ln0 * a0;
      long ln2 = n2;
      long ln3 = n3;
      long ce = ln3 * b0 + a0 * ln2;
      long p0 = prod[0];
      // Corrections chosen so the lowest 30 bits of the sums become zero.
      long md = mdA - ((int)cd * n0inv + mdA & 0x3fffffff);
      long me = meB - ((int)ce * n0inv + meB & 0x3fffffff);
      long carryA = p0 * md + cd >> 30;
      long carryB = p0 * me + ce >> 30;

      for (int i = 1; i < len; i++) {
         long pi = prod[i];
         long ai = a[i];
         long bi = b[i];
         long sumA = pi * md + (ln1 * bi + ln0 * ai) + carryA;
         long sumB = pi * me + (bi * ln3 + ln2 * ai) + carryB;
         int prev = i - 1;
         a[prev] = (int)sumA & 0x3fffffff;
         carryA = sumA >> 30;
         b[prev] = (int)sumB & 0x3fffffff;
         carryB = sumB >> 30;
      }

      // The top limbs keep the full signed carry and are not masked.
      a[top] = (int)carryA;
      b[top] = (int)carryB;
   }

   /**
    * Equal from and to give start. The fraction is clamped to [0, 1], so mapRange(0, 100, 10, 20,
    * 15) is 50 and values past to give stop. A NaN value survives Math.min and Math.max and yields
    * NaN.
    */
   public static float mapRange(float start, float stop, float from, float to, float value) {
      float fraction;
      if (from == to) {
         fraction = 0.0F;
      } else {
         fraction = (value - from) / (to - from);
      }

      float clamped = Math.min(1.0F, fraction);
      return lerp(start, stop, Math.max(0.0F, clamped));
   }

   /**
    * Same limb update without the modular correction. The low 30 bits of the lowest combination
    * are shifted away, and the result moves down one limb.
    */
   public static void multiplyBigInt(int len, int[] a, int[] b, int[] n) {
      long n0 = n[0];
      long n1 = n[1];
      long n2 = n[2];
      long n3 = n[3];
      long a0 = a[0];
      long b0 = b[0];
      long carryA = n1 * b0 + n0 * a0 >> 30;
      long carryB = b0 * n3 + a0 * n2 >> 30;

      for (int i = 1; i < len; i++) {
         long ai = a[i];
         long bi = b[i];
         long sumA = n1 * bi + n0 * ai + carryA;
         long sumB = bi * n3 + n2 * ai + carryB;
         int j = i - 1;
         a[j] = (int)sumA & 0x3fffffff;
         carryA = sumA >> 30;
         b[j] = (int)sumB & 0x3fffffff;
         carryB = sumB >> 30;
      }

      int last = len - 1;
      a[last] = (int)carryA;
      b[last] = (int)carryB;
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

   public static ProgressState emptyStatus(Long estimateMs) {
      int count = LoadStep.ENTRIES.count();
      ArrayList states = new ArrayList<>(count);

      for (int i = 0; i < count; i++) {
         states.add(WaitingState.INSTANCE);
      }

      return new ProgressState(states, 0.0, estimateMs);
   }

   /**
    * len is a bit count. 30-bit limbs are buffered until at least min(32, len) bits are ready,
    * then 32-bit words are emitted, lowest first. For len 64, word 0 takes x[0] and x[1] (60 bits,
    * 28 left over) and word 1 adds x[2]. The buffer never holds more than 61 bits.
    */
   public static void convertBase30To32(int len, int[] x, int[] z) {
      int bitsInLS = 0;
      long carry = 0L;
      int i = 0;
      int j = 0;

      for (; len > 0; len -= 32) {
         while (bitsInLS < Math.min(32, len)) {
            carry |= (long)x[i] << bitsInLS;
            bitsInLS += 30;
            i++;
         }

         z[j] = (int)carry;
         carry >>>= 32;
         bitsInLS -= 32;
         j++;
      }
   }

   /**
    * Division by zero throws ArithmeticException, and a null mode throws before dividing. Java
    * truncates toward zero, so signum (+1 when x and y share a sign, -1 otherwise) is the step
    * away from zero.
    */
   public static long divideRounded(long x, long y, RoundingMode roundingMode) {
      roundingMode.getClass();
      long div = x / y;
      long rem = x - y * div;
      if (rem == 0L) {
         return div;
      } else {
         int signum = (int)((x ^ y) >> 63) | 1;
         boolean increment;
         switch (roundingMode) {
            case UNNECESSARY:
               // rem is never 0 here, so UNNECESSARY always throws.
               checkRoundingNecessary(rem == 0L);
               return div;
            case DOWN:
               return div;
            case FLOOR:
               if (signum < 0) {
                  return div + (long)signum;
               }

               return div;
            case UP:
               return div + (long)signum;
            case CEILING:
               if (signum > 0) {
                  return div + (long)signum;
               }

               return div;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
               long absRem = Math.abs(rem);
               // Compares rem with |y| - rem instead of 2 * |rem| so nothing overflows. 7 / 2
               // under HALF_EVEN is a tie on the odd 3 and gives 4.
               long cmpRemToHalfDivisor = absRem - (Math.abs(y) - absRem);
               if (cmpRemToHalfDivisor == 0L) {
                  increment = roundingMode == RoundingMode.HALF_UP || roundingMode == RoundingMode.HALF_EVEN && (1L & div) != 0L;
               } else {
                  increment = cmpRemToHalfDivisor > 0L;
               }

               if (increment) {
                  return div + (long)signum;
               }

               return div;
            default:
               throw new AssertionError();
         }
      }
   }

   /**
    * Uses the default display. Only HDR type 1 counts; a missing manager, display or capabilities
    * gives false.
    */
   public static boolean isHdrSupported(Context context) {
      boolean supported = false;
      DisplayManager displayManager = (DisplayManager)context.getSystemService("display");
      Display defaultDisplay;
      if (displayManager != null) {
         defaultDisplay = displayManager.getDisplay(0);
      } else {
         defaultDisplay = null;
      }

      if (defaultDisplay != null && defaultDisplay.isHdr()) {
         Display.HdrCapabilities hdrCaps = defaultDisplay.getHdrCapabilities();
         if (hdrCaps == null) {
            return supported;
         } else {
            for (int ht : hdrCaps.getSupportedHdrTypes()) {
               if (ht == 1) {
                  supported = true;
               }
            }

            return supported;
         }
      } else {
         return supported;
      }
   }

   /**
    * len is a bit count. One 32-bit word always covers a 30-bit limb, so a single read per limb is
    * enough. Words are masked as unsigned before shifting.
    */
   public static void convertBase32To30(int len, int[] x, int[] z) {
      int bitsInLS = 0;
      long carry = 0L;
      int i = 0;
      int j = 0;

      for (; len > 0; len -= 30) {
         if (bitsInLS < Math.min(30, len)) {
            carry |= ((long)x[i] & 4294967295L) << bitsInLS;
            bitsInLS += 32;
            i++;
         }

         int next = j + 1;
         z[j] = (int)carry & 1073741823;
         carry >>>= 30;
         bitsInLS -= 30;
         j = next;
      }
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

   public static ChangeSummary partitionChanges(
      List candidates,
      BinaryFunction currentModifiedForId,
      BinaryFunction itemsForId,
      SingleArgFunction onBackfillNeeded,
      BinaryFunction idmapWrite
   ) {
      ArrayList changed = new ArrayList<>();
      LinkedHashMap matched = new LinkedHashMap<>();
      ArrayList ambiguous = new ArrayList<>();
      int written = 0;
      int unchanged = 0;

      // A token equal to the current one counts as unchanged. Otherwise exactly one matching item
      // is needed for a write; zero or several make the candidate ambiguous.
      for (SyncCandidate candidate : (List<SyncCandidate>)candidates) {
         String id = candidate.id;
         String token = candidate.token;
         if (KtHelpers.equalsNullSafe(currentModifiedForId.apply2(id, candidate.timestamp), token)) {
            unchanged++;
            continue;
         }

         changed.add(candidate);
         List items = (List)itemsForId.apply2(candidate.id, token);
         if (items.size() == 1) {
            matched.put(candidate, items.get(0));
            continue;
         }

         ambiguous.add(candidate);
      }

      int size = changed.size();
      int index = 0;

      // The backfill callback runs for every changed candidate, ambiguous ones included, and
      // before any write.
      while (index < size) {
         Object item = changed.get(index);
         index++;
         onBackfillNeeded.apply1(item);
      }

      HashMap writtenIds = new HashMap<>();

      for (Map.Entry entry : (Set<Map.Entry>)matched.entrySet()) {
         SyncCandidate key = (SyncCandidate)entry.getKey();
         long longValue = ((Number)entry.getValue()).longValue();
         // Only writes that return true are counted and recorded, keyed by id and timestamp.
         if ((Boolean)idmapWrite.apply2(key, longValue)) {
            written++;
            String id = key.id;
            Long timestamp = key.timestamp;
            writtenIds.put(new ValuePair(id, timestamp), longValue);
         }
      }

      return new ChangeSummary(unchanged, written, ambiguous, writtenIds);
   }

   /**
    * Both inputs must be non-negative. gcd(0, q) is q, and gcd(0, 0) is 0.
    */
   public static long gcd(long p, long q) {
      checkNonNegative(p, "a");
      checkNonNegative(q, "b");
      if (p == 0L) {
         return q;
      } else if (q == 0L) {
         return p;
      } else {
         int pLsb = Long.numberOfTrailingZeros(p);
         long pOdd = p >> pLsb;
         int qLsb = Long.numberOfTrailingZeros(q);
         long qOdd = q >> qLsb;

         // Binary GCD without branches on the sign of the difference.
         while (pOdd != qOdd) {
            long delta = pOdd - qOdd;
            // negativePart is min(delta, 0): qOdd becomes the smaller odd value and pOdd the odd
            // part of the difference. gcd(12, 18) gives odd parts 3 and 9, then 3 and 3, and
            // returns 3 << 1 = 6.
            long negativePart = delta >> 63 & delta;
            long absDelta = delta - negativePart - negativePart;
            qOdd += negativePart;
            pOdd = absDelta >> Long.numberOfTrailingZeros(absDelta);
         }

         return pOdd << Math.min(pLsb, qLsb);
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

   public abstract ResolutionHelper createBinder();

   public boolean accepts(MatchTarget target) {
      return false;
   }

   public Object createPlaceholder() {
      throw new IllegalStateException("");
   }
}
