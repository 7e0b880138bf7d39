/*
 * Two composables: a square labelled button and a card that shows the app update's progress. The
 * card collects the updater's status and busy flows and picks a title, a message and optional
 * button text for each phase: ready, downloading, installing or failed. For any other phase, or
 * while a blocking flag is set, it ends its restart group early and draws nothing. It then lays
 * out a column for the touch theme and a single row otherwise. Both functions open a restart group
 * and close it on every path, registering a lambda that re-runs them with the same arguments when
 * read state changes.
 */
package unnamed;
import androidx.compose.runtime.State;
import androidx.compose.foundation.ScrollState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Pair;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.SpacerKt;
import android.text.Spanned;
import android.view.View;
import android.view.ViewParent;

import java.util.List;
import java.util.Locale;

/**
 * The update status card and the label icon, moved out of ComposeHelpers (lines verbatim) so that the
 * shared helpers there do not wait on the app hub and update state these screens read.
 */
public final class UpdateStatusCards {

   /**
    * The changed argument packs three bits per parameter, and bit 0 forces execution.
    */
   public static final void drawLabelIcon(String label, boolean selected, Function0 onClick, Composer composer, int changed) {
      composer.startRestartGroup(-2011539995);
      // The label's bits come from the caller unless its slot (mask 6) is empty; then
      // composer.changed decides, with 4 for different and 2 for same. The onClick slot is always
      // checked: 256 for a new instance, 128 for the same one.
      int dirty = ((changed & 6) == 0 ? changed | (composer.changed(label) ? 4 : 2) : changed) | (composer.changedInstance(onClick) ? 256 : 128);
      // The body is skipped only when dirty masked with 0x93 equals 146, meaning the label slot is
      // 2, the second slot is 16, onClick is 128 and bit 0 is clear. For example changed 16 with
      // nothing new gives 16|2|128 = 146, so the group is skipped.
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         // When the glowShadow theme value is true the button is 44 square, otherwise 34.
         float size = ((Boolean) composer.consume(AppTheme.glowShadow)).booleanValue() ? 44.0f : 34.0f;
         Modifier modifier = ModifierFactory.sizeOf(Modifier.Companion, size);
         RoundedCornerShape roundedCornerShape = CornerSizeKt.cornerSize(8.0f);
         long trackColor = ComposeHelpers.getTrackColor();
         // Unselected buttons use the track color at 18% alpha; the selected one uses it fully and
         // also gets the accent color where unselected ones get the track color.
         long background = !selected ? Color2.withAlpha(trackColor, 0.18f) : trackColor;
         // Shifting dirty right by 6 and masking with 0xE moves onClick's bits into the first
         // slot, since onClick is StyledButton's first argument.
         AppTheme.StyledButton(onClick, modifier, null, roundedCornerShape, background, AppTheme2.colors().primaryColor, AppTheme2.colors().secondaryColor, 1.05f, selected ? AppTheme2.colors().accentColor : ComposeHelpers.getTrackColor(), Composable.composableLambda(-1678089750, new LabelContent(label, (byte) 4), composer), composer, (dirty >> 6 & 0xE) | 0x30C00000, 4);
      } else {
         composer.skipToGroupEnd();
      }
      // A scope is returned only when something read in the group can change. The lambda
      // re-invokes this function with the original arguments so the button can recompose alone.
      ScopeUpdateScope disposable = composer.endRestartGroup();
      if (disposable != null) {
         disposable.updateScope(new LabelIconBlock(label, selected, onClick, changed));
      }
   }

   /**
    * Bit 2 of defaults means no onClick was supplied, so a remembered default is used in its
    * place.
    */
   public static final void UpdateStatusCard(Modifier modifier, Function0 onClick, Composer composer, int changed, int defaults) {
      Integer messageFlags = 48;
      Integer actionFlags = 6;
      composer.startRestartGroup(-2093765622);
      // The modifier's slot is forced to 6 without asking the composer, so it never takes part in
      // the change check.
      int dirtyBase = changed | 6;
      int onClickDefault = defaults & 2;
      int dirty;
      if (onClickDefault != 0) {
         // 0x36 sets both the modifier and onClick slots (6 and 48), so a defaulted onClick never
         // counts as changed.
         dirty = changed | 0x36;
      } else {
         // 32 marks a new onClick instance and 16 the same one.
         dirty = dirtyBase | (composer.changedInstance(onClick) ? 32 : 16);
      }
      Modifier resultModifier;
      Function0 resultOnClick;
      // Skips when bit 0 is clear and onClick's slot reads same. For changed 0 and an unchanged
      // onClick, dirty is 6|16 = 22, and 22 & 0x13 = 18, so the body is skipped.
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         Function0 action;
         if (onClickDefault != 0) {
            // On first composition the slot holds EmptySlot.Default, so the default action is
            // created once and stored. Later compositions get the same instance back, which keeps
            // the action content's input stable.
            Object remembered = composer.rememberedValue();
            if (remembered == EmptySlot.Default) {
               remembered = new DefaultSingletonProvider((byte) 8);
               composer.updateRememberedValue(remembered);
            }
            action = (Function0) remembered;
         } else {
            action = onClick;
         }
         MarqueeHub app = AppTheme.getMarqueeApp(composer);
         Updater featureFlags = app.updater;
         // Both flows are collected as State, so a new status or busy value recomposes this card.
         State statusState = Accessibility.collectAsState(featureFlags.updateStatus, composer);
         State busyState = Accessibility.collectAsState(featureFlags.busyFlow, composer);
         boolean touch = (Boolean) composer.consume(AppTheme.glowShadow);
         // The holder stays null unless the phase sets button text; in the touch layout a null
         // value means no action row.
         ValueHolder buttonState = new ValueHolder();
         UpdateState updatePhase = (UpdateState) statusState.getValue();
         String title;
         String message;
         if (updatePhase instanceof ReadyState) {
            // Ready while busy draws nothing. The restart group still has to be ended before
            // returning, or the group structure would be left unbalanced.
            if ((Boolean) busyState.getValue()) {
               ScopeUpdateScope disposable = composer.endRestartGroup();
               if (disposable != null) {
                  disposable.updateScope(new UpdateStatusCardRecompose(action, changed, defaults, (byte) 0));
                  return;
               }
               return;
            }
            String versionName = ((ReadyState) updatePhase).versionName;
            // The title is built from the version name of the ready state, and the button text is
            // set so an action row appears.
            title = String2.concat("Version ", versionName, " of Cherry TV is ready");
            buttonState.value = "Update now";
            message = "Takes about a minute. Your playlists, favourites and history are kept.";
         } else if (updatePhase instanceof UpdateDownloading) {
            // The title carries the download percent; the message wording depends on whether the
            // touch theme is active.
            title = String2.wrap(((UpdateDownloading) updatePhase).percent, "Downloading the new version\u2026 ", "%");
            message = touch ? "Keep Cherry TV open. Your phone will ask to install it."
                  : "Keep Cherry TV open. Your TV will ask to install it.";
         } else if (CoroutineUtilsKt.equalsNullSafe(updatePhase, UpdateInstalling.INSTANCE)) {
            String verb;
            if (touch) {
               verb = "tap";
            } else {
               verb = "choose";
            }
            String capitalized;
            // Uppercases the first letter with Locale.ROOT so the result does not depend on the
            // device language. "tap" becomes "Tap", while the message keeps the lowercase verb.
            if (verb.length() > 0) {
               String firstLetter = String.valueOf(verb.charAt(0));
               String upper = firstLetter.toUpperCase(Locale.ROOT);
               capitalized = upper + verb.substring(1);
            } else {
               capitalized = verb;
            }
            title = capitalized.concat(" Install on the screen that opened");
            message = String2.concat("If it says this app is not allowed to install apps, ", verb,
                  " Settings there, switch Cherry TV on, and come back.");
         } else {
            // Any phase other than ready, downloading, installing or failed draws nothing, closing
            // the group the same way.
            if (!(updatePhase instanceof UpdateFailed)) {
               ScopeUpdateScope disposable = composer.endRestartGroup();
               if (disposable != null) {
                  disposable.updateScope(new UpdateStatusCardRecompose(action, changed, defaults, (byte) 2));
                  return;
               }
               return;
            }
            // A failure is shown only when not busy and the updater has a fileName; otherwise
            // nothing is drawn.
            if ((Boolean) busyState.getValue() || featureFlags.fileName == null) {
               ScopeUpdateScope disposable = composer.endRestartGroup();
               if (disposable != null) {
                  disposable.updateScope(new UpdateStatusCardRecompose(action, changed, defaults, (byte) 1));
                  return;
               }
               return;
            }
            message = ((UpdateFailed) updatePhase).message;
            buttonState.value = "Try again";
            title = "The update did not finish";
         }
         // The touch theme gets a rounder corner (14 against 12), 16 horizontal padding against
         // the theme's iconSize, and 4 vertical against 6.
         RoundedCornerShape roundedCornerShape = CornerSizeKt.cornerSize(touch ? 14.0f : 12.0f);
         float horizontalPadding = touch ? 16.0f : AppTheme.iconSize;
         float verticalPadding = touch ? 4.0f : 6.0f;
         Modifier base = Modifier.Companion;
         // Padding comes before the clip, so the rounded clip sits inside the outer margin and
         // spans the full remaining width.
         Modifier clippedModifier = Padding.clip(ModifierFactory.fillMaxWidth(CoroutineUtilsKt.padSymmetric(base, horizontalPadding, verticalPadding), 1.0f), roundedCornerShape);
         Color2[] colors = new Color2[2];
         long surface = AppTheme2.colors().surfaceColor;
         colors[0] = new Color2(surface);
         long surface2 = AppTheme2.colors().surfaceColor;
         long black = Color2.Black;
         // Both colors are converted to Oklab, mixed channel by channel, then converted back to
         // black's color space.
         ColorSpace mixSpace = ColorSpaces.INSTANCE.getOklab();
         long start = Color2.convert(surface2, mixSpace);
         long end = Color2.convert(black, mixSpace);
         float startAlpha = Color2.alpha(start);
         float startRed = Color2.red(start);
         float startGreen = Color2.green(start);
         float startBlue = Color2.blue(start);
         float endAlpha = Color2.alpha(end);
         // Second gradient stop: the surface color mixed 18% towards black.
         long mixed = Color2.convert(MathUtils.color(Color2.red(end) * 0.18f + startRed * 0.82f, Color2.green(end) * 0.18f + startGreen * 0.82f,
               Color2.blue(end) * 0.18f + startBlue * 0.82f, 0.18f * endAlpha + 0.82f * startAlpha, mixSpace), Color2.colorSpaceOf(black));
         colors[1] = new Color2(mixed);
         List colorList = CollectionUtils.asList(colors);
         // Offsets are two floats packed into a long: x in the high bits, y in the low bits.
         long startOffset = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
         // The end offset has x set to positive infinity and y 0, so both stops lie on y = 0 and
         // the gradient runs horizontally from the left edge.
         long endOffset = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
               | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
         // The gradient background is drawn in the clipped area, then the inner padding of 14 by
         // 12 (touch) or 16 by 8 is applied for the content.
         Modifier contentModifier = CoroutineUtilsKt.padSymmetric(Accessibility.background(clippedModifier, new GradientBrush(colorList, null, startOffset, endOffset), 0.0f, 6), touch ? 14.0f : 16.0f,
               touch ? 12.0f : 8.0f);
         ComposableLambda messageContent = Composable.composableLambda(328850800, new UpdateMessageContent(title, message, touch), composer);
         // The chosen action is kept so the recompose lambda at the end passes it back in.
         resultOnClick = action;
         ComposableLambda actionContent = Composable.composableLambda(843967841, new UpdateActionContent(buttonState, action, app, (byte) 4), composer);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         // The touch layout is a column holding an icon-and-message row plus an optional action
         // row; otherwise a single row holds the icon, message and action side by side. Each
         // branch uses its own replace-group key.
         if (touch) {
            composer.startReplaceGroup(441526211);
            ColumnMeasurePolicy columnMeasurePolicy = RememberUtil.columnMeasurePolicy(ComposeUtils.emptyTag, ComposeKeys.start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap persistentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = CoroutineUtilsKt.materialize(composer, contentModifier);
            // Each node is opened, created on first composition (getInserting) or reused after,
            // and then given its measure policy, composition locals, key hash and modifier in that
            // order before its children are emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            ComposerUpdates.set(ComposeKeys.SetMeasurePolicy, composer, columnMeasurePolicy);
            ComposerUpdates.set(ComposeKeys.fixedPolicy, composer, persistentCompositionLocalMap);
            String2.setUpdate(keyHash, composer, ComposeKeys.maxPolicy, composer);
            ComposerUpdates.set(ComposeKeys.modifierPolicy, composer, materializedModifier);
            RowMeasurePolicy rowPolicy = PainterFactory.createPainter(ComposeUtils.typeOne, ComposeKeys.centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = CoroutineUtilsKt.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            ComposerUpdates.set(ComposeKeys.SetMeasurePolicy, composer, rowPolicy);
            ComposerUpdates.set(ComposeKeys.fixedPolicy, composer, rowLocalMap);
            String2.setUpdate(rowKeyHash, composer, ComposeKeys.maxPolicy, composer);
            ComposerUpdates.set(ComposeKeys.modifierPolicy, composer, rowModifier);
            // The same drawable is used in both layouts, 22 in size here and 20 in the row layout,
            // tinted with the track color.
            Painter painter = IconFactory.painterResource(2131165283, composer, 0);
            long tint = ComposeHelpers.getTrackColor();
            Modifier iconModifier = ModifierFactory.size(base, 22.0f);
            resultModifier = base;
            IconKit.icon(painter, null, iconModifier, tint, composer, 440, 0);
            Spacers.spacer(composer, ModifierFactory.height(resultModifier, 10.0f));
            messageContent.invoke(new Spacing(1.0f, true), composer, messageFlags);
            composer.endNode();
            // Only the ready and failed phases set button text. Downloading and installing take
            // the empty replace group with its own key, so switching phases swaps whole groups.
            if (buttonState.value != null) {
               String2.addSpacer(composer, -888103972, base, 10.0f, composer);
               Modifier fillModifier = ModifierFactory.fillMaxWidth(resultModifier, 1.0f);
               RowMeasurePolicy actionPolicy = PainterFactory.createPainter(ComposeUtils.typeZero, ComposeKeys.top, composer, 6);
               int actionKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap actionLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier actionModifier = CoroutineUtilsKt.materialize(composer, fillModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               ComposerUpdates.set(ComposeKeys.SetMeasurePolicy, composer, actionPolicy);
               ComposerUpdates.set(ComposeKeys.fixedPolicy, composer, actionLocalMap);
               String2.setUpdate(actionKeyHash, composer, ComposeKeys.maxPolicy, composer);
               ComposerUpdates.set(ComposeKeys.modifierPolicy, composer, actionModifier);
               actionContent.invoke(composer, actionFlags);
               composer.endNode();
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-887937719);
               composer.endReplaceGroup();
            }
            // Closes the column node opened first, after the inner rows have been closed.
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            // In this branch, as in the touch one, the recompose lambda receives
            // Modifier.Companion rather than the modifier argument.
            resultModifier = base;
            composer.startReplaceGroup(442086784);
            RowMeasurePolicy rowPolicy = PainterFactory.createPainter(ComposeUtils.typeOne, ComposeKeys.centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap persistentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = CoroutineUtilsKt.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            ComposerUpdates.set(ComposeKeys.SetMeasurePolicy, composer, rowPolicy);
            ComposerUpdates.set(ComposeKeys.fixedPolicy, composer, persistentCompositionLocalMap);
            String2.setUpdate(keyHash, composer, ComposeKeys.maxPolicy, composer);
            ComposerUpdates.set(ComposeKeys.modifierPolicy, composer, materializedModifier);
            Painter painter = IconFactory.painterResource(2131165283, composer, 0);
            long tint = ComposeHelpers.getTrackColor();
            IconKit.icon(painter, null, ModifierFactory.size(resultModifier, 20.0f), tint, composer, 440, 0);
            Spacers.spacer(composer, ModifierFactory.height(resultModifier, 12.0f));
            messageContent.invoke(new Spacing(1.0f, true), composer, messageFlags);
            Spacers.spacer(composer, ModifierFactory.height(resultModifier, 12.0f));
            // This layout invokes the action content whether or not button text was set; the
            // lambda receives the holder and reads it itself.
            actionContent.invoke(composer, actionFlags);
            composer.endNode();
            composer.endReplaceGroup();
         }
      } else {
         // When skipped, the original modifier and onClick are handed to the recompose lambda
         // unchanged.
         composer.skipToGroupEnd();
         resultModifier = modifier;
         resultOnClick = onClick;
      }
      // defaults is passed back unchanged, so a later recomposition again substitutes the
      // remembered default when bit 2 is set.
      ScopeUpdateScope disposable = composer.endRestartGroup();
      if (disposable != null) {
         disposable.updateScope(new UpdateStatusCardDefault(resultModifier, resultOnClick, changed, defaults));
      }
   }
}
