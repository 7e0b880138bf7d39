package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;
import java.util.List;

/**
 * What one home tab remembers across recompositions (HomeScreensKt.rememberRowData builds it): the
 * tab's list focus memory, its grid's scroll state, the list states of its rows (three named ones,
 * two more in extraLists and eight in rowStates), a second focus memory and two saved states.
 */
public final class RowData {
    public final DownloadManager2 focus;
    public final LazyGridState gridState;
    public final LazyListState firstList;
    public final LazyListState secondList;
    public final LazyListState thirdList;
    public final List extraLists;
    public final List rowStates;
    public final DownloadManager2 secondFocus;
    public final MutableState firstState;
    public final MutableState secondState;
    /** The list states HomeContentBuilder's "Because you watched" rows take, one a row, as many rows as there are (a reading: rowStates). */
    public final List sections;

    public RowData(DownloadManager2 focus, LazyGridState gridState, LazyListState firstList, LazyListState secondList,
            LazyListState thirdList, List extraLists, List rowStates, DownloadManager2 secondFocus,
            MutableState firstState, MutableState secondState) {
        this.focus = focus;
        this.gridState = gridState;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.extraLists = extraLists;
        this.rowStates = rowStates;
        this.secondFocus = secondFocus;
        this.firstState = firstState;
        this.secondState = secondState;
        this.sections = rowStates;
    }
}
