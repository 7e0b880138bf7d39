/*
 * Eighteen unrelated two-argument callbacks share one Function2, with the type byte choosing the
 * branch and most branches reading their own payload. Several branches are Compose content lambdas
 * that render a payload or read a string inside a keyed replace group. Others store values into
 * ref holders, compare two rectangles, gate user actions behind a PIN, save a MutableState, search
 * for delimiters, or resume waiters after a snapshot change. invoke forwards to h, which casts
 * both arguments to the types its case expects, so wrong types raise ClassCastException.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import android.app.RemoteAction;
import android.graphics.RectF;
import android.view.textclassifier.TextClassification;

import java.util.List;
import java.util.Set;

public final class ValueHolder2 implements Function2 {
    public final byte type;
    public final Object payload;

    /**
     * extra is accepted but never stored, so this constructor behaves the same as the two-argument
     * one.
     */
    public ValueHolder2(Object payload, int extra, byte type) {
        this.type = type;
        this.payload = payload;
    }

    public ValueHolder2(Object payload, byte type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return h(arg1, arg2);
    }

    public final Object h(Object arg1, Object arg2) {
        boolean included = true;
        byte type = this.type;
        Object result = null;
        switch (type) {
            case 0:
                RectMatcher matcher = (RectMatcher) this.payload;
                RectF firstRect = (RectF) arg1;
                RectF secondRect = (RectF) arg2;
                sp3 bounds = tp3.j(firstRect);
                sp3 focusBounds = tp3.j(secondRect);
                // Mode 1 calls g on the first rectangle's converted bounds with the second
                // rectangle's bounds. Every other mode calls a on the second rectangle's bounds
                // with b of the first.
                switch (matcher.mode) {
                    case 1:
                        boolean isFullyContainedBy = bounds.g(focusBounds);
                        included = isFullyContainedBy;
                        break;
                    default:
                        boolean isFullyContainedBy2 = focusBounds.a(bounds.b());
                        included = isFullyContainedBy2;
                        break;
                }
                result = Boolean.valueOf(included);
                return result;
            case 1:
                RowModel rowModel = (RowModel) this.payload;
                // The Integer argument is unboxed but unused here and in the other rendering
                // cases. The cast still rejects a non-Integer, and a null fails on unboxing.
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // gp3.s(1) is passed in place of the incoming flags, so the callee gets the same
                // value whatever arg2 held.
                RowViews.row(rowModel, composer, gp3.s(1));
                return sw4.a;
            case 2:
                StateHolder stateHolder = (StateHolder) this.payload;
                Composer composer2 = (Composer) arg1;
                ((Integer) arg2).intValue();
                DatabaseUtil.show(stateHolder, composer2, gp3.s(1));
                return sw4.a;
            case 3:
                StreamDetails streamDetails = (StreamDetails) this.payload;
                Composer composer3 = (Composer) arg1;
                ((Integer) arg2).intValue();
                // The string is read inside its own replace group with a fixed key, and cases 15
                // and 16 follow the same pattern with their own keys.
                composer3.startReplaceGroup(666084174);
                String shortStreamDetails = streamDetails.shortText;
                composer3.endReplaceGroup();
                return shortStreamDetails;
            case 4:
                ContentSection contentSection = (ContentSection) this.payload;
                Composer composer4 = (Composer) arg1;
                ((Integer) arg2).intValue();
                contentSection.render(composer4, gp3.s(1));
                return sw4.a;
            case 5:
                zp3 floatRef = (zp3) this.payload;
                fh3 updateAltitude = (fh3) arg1;
                float frames = ((Float) arg2).floatValue();
                // Calls a() on the first argument before overwriting floatRef.l with the float.
                // Case 13 does the same with a long into longRef.l.
                updateAltitude.a();
                floatRef.l = frames;
                return sw4.a;
            case 6:
                Composer composer5 = (Composer) arg1;
                int $changed = ((Integer) arg2).intValue();
                if (composer5.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    throw null;
                }
                composer5.skipToGroupEnd();
                return sw4.a;
            case 7:
                DragTarget dragTarget = (DragTarget) this.payload;
                fh3 updateTargetOffset = (fh3) arg1;
                long offset = ((ly2) arg2).a;
                dragTarget.drag(offset);
                return sw4.a;
            case 8:
                os2 observer = (os2) this.payload;
                Set changedSet = (Set) arg1;
                z94 snapshot = (z94) arg2;
                // Waiters gathered here are resumed only after the table scan, while observer.a is
                // still held.
                cq3 pending = new cq3();
                synchronized (observer.a) {
                    ot2 hashTableStorage = observer.b;
                    UnaryAction action = new UnaryAction(changedSet, observer, pending, (byte) 6);
                    uu4.u(1, action);
                    Object[] elements = hashTableStorage.b;
                    long[] metadata = hashTableStorage.a;
                    // Walks the metadata words in groups of eight slots and visits every occupied slot.
                    int length = metadata.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        long j = 0;
                        while (true) {
                            j = metadata[i];
                            // A group that fails this mask test is skipped without looking at any
                            // of its slots.
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Groups hold eight slots but the last word holds seven. For
                                // length 2, i = 0 and 1 give 8 - 0 = 8. At i = 2, ~0 = -1, whose
                                // top bit shifted down is 1, giving 8 - 1 = 7.
                                int count = 8 - ((~(i - length)) >>> 31);
                                int i2 = 0;
                                while (i2 < count) {
                                    // A control byte below 128 marks a slot to visit, and its
                                    // element sits at index i * 8 + i2. Shifting j right by 8 then
                                    // brings the next slot's byte into the low bits.
                                    if ((255 & j) < 128) {
                                        action.a(elements[(i << 3) + i2]);
                                    }
                                    j >>= 8;
                                    i2++;
                                }
                                // Only the last group has fewer than eight slots, so finishing it
                                // ends the walk.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            i++;
                        }
                    }
                    // pending was handed to the UnaryAction. If its l is still null nothing is
                    // resumed; otherwise each waiter is resumed with unit in list order.
                    List list = (List) pending.l;
                    if (list != null) {
                        int i3 = 0;
                        for (int listSize = list.size(); i3 < listSize; i3++) {
                            l34 waiter = (l34) list.get(i3);
                            waiter.b(sw4.a);
                        }
                    }
                }
                return sw4.a;
            case 9:
                v60 controllerHolder = (v60) this.payload;
                UserAction event = (UserAction) arg1;
                final Function0 onSuccess = (Function0) arg2;
                boolean handled = false;
                // Editing the account, or editing or clearing the locks, always needs the PIN
                // whether or not locking is enabled, and onSuccess goes to the prompt.
                if (event.equals(EditAccountAction.INSTANCE)) {
                    PinPrompt.request("Enter the PIN to change the address or login.", onSuccess);
                    handled = true;
                } else if (!event.equals(EditLocksAction.INSTANCE) && !event.equals(ClearLocksAction.INSTANCE)) {
                    // With locking enabled, Lock, Unlock, Hide and Unhide are always gated,
                    // OpenGroup only for a LockedGroup, and Play only for a LockedChannel. Any
                    // other event is left unhandled and false is returned.
                    if ((Boolean) PinPrompt.lockEnabled.getValue() && (!(event instanceof LockAction) && !(event instanceof UnlockAction)
                            && !(event instanceof HideAction) && !(event instanceof UnhideAction)
                            ? event instanceof OpenGroupAction ? ((OpenGroupAction) event).group instanceof LockedGroup
                            : event instanceof PlayAction ? ((PlayAction) event).channel instanceof LockedChannel : false : true)) {
                        ActionController controller = (ActionController) controllerHolder.b();
                        // The task gets the controller's scope and onSuccess through ly1.N, and
                        // true is returned without waiting for it.
                        ly1.N(controller.scope, null, new ActionTask(controller, event, onSuccess, null, (byte) 10), 3);
                        handled = true;
                    }
                } else {
                    PinPrompt.request("Enter the PIN to change what is locked.", onSuccess);
                    handled = true;
                }
                return handled;
            case 10:
                TitlePair titlePair = (TitlePair) this.payload;
                Composer composer6 = (Composer) arg1;
                int $changed2 = ((Integer) arg2).intValue();
                // shouldExecute receives whether the low two bits of $changed differ from 2. When
                // it returns false the group is skipped and nothing is emitted.
                if (!composer6.shouldExecute(($changed2 & 3) != 2, $changed2 & 1)) {
                    composer6.skipToGroupEnd();
                } else if (titlePair != null) {
                    // The two branches use different group keys, so switching between a present
                    // and a null titlePair replaces the group instead of reusing it.
                    composer6.startReplaceGroup(-449410282);
                    TextViews.titledText(titlePair.header.title, titlePair.body.text, composer6, 0);
                    composer6.endReplaceGroup();
                } else {
                    composer6.startReplaceGroup(-1046765919);
                    composer6.endReplaceGroup();
                }
                return sw4.a;
            case 11:
                Dispatcher2 dispatcher2 = (Dispatcher2) this.payload;
                Composer composer7 = (Composer) arg1;
                ((Integer) arg2).intValue();
                dispatcher2.render(composer7, gp3.s(1));
                return sw4.a;
            case 12:
                vx3 invoker = (vx3) this.payload;
                ax3 saver = (ax3) arg1;
                MutableState state = (MutableState) arg2;
                // Only la4 states are saved: the current value goes through invoker.g, and a
                // non-null saved value is paired with the state's policy in a j33. A null saved
                // value yields null.
                if (state instanceof la4) {
                    la4 state1 = (la4) state;
                    Object saveableStateRegistry = invoker.g(saver, state1.getValue());
                    if (saveableStateRegistry != null) {
                        na4 policy = state1.e();
                        // getClass() raises a NullPointerException if the policy is null.
                        policy.getClass();
                        result = new j33(saveableStateRegistry, policy);
                    }
                } else {
                    // Other MutableState implementations reach uz0.f with this message, and if
                    // that returns, the result is null.
                    uz0.f("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                }
                return result;
            case 13:
                bq3 longRef = (bq3) this.payload;
                fh3 updateAltitude2 = (fh3) arg1;
                long offset2 = ((ly2) arg2).a;
                updateAltitude2.a();
                longRef.l = offset2;
                return sw4.a;
            case 14:
                char[] delimiters = (char[]) this.payload;
                CharSequence other = (CharSequence) arg1;
                int it = ((Integer) arg2).intValue();
                other.getClass();
                // The search starts at index it with false as the last flag. A non-negative index
                // is returned paired with 1, and a miss yields null.
                int index = jf4.b0(other, delimiters, it, false);
                if (index >= 0) {
                    Integer start = Integer.valueOf(index);
                    Integer num = 1;
                    result = new w23(start, num);
                }
                return result;
            case 15:
                TextClassification classification = (TextClassification) this.payload;
                Composer composer8 = (Composer) arg1;
                ((Integer) arg2).intValue();
                composer8.startReplaceGroup(950061013);
                // String.valueOf turns a null label into the text null instead of throwing.
                String strValueOf = String.valueOf(classification.getLabel());
                composer8.endReplaceGroup();
                return strValueOf;
            case 16:
                RemoteAction remoteAction = (RemoteAction) this.payload;
                Composer composer9 = (Composer) arg1;
                ((Integer) arg2).intValue();
                composer9.startReplaceGroup(-1376593684);
                String key = remoteAction.getTitle().toString();
                composer9.endReplaceGroup();
                return key;
            default:
                ContentPane contentPane = (ContentPane) this.payload;
                Composer composer10 = (Composer) arg1;
                ((Integer) arg2).intValue();
                contentPane.render(composer10, gp3.s(1));
                return sw4.a;
        }
    }
}
