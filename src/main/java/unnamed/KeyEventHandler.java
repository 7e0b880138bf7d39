/*
 * One Function1 whose mode byte picks among four separate handlers. Modes 0 and 2 and the default
 * mode take a key event and return whether it was handled. Mode 1 takes a Boolean and, when it is
 * false, moves a poster selection to the item next to the current one in a list. The five-argument
 * constructor stores its third argument in arg4 and its fourth in arg3, so callers must pass them
 * in that crossed order. The four-argument constructor fixes mode 3, which runs the default D-pad
 * branch.
 */
package unnamed;

import androidx.compose.ui.focus.FocusManager;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import android.view.KeyEvent;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class KeyEventHandler implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0, 1 and 2 runs the default D-pad branch.
     */
    public final byte mode;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public KeyEventHandler(Object first, Object second, Object third, Object fourth, byte b) {
        this.mode = b;
        this.arg1 = first;
        this.arg2 = second;
        // Crossed on purpose: third goes to arg4 and fourth to arg3, and each branch reads them
        // under those slots.
        this.arg4 = third;
        this.arg3 = fourth;
    }

    /**
     * pressedState ends up in arg3 and actionCallback in arg4, matching what the default branch
     * reads.
     */
    public KeyEventHandler(DpadHandler dpadHandler, FocusManager focusMover, MutableState pressedState, Function0 actionCallback) {
        this.mode = (byte) 3;
        this.arg1 = dpadHandler;
        this.arg2 = focusMover;
        this.arg3 = pressedState;
        this.arg4 = actionCallback;
    }

    @Override
    public final Object invoke(Object event) {
        byte b = this.mode;
        Object second = this.arg2;
        Object fourth = this.arg4;
        Object third = this.arg3;
        Object first = this.arg1;
        switch (b) {
            case 0: {
                KeyEvent keyEvent = KeyEventWrapper.nativeOf(event);
                // Mode 0: arg3 is the pressed flag, first maps a key to an optional category
                // number, second receives mapped numbers and fourth runs on release.
                MutableState pressedState = (MutableState) third;
                keyEvent.getClass();
                boolean isDown;
                // Function1 2 counts as a press, and every other action counts as a release.
                if (MathUtils.getKeyAction(keyEvent) == 2) {
                    isDown = true;
                } else {
                    isDown = false;
                }
                Function1 mappings = (Function1) first;
                Rating rating = new Rating(ComposeUtils.packIntToLong(keyEvent.getKeyCode()));
                // A non-null number means the key is mapped: it is passed to second on key down
                // only, and the event is handled either way.
                Integer categoryNumber = (Integer) mappings.invoke(rating);
                if (categoryNumber == null) {
                    // An unmapped key outside all three key groups is left unhandled and returns
                    // false.
                    if (!Rating.matches(ComposeUtils.packIntToLong(keyEvent.getKeyCode()), Rating.KEY_GROUP_ONE) && !Rating.matches(ComposeUtils.packIntToLong(keyEvent.getKeyCode()), Rating.KEY_GROUP_TWO) && !Rating.matches(ComposeUtils.packIntToLong(keyEvent.getKeyCode()), Rating.KEY_GROUP_THREE)) {
                        return Boolean.FALSE;
                    }
                    // Only the first down event sets the pressed flag, and repeats leave it alone;
                    // on any other action the callback runs only if the flag is already set, and
                    // this branch never clears it.
                    if (isDown) {
                        if (keyEvent.getRepeatCount() == 0) {
                            pressedState.setValue(Boolean.TRUE);
                        }
                    } else if (((Boolean) pressedState.getValue()).booleanValue()) {
                        ((Function0) fourth).invoke();
                    }
                } else if (isDown) {
                    ((Function1) second).invoke(categoryNumber);
                }
                return Boolean.TRUE;
            }
            case 1: {
                // Mode 1: only a false value does anything; true just returns Unit.
                boolean value = ((Boolean) event).booleanValue();
                List categoryKeys = (List) first;
                if (!value) {
                    String key = (String) fourth;
                    MovieItem2 movie = (MovieItem2) third;
                    // Finds the index of the pair whose key equals the given key and whose movie
                    // has the same id, or -1 if none matches.
                    Iterator iterator = categoryKeys.iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        Pair pair = (Pair) iterator.next();
                        if (MediaDownloadUi.equalsNullSafe(pair.getFirst(), key) && ((MovieItem2) pair.getSecond()).id == movie.id) {
                            break;
                        }
                        index++;
                    }
                    // Tries the next item first and then the previous one. For example, index 2 in
                    // a 3-item list has no index 3, so index 1 is used. With no match, index + 1
                    // is 0, so the first item is tried.
                    Pair neighbour = (Pair) CollectionUtils.getOrNull(index + 1, categoryKeys);
                    if (neighbour == null) {
                        neighbour = (Pair) CollectionUtils.getOrNull(index - 1, categoryKeys);
                    }
                    DownloadManager2 selectionState = (DownloadManager2) second;
                    if (neighbour != null) {
                        Object neighbourKey = neighbour.getFirst();
                        long id = ((MovieItem2) neighbour.getSecond()).id;
                        StringBuilder sb = new StringBuilder();
                        // Builds the selection string "mine:poster:<key>:<id>" for the neighbour;
                        // for example, key "recent" with id 42 gives "mine:poster:recent:42".
                        sb.append("mine:poster:");
                        sb.append(neighbourKey);
                        sb.append(":");
                        sb.append(id);
                        selectionState.getClass();
                        selectionState.state.setValue(sb.toString());
                    } else {
                        // No neighbour is left, so the selection is cleared.
                        selectionState.clear();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                KeyEvent keyEvent = KeyEventWrapper.nativeOf(event);
                keyEvent.getClass();
                // Mode 2: arg1 is the callback, arg2 the channel, and arg4 and arg3 are the set
                // and state used for the favourite check.
                long packedKeyInfo = ComposeUtils.packIntToLong(keyEvent.getKeyCode());
                // For KEY_GROUP_FOUR only an action of 1 calls apply2, with the channel and its
                // favourite status, but every event in that group returns true.
                if (Rating.matches(packedKeyInfo, Rating.KEY_GROUP_FOUR)) {
                    if (MathUtils.getKeyAction(keyEvent) == 1) {
                        BinaryFunction function2 = (BinaryFunction) first;
                        ChannelKey channel = (ChannelKey) second;
                        function2.apply2(channel, GuideScreens.isFavouriteChannel((Set) fourth, (State) third, channel));
                    }
                } else if (!Rating.matches(packedKeyInfo, Rating.KEY_GROUP_FIVE)) {
                    // KEY_GROUP_FIVE keys are consumed with no action, and all other keys return
                    // false.
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            default: {
                KeyEvent keyEvent = KeyEventWrapper.nativeOf(event);
                DpadHandler dpadHandler = (DpadHandler) first;
                MutableState pressedState = (MutableState) third;
                keyEvent.getClass();
                // The key code sits in the high 32 bits of the packed value, so the shift recovers
                // it.
                int keyCode = (int) (ComposeUtils.packIntToLong(keyEvent.getKeyCode()) >> 32);
                boolean isDown;
                if (MathUtils.getKeyAction(keyEvent) == 2) {
                    isDown = true;
                } else {
                    isDown = false;
                }
                boolean handled;
                // While not pressed, a key code of 23, 66, 160 or 96 goes to the else branch,
                // which records the code and sets the flag on a down event; any other key while
                // not pressed returns false.
                if (((Boolean) pressedState.getValue()).booleanValue() || (keyCode != 23 && keyCode != 66 && keyCode != 160 && keyCode != 96)) {
                    // While pressed, codes 19 and 20 go to the handler and, on down, also run the
                    // action callback and move focus; other codes return whatever handleKey
                    // returns.
                    if (!((Boolean) pressedState.getValue()).booleanValue() || (keyCode != 19 && keyCode != 20)) {
                        handled = false;
                        if (((Boolean) pressedState.getValue()).booleanValue()) {
                            handled = dpadHandler.handleKey(keyCode, isDown);
                        }
                    } else {
                        dpadHandler.handleKey(keyCode, isDown);
                        if (isDown) {
                            Function0 actionCallback = (Function0) fourth;
                            // Any throwable from the callback is dropped, so the focus move below
                            // still happens.
                            try {
                                Function0 defaultCallback = actionCallback;
                                actionCallback.invoke();
                            } catch (Throwable ignored) {
                            }
                            // 6 moves focus down, 5 moves it up
                            int direction = keyCode == 20 ? 6 : 5;
                            FocusMoves.moveFocus((FocusManager) second, direction, true);
                        }
                        handled = true;
                    }
                } else {
                    if (isDown) {
                        if (keyCode != 23 && keyCode != 66 && keyCode != 160 && keyCode != 96) {
                            dpadHandler.getClass();
                        } else {
                            dpadHandler.lastKeyCode = keyCode;
                            pressedState.setValue(Boolean.TRUE);
                        }
                    }
                    // Both down and non-down events of those four codes count as handled.
                    handled = true;
                }
                return Boolean.valueOf(handled);
            }
        }
    }
}
