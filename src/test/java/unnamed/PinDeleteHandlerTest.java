package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import org.junit.Test;

public class PinDeleteHandlerTest {

    private static MutableState state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void deleteDropsTheLastDigitUnlessAPinIsBeingChecked() {
        MutableState busy = state(Boolean.FALSE);
        MutableState digits = state("123");
        PinDeleteHandler delete = new PinDeleteHandler(busy, digits);

        delete.invoke();
        assertEquals("12", digits.getValue());

        busy.setValue(Boolean.TRUE);
        delete.invoke();
        assertEquals("12", digits.getValue());

        busy.setValue(Boolean.FALSE);
        digits.setValue("");
        delete.invoke();
        assertEquals("", digits.getValue());
    }
}
