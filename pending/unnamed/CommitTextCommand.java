/*
 * Inserts text into an edit buffer. The stored text replaces the active composition range, or the
 * selection when there is no composition. The cursor is then collapsed at a point measured from
 * the insertion and clamped to the buffer length. Equality, hashing and the string form use only
 * the text and newCursorPosition.
 */
package unnamed;
import androidx.compose.ui.text.input.EditCommand;

public final class CommitTextCommand implements EditCommand {
    public final TextValue editable;
    public final int newCursorPosition;

    public CommitTextCommand(TextValue editable, int newCursorPosition) {
        this.editable = editable;
        this.newCursorPosition = newCursorPosition;
    }

    public CommitTextCommand(int newCursorPosition, String text) {
        this(new TextValue(text), newCursorPosition);
    }

    @Override
    public final void apply(EditBuffer buffer) {
        int compositionStart = buffer.compositionStart;
        TextValue editable = this.editable;
        int keyboardSelectionEnd = -1;
        // A compositionStart of -1 means no composition is active, so the current selection is
        // replaced instead.
        if (compositionStart != -1) {
            buffer.replace(compositionStart, buffer.compositionEnd, editable.text);
        } else {
            buffer.replace(buffer.selectionStart, buffer.selectionEnd, editable.text);
        }
        // keyboardSelectionEnd stays -1 unless the selection is collapsed after the replace; in
        // that case it is the cursor offset that newCursorPosition is measured from.
        int selectionStart = buffer.selectionStart;
        int selectionEnd = buffer.selectionEnd;
        if (selectionStart == selectionEnd) {
            keyboardSelectionEnd = selectionEnd;
        }
        int newCursorPosition = this.newCursorPosition;
        // A positive value counts forward, so with the cursor at 5, a value of 1 gives 5 and 2
        // gives 6; zero or below counts back by the text length, so text "abc" with value 0 gives
        // 2; results fall into 0..length.
        int tempCursorPosition = SearchHelpers.coerceInInt(
                newCursorPosition > 0 ? keyboardSelectionEnd + newCursorPosition - 1 : keyboardSelectionEnd + newCursorPosition - editable.text.length(),
                0,
                ((TextGapBuffer) buffer.buffer).length());
        buffer.setSelection(tempCursorPosition, tempCursorPosition);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommitTextCommand)) {
            return false;
        }
        CommitTextCommand other = (CommitTextCommand) o;
        return MediaDownloadUi.equalsNullSafe(this.editable.text, other.editable.text) && this.newCursorPosition == other.newCursorPosition;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields that equals compares, so equal commands hash alike.
        return (this.editable.text.hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        return "CommitTextCommand(text='" + this.editable.text + "', newCursorPosition=" + this.newCursorPosition + ')';
    }
}
