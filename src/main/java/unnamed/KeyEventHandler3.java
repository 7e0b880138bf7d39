/*
 * A single Function1 whose kind byte picks one of ten behaviours, each reading or writing the one
 * MutableState it was built with. Kind 0 moves the item in a reorder state by a step. Kinds 2, 4
 * and 5 copy a focus flag or a Boolean into the state, and kinds 6 and 7 set it to false when
 * focus arrives. The key-event kinds 1, 3, 8 and the default set or check flags and return whether
 * the event is consumed.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

import android.view.KeyEvent;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public final class KeyEventHandler3 implements Function1 {

    public final byte kind;
    public final MutableState state;

    public KeyEventHandler3(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        ReorderState reordered = null;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (kind) {
            case 0: {
                int intValue = ((Number) obj).intValue();
                PaddingValues padding = ChannelListKt.getDefaultPadding();
                ReorderState current = (ReorderState) state.getValue();
                if (current != null) {
                    List list = current.items;
                    long id = current.itemId;
                    Long boxedId = id;
                    // Both indexOf calls box id to Long, so target and indexOf start from the same
                    // position; a missing id gives -1 and leaves the list as it is.
                    int target = list.indexOf(id) + intValue;
                    int indexOf = list.indexOf(boxedId);
                    if (indexOf >= 0) {
                        // The target is bounded to the list: items [10, 20, 30, 40] with id 20 and
                        // step 5 give index 1, target 6 bounded to 3, and the list [10, 30, 40,
                        // 20].
                        int coerceInInt = SearchHelpers.coerceInInt(target, 0, list.size() - 1);
                        if (coerceInInt != indexOf) {
                            ArrayList mutableList = new ArrayList<>(list);
                            // Working on a new ArrayList leaves the previous list untouched, and
                            // remove-then-add at the bounded index puts the item at its target.
                            mutableList.add(coerceInInt, mutableList.remove(indexOf));
                            list = mutableList;
                        }
                    }
                    List others = current.otherItems;
                    reordered = new ReorderState(id, list, others);
                }
                // A null current state stays null.
                state.setValue(reordered);
                return unit;
            }
            case 1:
                KeyEvent keyEvent = KeyEventWrapper.nativeOf(obj);
                keyEvent.getClass();
                // Only event type 2 sets the flag; the event is never consumed, so it passes on to
                // other handlers.
                if (MathUtils.keyEventType(keyEvent) == 2) {
                    state.setValue(Boolean.TRUE);
                }
                return Boolean.FALSE;
            case 2:
                FocusState it = (FocusState) obj;
                Boolean value = it.isFocused();
                List list3 = CategoryFilterKt.categoryLabels;
                state.setValue(value);
                return unit;
            case 3: {
                KeyEvent keyEvent2 = KeyEventWrapper.nativeOf(obj);
                keyEvent2.getClass();
                Rating pressed = (Rating) state.getValue();
                Boolean result;
                if (pressed != null) {
                    long code = pressed.code;
                    // Only a repeat (count above 0) of the key stored in the Rating, with event
                    // type 2, is consumed; any other event clears the stored Rating.
                    if (Rating.same(ComposeUtils.packIntToLong(keyEvent2.getKeyCode()), code) && MathUtils.keyEventType(keyEvent2) == 2 && keyEvent2.getRepeatCount() > 0) {
                        z = true;
                    } else {
                        state.setValue(null);
                    }
                    result = z;
                } else {
                    result = Boolean.FALSE;
                }
                return result;
            }
            case 4:
                Boolean value2 = (Boolean) obj;
                List list4 = HomeScreensKt.tabTitles;
                state.setValue(value2);
                return unit;
            case 5:
                Boolean value3 = (Boolean) obj;
                List list5 = HomeScreensKt.tabTitles;
                state.setValue(value3);
                return unit;
            case 6:
                FocusState flags2 = (FocusState) obj;
                if (flags2.getHasFocus()) {
                    DateTimeFormatter dateTimeFormatter = GuideScreens.dateFormatter;
                    state.setValue(Boolean.FALSE);
                }
                return unit;
            case 7:
                FocusState it2 = (FocusState) obj;
                if (it2.getHasFocus()) {
                    DateTimeFormatter dateTimeFormatter2 = PlayerOverlayKt.timeFormatter;
                    state.setValue(Boolean.FALSE);
                }
                return unit;
            case 8:
                KeyEventWrapper.nativeOf(obj).getClass();
                state.setValue(Boolean.TRUE);
                return Boolean.FALSE;
            default:
                KeyEvent keyEvent3 = KeyEventWrapper.nativeOf(obj);
                keyEvent3.getClass();
                // Keys other than select, enter and numpad enter pass through unconsumed, as does
                // any key when the state is already true.
                if (!Rating.same(ComposeUtils.packIntToLong(keyEvent3.getKeyCode()), Rating.SELECT_KEY) && !Rating.same(ComposeUtils.packIntToLong(keyEvent3.getKeyCode()), Rating.ENTER_KEY) && !Rating.same(ComposeUtils.packIntToLong(keyEvent3.getKeyCode()), Rating.NUMPAD_ENTER_KEY) || ((Boolean) state.getValue()).booleanValue()) {
                    return Boolean.FALSE;
                }
                // The first type-2 event with no repeat sets the state and is not consumed; other
                // events are consumed, and type 1 also sets the state.
                if (MathUtils.keyEventType(keyEvent3) == 2 && keyEvent3.getRepeatCount() == 0) {
                    state.setValue(Boolean.TRUE);
                } else {
                    if (MathUtils.keyEventType(keyEvent3) == 1) {
                        state.setValue(Boolean.TRUE);
                    }
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
