package unnamed;

import kotlin.jvm.functions.Function0;

/** Remembered text states, by kind. Kind 25: the problem report's note, starting at the note given (or empty). */
public final class TextLambda implements Function0 {
    public final String text;
    public final byte kind;

    public TextLambda(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return MathUtil.stateOf(text != null ? text : "");
    }
}
