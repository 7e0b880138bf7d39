package unnamed;

import unnamed.ActionLambda3;
import unnamed.MediaRef;
import unnamed.MovieItem2;import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import android.content.Context;
import java.util.List;

// Moved verbatim from MovieItemContent (its kinds 0 and 1, built only by StepTask's cases 4 and 6, which nothing builds): a film list's row and a download's row with its delete button.
public final class FilmRowContent implements Function4 {
    public final List items;
    public final Object context;
    public final Object state;
    public final Object extra;
    public final MutableState onClick;
    public final byte kind;

    public FilmRowContent(List items, Object state, MutableState onClick, Object extra, Object context, byte kind) {
        super();
        this.kind = kind;
        this.items = items;
        this.state = state;
        this.onClick = onClick;
        this.extra = extra;
        this.context = context;
    }

    @Override
    public final Object invoke(Object itemScope, Object itemIndex, Object composerArg, Object changedFlags) {
        switch (this.kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) itemScope;
                int index = ((Number) itemIndex).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedFlags).intValue();
                // Mask 6 holds the scope's change bits. When the caller left them 0, ask the
                // composer and record 4 for changed or 2 for unchanged.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                // Mask 48 does the same for the index: 32 for changed, 16 for unchanged.
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // Only flags & 147 == 146 can skip: scope unchanged (2), index unchanged (16), bit
                // 128 set and bit 1 clear. Any other combination runs the body.
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    // Throws IndexOutOfBoundsException when index is not below items.size(), so
                    // the caller's item count must match this list.
                    MovieItem2 movie = (MovieItem2) this.items.get(index);
                    // Paired with the end(false) at the bottom of this branch; dropping either
                    // leaves the groups unbalanced.
                    composer.startReplaceGroup(591817406);

                    String title = movie.createdTimestamp;
                    MediaRef summary = ChannelListKt.toSummary(movie, "movie");
                    String description = movie.description;
                    Double rating = movie.createdTimestamp2;
                    boolean isActive = movie.active;

                    Modifier align = BaseModifier.INSTANCE;
                    float width = 74F;
                    Modifier modifier = ModifierFactory.width(align, width);

                    Object stateVal = this.state;
                    Object extraVal = this.extra;
                    Object contextVal = this.context;

                    // Uses | so every comparison call runs on each pass whatever the earlier
                    // results. With scope bits 4 the last clause is true. With bits 2, (2 ^ 6) = 4
                    // is not above 4 and (flags & 6) is 2, so the scope counts as unchanged
                    // without asking the composer.
                    boolean changed = composer.changed((MutableLongState) stateVal)
                            | composer.changedInstance(movie)
                            | ((flags & 14 ^ 6) > 4 && composer.changed(scope)
                            || (flags & 6) == 4);

                    Object posterValue = composer.rememberedValue();
                    MutableState onClickState = this.onClick;

                    // Rebuild when an input changed or nothing was stored yet; otherwise the
                    // instance from the previous pass is reused.
                    if (changed || posterValue == ScreenDefaults.Default) {
                        posterValue = new PosterAction(movie, scope, onClickState, (MutableState) extraVal, (MutableLongState) stateVal, (Function0) contextVal);
                        composer.updateRememberedValue(posterValue);
                    }

                    Function0 posterAction = (Function0) posterValue;
                    // This action is keyed on movie alone.
                    boolean changed2 = composer.changedInstance(movie);
                    Object clickValue = composer.rememberedValue();

                    if (changed2 || clickValue == ScreenDefaults.Default) {
                        clickValue = new MovieClickAction(movie, onClickState, (byte) 0);
                        composer.updateRememberedValue(clickValue);
                    }

                    GuideIcons.movieRow(title, description, rating, null, isActive, posterAction, modifier, null,
                            (Function0) clickValue, summary, false, false, composer, 1575936, 3200);

                    composer.endReplaceGroup();
                } else {
                    // Nothing changed, so the previous output for this item is kept.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Theme theme = AppTheme2.config;
                MarqueeHub appState = (MarqueeHub) this.extra;
                LazyItemScope scope = (LazyItemScope) itemScope;
                int index = ((Number) itemIndex).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedFlags).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    DownloadItem item = (DownloadItem) this.items.get(index);
                    composer.startReplaceGroup(1279745362);

                    // first tells whether the button is in its tap-again state, which drives the
                    // label, colour and hint below.
                    Pair confirmPair = MediaDownloadUi.rememberConfirmState(composer);
                    boolean confirming = (Boolean) confirmPair.getFirst();
                    ConfirmCallback onConfirm = (ConfirmCallback) confirmPair.getSecond();

                    Modifier modifier = ModifierFactory.fillMaxWidth(BaseModifier.INSTANCE, 1.0F);
                    // All five values passed to ItemBackground are checked, so a change to any of
                    // them rebuilds it.
                    boolean needBgUpdate = composer.changedInstance(item)
                            | composer.changedInstance((DownloadsNavigator) this.state)
                            | composer.changed(this.onClick)
                            | composer.changedInstance(appState)
                            | composer.changedInstance((Context) this.context);

                    // Background modifier with click navigation
                    Object bgValue = composer.rememberedValue();
                    Context context = (Context) this.context;
                    DownloadsNavigator nav = (DownloadsNavigator) this.state;
                    MutableState clickState = this.onClick;

                    if (needBgUpdate || bgValue == ScreenDefaults.Default) {
                        bgValue = new ItemBackground(item, nav, appState, context, clickState, (byte) 1);
                        composer.updateRememberedValue(bgValue);
                    }

                    Function0 bgAction = (Function0) bgValue;
                    Modifier bgModifier = ActionButtons.clickable(modifier, null, bgAction);
                    Modifier paddedRow = MediaDownloadUi.padding(bgModifier, 16.0F, 8.0F, 4.0F, 8.0F);

                    // Row → Box (thumbnail) → Column (delete button and hint)
                    androidx.compose.ui.Alignment.Vertical topStart = Alignment.rowVertical;
                    // Every layout node here follows one order. Policy, locals, key hash and
                    // modifier are computed first, then the node is created or reused, then the
                    // same four values are set on it.
                    RowMeasurePolicy rowMeasure = RowPolicies.create(Alignment2.rowArrangement, topStart, composer, 48);
                    int rowCompKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLayout = composer.getCurrentCompositionLocalMap();

                    Modifier rowMod = MediaDownloadUi.materialize(composer, paddedRow);
                    composer.startReusableNode();

                    // When inserting, a new node is created; otherwise the node already at this
                    // position is reused.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }

                    CompositionKey measureKey = ComposeKeys.setMeasurePolicy;
                    ComposerUpdates.set(measureKey, composer, rowMeasure);
                    CompositionKey localsKey = ComposeKeys.SET_LOCALS;
                    ComposerUpdates.set(localsKey, composer, rowLayout);
                    Integer rowKey = rowCompKey;
                    CompositionKey hashKey = ComposeKeys.SET_KEY_HASH;
                    ComposerUpdates.set(hashKey, composer, rowKey);
                    ComposerUpdates.applyKeyHash(composer);
                    CompositionKey modifierKey = ComposeKeys.setModifier;
                    ComposerUpdates.set(modifierKey, composer, rowMod);

                    // Thumbnail box (84dp)
                    float imageWidth = 84F;
                    Modifier imageModifier = ModifierFactory.size(new FloatFlagModifierElement(1.0F, true), imageWidth);
                    Object boxPolicy = BoxLayoutFactory.measurePolicy(ComposeKeys.topStart, false);
                    int boxCompKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLayout = composer.getCurrentCompositionLocalMap();
                    Modifier imageSpecMod = MediaDownloadUi.materialize(composer, imageModifier);

                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }

                    ComposerUpdates.set(measureKey, composer, boxPolicy);
                    ComposerUpdates.set(localsKey, composer, boxLayout);
                    NodeUpdates.updateKeyHash(boxCompKey, composer, hashKey, composer);
                    ComposerUpdates.set(modifierKey, composer, imageSpecMod);

                    MediaDownloadUi.thumbnail(item, null, composer, 48);
                    // Closes the thumbnail box; the column and row nodes close at the bottom of
                    // this branch.
                    composer.endNode();

                    // Function1 column
                    androidx.compose.ui.Alignment.Horizontal vertBias = Alignment.columnHorizontal;
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.create(Alignment2.columnArrangement, vertBias, composer, 48);
                    int colCompKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap colLayout = composer.getCurrentCompositionLocalMap();
                    Modifier colMod = MediaDownloadUi.materialize(composer, BaseModifier.INSTANCE);

                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }

                    ComposerUpdates.set(measureKey, composer, columnPolicy);
                    ComposerUpdates.set(localsKey, composer, colLayout);
                    NodeUpdates.updateKeyHash(colCompKey, composer, hashKey, composer);
                    ComposerUpdates.set(modifierKey, composer, colMod);

                    // Delete/Confirm button
                    String btnLabel = confirming ? "Tap again to delete" : "Delete";
                    boolean needBtnUpdate = composer.changed(confirming)
                            | composer.changedInstance(appState)
                            | composer.changedInstance(item)
                            | composer.changed(onConfirm);

                    Object btnView = composer.rememberedValue();
                    if (needBtnUpdate || btnView == ScreenDefaults.Default) {
                        btnView = new DeleteButton(confirming, appState, item, onConfirm);
                        composer.updateRememberedValue(btnView);
                    }

                    int btnIcon = 2131165282;
                    // Danger colour while awaiting the second tap, accent otherwise.
                    long btnBgColor = confirming
                            ? AppTheme2.colors().danger
                            : AppTheme2.colors().accent;
                    float padH = 0F;
                    float padV = 0F;

                    ActionButtons.iconButton(btnIcon, btnLabel, (Function0) btnView, null, btnBgColor, padH, padV,
                            0L, composer, 0, 232);

                    if (confirming) {
                        // Each branch opens a group with its own key, so toggling confirming swaps
                        // the hint as a whole group. The empty group keeps the group count equal
                        // either way.
                        composer.startReplaceGroup(-1453288180);
                        TextStyle errStyle = TextColors.caption;
                        TextComposable.text("Tap again", null, AppTheme2.colors().danger, 0L, 0L,
                                null, 0L, 0, false, 0, 0, null, errStyle, composer, 6, 0, 65530);
                    } else {
                        composer.startReplaceGroup(-1453225715);
                    }

                    // Close in reverse order of opening: hint group, column node, row node, then
                    // the item group opened at the top of this branch.
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("FilmRowContent kind " + this.kind);
        }
    }
}
