/*
 * Carries out four text-field semantic actions on a node's state, with the action chosen by a tag
 * byte. Tag 0 applies an autofill text value and first sets the highlight and shown flags. Tag 1
 * adds the current layout result to the caller's list. Tag 2 replaces the text with the given
 * annotated text. Any other tag inserts text at the selection, either through the active input
 * session's edit processor or by splicing the current value and reporting it to the value-change
 * callback. The method returns TRUE unless the action is refused, in which case it returns FALSE.
 */
package unnamed;

import android.view.autofill.AutofillValue;
import androidx.compose.ui.text.input.ClearComposingCommand;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.EditCommand;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ActionHandler implements Function1 {
    public final byte $ignoredTag;
    public final TextFieldSemantics node;

    public ActionHandler(TextFieldSemantics node, byte ignoredTag) {
        this.$ignoredTag = ignoredTag;
        this.node = node;
    }

    /**
     * The event argument is not used, and the tag is fixed at 3, which selects the default insert
     * branch.
     */
    public ActionHandler(TextFieldSemantics node, Event event) {
        this.$ignoredTag = 3;
        this.node = node;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.$ignoredTag;
        CharSequence sequence = null;
        TextFieldSemantics node = this.node;
        switch (b) {
            case 0:
                FillValue fillValue = (FillValue) obj;
                node.state.autofillHighlight.setValue(Boolean.TRUE);
                node.state.autofillShown.setValue(Boolean.TRUE);
                AutofillValue autofillValue = ((PlatformFillValue) fillValue).value;
                // A non-text autofill value leaves sequence null, so the getClass check below
                // throws a NullPointerException before any text is applied.
                if (autofillValue.isText()) {
                    sequence = autofillValue.getTextValue();
                }
                sequence.getClass();
                TextFieldSemantics.applyText(node.state, (String) sequence, node.enabled);
                break;
            case 1:
                List list = (List) obj;
                // With no layout result yet, the action reports FALSE and the list is left
                // unchanged.
                if (node.state.layoutResult() == null) {
                    return Boolean.FALSE;
                }
                LayoutResultHolder layoutResult = node.state.layoutResult();
                layoutResult.getClass();
                list.add(layoutResult.value);
                break;
            case 2:
                AnnotatedText annotatedText = (AnnotatedText) obj;
                TextFieldSemantics.applyText(node.state, annotatedText.text, node.enabled);
                break;
            default:
                AnnotatedText inserted = (AnnotatedText) obj;
                // A disabled field refuses insertion and reports FALSE without touching the state.
                if (!node.enabled) {
                    return Boolean.FALSE;
                }
                StateSlot session = node.state.inputSession;
                if (session != null) {
                    // With a live session, the insertion is two edit commands: clear the composing
                    // region, then commit the text with new cursor position 1. The resulting value
                    // is pushed to the session first and then to the value-change callback, so
                    // both see the same value.
                    List commands = Errors2.listOf(new EditCommand[]{new ClearComposingCommand(), new CommitTextCommand(inserted, 1)});
                    TextFieldStateHolder state = node.state;
                    ViewHolder editProcessor = state.editProcessor;
                    ValueCallback onValueChange = state.onValueChange;
                    FieldValue newValue = editProcessor.apply(commands);
                    session.update(null, newValue);
                    onValueChange.accept(newValue);
                } else {
                    FieldValue current = node.value;
                    CharSequence original = current.text.text;
                    long selection = current.selection;
                    int empty = TextRangeUtil.EMPTY;
                    // The selection packs start in the high 32 bits and end in the low 32 bits, so
                    // 0x0000000200000005 gives start 2 and end 5.
                    int start = (int) (selection >> 32);
                    int end = (int) (selection & 4294967295L);
                    original.getClass();
                    inserted.getClass();
                    // The text before start, the inserted text and the text from end onward are
                    // joined, so "hello" with selection 1..3 and inserted "XY" becomes "hXYlo".
                    if (end >= start) {
                        StringBuilder sb = new StringBuilder();
                        sequence = sb;
                        sb.append(original, 0, start);
                        sb.append(inserted);
                        sb.append(original, end, original.length());
                    } else {
                        Preconditions.failIndex(Strings.rangeMessage(end, start, "End index (", ") is less than start index (", ")."));
                    }
                    String string = sequence.toString();
                    int selectionStart = (int) (node.value.selection >> 32);
                    // The cursor collapses just after the inserted text: with selection start 1
                    // and inserted "XY", the cursor is 1 + 2 = 3, packed as the range (3, 3).
                    int cursor = inserted.text.length() + selectionStart;
                    node.state.onValueChange.accept(new FieldValue(4, FocusSearch.packRange(cursor, cursor), string));
                }
                break;
        }
        return Boolean.TRUE;
    }
}
