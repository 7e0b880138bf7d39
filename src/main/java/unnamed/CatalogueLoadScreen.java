package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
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
 * The catalogue load's progress screen (ComposeBlockLambda's MediaUtils.b/c: DownloadStatusContent and
 * StepRow), its empty state, time estimate and animated bar, and the merge step CatalogLoadTask calls as
 * MediaUtils.merge (partitionChanges), moved verbatim out of MediaUtils. They wait on LibraryLoader's
 * progress types under their names here (see NAMES.md) and the sync candidate and summary classes.
 */
public final class CatalogueLoadScreen {

   /**
    * A null progress becomes one waiting state per step with fraction 0 and no estimate.
    */
   public static final void DownloadStatusContent(LoadingUiState status, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(949817682);
      int dirty = changed | (composer.changedInstance(status) ? 4 : 2) | 48;
      Modifier appliedModifier;
      if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         boolean large = (Boolean)composer.consume(Surfaces.glowShadow);
         ProgressState progress = status.progress;
         List steps = ListKind.getEntries();
         String etaText = null;
         if (progress == null) {
            int count = steps.size();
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
               new SpacedArrangement(10.0F, new SharedLambda((byte)3)),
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
         Iterator iterator = steps.iterator();

         while (iterator.hasNext()) {
            ListKind step = (ListKind)iterator.next();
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
    * The indicator box is 24 tall in the large style, 20 otherwise.
    */
   public static final void StepRow(ListKind step, ProgressSnapshot state, Composer composer, int changed) {
      composer.startRestartGroup(2097279821);
      int dirty = changed | (composer.changed(step.ordinal()) ? 4 : 2) | (composer.changed(state) ? 32 : 16);
      if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         float indicatorSize = ((Boolean)composer.consume(Surfaces.glowShadow)).booleanValue() ? 24.0F : 20.0F;
         Modifier root = ModifierRoot.INSTANCE;
         Modifier rowModifier = Sizing.height(root, indicatorSize);
         Alignment.Vertical centerVertical = UiKeys.CENTER_VERTICAL;
         MeasurePolicy rowPolicy = RowPolicy.measurePolicy(Arrangements.START, centerVertical, composer, 48);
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
         } else if (state instanceof ReceivingProgress) {
            composer.startReplaceGroup(329364339);
            InfiniteTransition infiniteTransition = Anim.rememberInfinite("receiving", composer);
            TweenSpec tween = Tweens.tween(700, null, 6);
            State pulse = Anim.animateFloatValue(infiniteTransition, 1.0F, 0.3F, new AnimationSpecHolder(tween, RepeatMode.Reverse), "glow", composer);
            Modifier glowModifier = PlayerUtils.withAlpha(Sizing.size(root, 9.0F), ((Number)pulse.getValue()).floatValue());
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
         } else if (state instanceof ReceivingProgress) {
            long receivedBytes = ((ReceivingProgress)state).bytes;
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

   public static ProgressState emptyStatus(Long estimateMs) {
      int count = ListKind.getEntries().size();
      ArrayList states = new ArrayList<>(count);

      for (int i = 0; i < count; i++) {
         states.add(WaitingState.INSTANCE);
      }

      return new ProgressState(states, 0.0, estimateMs);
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
    * The animator is remembered once, starting at the first value. The effect is rebuilt when the
    * value or animator changes, and the bar draws the animated current value, not the target.
    */
   public static final void AnimatedFloat(float value, Composer composer, int changed) {
      composer.startRestartGroup(-1052990635);
      int dirty = (composer.changed(value) ? 4 : 2) | changed;
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         Object remembered = composer.rememberedValue();
         Object empty = ScreenDefaults.EMPTY;
         if (remembered == empty) {
            remembered = Anim.animatable(Float.valueOf(value), Anim.FLOAT_CONVERTER, Float.valueOf(0.01F));
            composer.updateRememberedValue(remembered);
         }

         Animatable animatable = (Animatable)remembered;
         Float target = value;
         boolean valueChanged = (dirty & 14) == 4;
         boolean invalid = composer.changedInstance(animatable) | valueChanged;
         Object effect = composer.rememberedValue();
         if (invalid || effect == empty) {
            effect = new ThresholdCheckJob(value, animatable, null);
            composer.updateRememberedValue(effect);
         }

         Assertions.launchedEffect((Function2)effect, composer, target);
         float progress = ((Number)animatable.getValue()).floatValue();
         Surfaces.ProgressBar(progress, 8.0F, 432, 0, composer, Sizing.fillWidth(ModifierRoot.INSTANCE, 1.0F));
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new FloatArgTask(value, changed, (byte)0));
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

}
