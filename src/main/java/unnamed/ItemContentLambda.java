/*
 * Row content for lazy lists, which Compose runs once per item with the item scope, index,
 * composer and change bits. The caseIndex byte picks one of three bodies: season chips, history
 * episode cards or movie cards. Each body takes its item from items at the index and reads value1
 * and value2 as its own captured objects. Each one fills in missing change bits, skips when
 * nothing changed, and otherwise remembers its click actions in the composer across
 * recompositions.
 */
package unnamed;

import unnamed.ActionLambda3;
import unnamed.MovieItem2;import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import java.util.List;

public final class ItemContentLambda implements Function4 {
    /**
     * Only the values 0 and 3 have their own bodies; any other value runs the movie-card body.
     */
    public final byte caseIndex;
    public final List items;
    public final Object value1;
    public final Object value2;

    public ItemContentLambda(List items, Object value1, Object value2, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.value1 = value1;
        this.value2 = value2;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        byte caseIndex = this.caseIndex;
        Modifier.Companion palette = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Treated as the empty-slot marker: a remembered value equal to this object means nothing
        // has been stored yet, so the action has to be built.
        Object sentinel = ScreenDefaults.Default;
        List items = this.items;
        int two = 2;
        boolean matches = true;
        Object value1 = this.value1;
        Object value2 = this.value2;
        switch (caseIndex) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedBits = ((Number) changedArg).intValue();
                MutableState state = (MutableState) value2;
                int bits;
                // When the caller leaves the scope bits under mask 6 unset, the composer fills
                // them in: 4 for a changed scope and 2 for an unchanged one. The index bits under
                // 0x30 are filled the same way with 32 or 16.
                if ((changedBits & 6) == 0) {
                    bits = changedBits | (composer.changed(scope) ? 4 : two);
                } else {
                    bits = changedBits;
                }
                if ((changedBits & 0x30) == 0) {
                    bits |= composer.changed(index) ? 32 : 16;
                }
                // The body is skipped only when the masked bits equal 146, which needs an
                // unchanged scope and index (2 and 16), bit 0x80 set and bit 0 clear. With
                // changedBits 0 and nothing changed, bits is 18, and 18 & 0x93 is 18, not 146, so
                // the body runs.
                if (composer.shouldExecute((bits & 0x93) != 146, bits & 1)) {
                    int seasonNumber = ((Number) items.get(index)).intValue();
                    composer.startReplaceGroup(1954944676);
                    String label = "Season " + seasonNumber;
                    Integer previousSeason = (Integer) value1;
                    // A chip is selected only when value1 holds the same season number, and a null
                    // value1 leaves every chip unselected. For example, value1 = 2 with item 3
                    // gives an unselected "Season 3" chip.
                    if (previousSeason == null || seasonNumber != previousSeason.intValue()) {
                        matches = false;
                    }
                    // The click action is rebuilt when the shared state or the season changes, or
                    // on first composition. Otherwise the remembered instance is reused, so
                    // ActionChip keeps getting the same lambda.
                    boolean changed = composer.changed(state) | composer.changed(seasonNumber);
                    Object value = composer.rememberedValue();
                    if (changed || value == sentinel) {
                        value = new SeasonAction(seasonNumber, state);
                        composer.updateRememberedValue(value);
                    }
                    MediaDetailsScreenKt.ActionChip(label, matches, (Function0) value, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedBits = ((Number) changedArg).intValue();
                DownloadsNavigator navigator = (DownloadsNavigator) value1;
                int bits;
                if ((changedBits & 6) == 0) {
                    bits = changedBits | (composer.changed(scope) ? 4 : two);
                } else {
                    bits = changedBits;
                }
                if ((changedBits & 0x30) == 0) {
                    bits |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((bits & 0x93) != 146, bits & 1)) {
                    HistoryEntry entry = (HistoryEntry) items.get(index);
                    composer.startReplaceGroup(-1197511940);
                    // Two remembered slots are read in a fixed order, the play action first and
                    // the select action second. Swapping them would give each action the other's
                    // stored value on the next composition.
                    boolean changed = composer.changedInstance(navigator) | composer.changedInstance(entry);
                    Object value = composer.rememberedValue();
                    if (changed || value == sentinel) {
                        value = new EpisodeAction(navigator, entry, (byte) 3);
                        composer.updateRememberedValue(value);
                    }
                    Function0 onPlay = (Function0) value;
                    // The select action is keyed on the entry alone, so it is rebuilt only when
                    // the entry changes or on first composition.
                    boolean entryChanged = composer.changedInstance(entry);
                    Object selectValue = composer.rememberedValue();
                    if (entryChanged || selectValue == sentinel) {
                        selectValue = new EpisodeSelectAction(entry, (MutableState) value2, (byte) 3);
                        composer.updateRememberedValue(selectValue);
                    }
                    ContentScreensKt.EpisodeProgressCard(entry, onPlay, (Function0) selectValue, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedBits = ((Number) changedArg).intValue();
                String label = (String) value2;
                DownloadsNavigator navigator = (DownloadsNavigator) value1;
                int bits;
                if ((changedBits & 6) == 0) {
                    bits = changedBits | (composer.changed(scope) ? 4 : two);
                } else {
                    bits = changedBits;
                }
                if ((changedBits & 0x30) == 0) {
                    bits |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((bits & 0x93) != 146, bits & 1)) {
                    MovieItem2 movie = (MovieItem2) items.get(index);
                    composer.startReplaceGroup(232497019);
                    String title = movie.title;
                    String subtitle = movie.subtitle;
                    // The rating is turned into display text before rendering; title, subtitle,
                    // progress and the active flag go through as the movie holds them.
                    String ratingText = MediaDetailsScreenKt.formatRating(movie.rating);
                    Float progress = movie.progress;
                    boolean active = movie.active;
                    // The open action is rebuilt when the navigator, the label held in value2 or
                    // the movie changes, or on first composition.
                    boolean changed = composer.changedInstance(navigator) | composer.changed(label) | composer.changedInstance(movie);
                    Object value = composer.rememberedValue();
                    if (changed || value == sentinel) {
                        value = new ActionLambda3(navigator, label, movie, (byte) 3);
                        composer.updateRememberedValue(value);
                    }
                    ContentWriter.render(title, subtitle, ratingText, progress, active, (Function0) value, Sizing.size(palette, 108.0F), null, false, false, composer, 1572864, 896);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
