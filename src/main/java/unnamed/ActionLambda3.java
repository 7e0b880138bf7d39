/*
 * Navigation action. Invoking it sends the DownloadsNavigator in first to a MovieRoute when the
 * string in second equals "movie", and to a SeriesRoute otherwise; both routes use the id of the
 * MovieItem2 in third. Every kind value takes this same branch.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class ActionLambda3 implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionLambda3(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            default:
                ((DownloadsNavigator) first).navigate(MediaDownloadUi.areEqual((String) second, "movie") ? new MovieRoute(((MovieItem2) third).id) : new SeriesRoute(((MovieItem2) third).id));
                break;
        }
        return unit;
    }
}
