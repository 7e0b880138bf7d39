package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import android.content.Context;
import android.provider.Settings;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

// Moved verbatim from SettingsScreenLambda (its case 0, a kind nothing builds): an episode's view in a full-size box.
public final class EpisodeViewRow implements Function3 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public EpisodeViewRow(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object flagsObject) {
        byte kind = this.kind;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier modifier = ModifierBase.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object empty = ScreenDefaults.empty;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        boolean alwaysFalse = false;
        // Any kind outside 0–9 falls through to the default refresh row.
        switch (kind) {
            case 0:
                {
                    Episode episode = (Episode) first;
                    FilmPlayer filmPlayer = (FilmPlayer) second;
                    DownloadsNavigator downloadsNavigator = (DownloadsNavigator) third;
                    StateHolder2 holder = (StateHolder2) scope;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    holder.getClass();
                    // The second argument is false only when bit 4 of flags is set and bit 0 is
                    // clear; only then may the composer skip the whole group.
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        Modifier fill = Sizes.fillMaxSize;
                        MeasurePolicy policy = BoxLayout.measurePolicy(StatusMessages.topStart, false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeHelpers.materialize(composer, fill);
                        UiNodes.companion.getClass();
                        composer.startReusableNode();
                        // A node is created only while inserting; on later passes the existing
                        // node is reused in place.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, locals, key hash and modifier are set in this order,
                        // with finishKeyHash directly after the key hash.
                        NavMap.set(StatusMessages.setMeasurePolicy, composer, policy);
                        NavMap.set(StatusMessages.setLocals, composer, locals);
                        Integer keyHashBoxed = keyHash;
                        NavMap.set(StatusMessages.setKeyHash, composer, keyHashBoxed);
                        NavMap.finishKeyHash(composer);
                        NavMap.set(StatusMessages.setModifier, composer, materialized);
                        // The non-short-circuit | makes every changedInstance call run on each
                        // pass; with || the later calls would be skipped once an earlier one
                        // returned true.
                        boolean inputsChanged = composer.changedInstance(filmPlayer)
                                | composer.changedInstance(episode)
                                | composer.changedInstance(downloadsNavigator);
                        Object content = composer.rememberedValue();
                        // The callback is rebuilt only when an input instance changed or nothing
                        // is remembered yet; otherwise the remembered one is reused.
                        if (inputsChanged || content == empty) {
                            content = new RowLambda(filmPlayer, episode, downloadsNavigator, (byte) 19);
                            composer.updateRememberedValue(content);
                        }
                        Function1 callback = (Function1) content;
                        Object defaults = episode;
                        MediaUtils2.episodeView(episode, null, callback, composer, 454);
                        // Closes the box node opened by startReusableNode above.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                throw new IllegalStateException("EpisodeViewRow kind " + this.kind);
        }
    }
}
