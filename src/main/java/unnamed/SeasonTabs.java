package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * A lazy row's content: one item a list element (LazyListScope.items(list), no keys), each drawn
 * by ItemContentLambda with the two values handed on. Kind 2: the series screen's season chips
 * (MediaDetailsScreenKt: seasons, the shown season, its state; ItemContentLambda kind 0, a chip's
 * click chooses its season). Kind 9: the phone settings' film shelf (SettingsSections kind 4, there
 * DownloadAllAction: films, navigator, label; ItemContentLambda's film cards, kind 4). Kind 8: the
 * home's "Continue watching" row (SettingsScreenLambda kind 3, there RowLambda 8: progress rows,
 * navigator, the selected entry's state; ItemContentLambda's episode cards, kind 3).
 */
public final class SeasonTabs implements Function1 {
    public final List items;
    public final Object first;
    public final Object second;
    public final byte kind;

    public SeasonTabs(List items, Object first, Object second, byte kind) {
        this.items = items;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        byte itemKind = kind == 2 ? (byte) 0 : kind == 8 ? (byte) 3 : (byte) 4;
        ((LazyListScope) scope).items(items.size(), null, new ItemTypeLambda(items, kind),
                (Function4) new ComposableLambdaImpl(802480018, true, new ItemContentLambda(items, first, second, itemKind)));
        return kotlin.Unit.INSTANCE;
    }
}
