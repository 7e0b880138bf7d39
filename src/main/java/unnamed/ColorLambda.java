package unnamed;

/**
 * The colour part of DatabaseQuery case 0's blurred draw: a packed colour and a kind (5 is the
 * only one built). What it draws is not in the first commit; RadiusDrawLambda carries it.
 */
public final class ColorLambda {
    public final long color;
    public final int kind;

    public ColorLambda(long color, int kind) {
        this.color = color;
        this.kind = kind;
    }
}
