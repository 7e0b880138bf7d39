package unnamed;

/** A fill kind by its number (StatusMessages.fillType0..2). */
public final class FillType {
    public final int value;

    public FillType(int value) {
        this.value = value;
    }
}
