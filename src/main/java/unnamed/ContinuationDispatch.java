/*
 * A single Function1 whose behaviour depends on id. Id 25 pushes a FilmPlayer's current subtitle
 * cues into the CaptionView it is given. Any other id places every Placeable of the captured list
 * at (0, 0) with zero z-index.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.SharedPreferences;
import android.util.Log;
import androidx.compose.ui.layout.Placeable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CancellationException;

public final class ContinuationDispatch implements Function1 {
    public final byte id;
    public final Object captured;

    public ContinuationDispatch(Object captured, byte id) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.id) {
            case 25: {
                FilmPlayer model = (FilmPlayer) this.captured;
                CaptionView view = (CaptionView) arg;
                view.setCues((List) model.subtitleCues.getValue());
                return Unit.INSTANCE;
            }
            // This branch covers every id except 25. captured must therefore be an ArrayList of
            // Placeable and the argument a PlacementScope, or the casts throw ClassCastException.
            default: {
                ArrayList list = (ArrayList) this.captured;
                Placeable.PlacementScope scope = (Placeable.PlacementScope) arg;
                int size = list.size();
                // Items are placed in list order, so at equal z-index later ones are drawn above
                // earlier ones.
                for (int index = 0; index < size; index++) {
                    scope.place((Placeable) list.get(index), 0, 0, 0f);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
