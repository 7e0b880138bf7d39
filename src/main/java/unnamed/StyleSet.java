/*
 * Groups a TypographyStore built from the given StyleContext with seven ValueHolder instances,
 * each created with its own byte kind from 5 to 11 in field order, colorRole 5 through motionRole
 * 11. All fields are set once here.
 */
package unnamed;

public final class StyleSet {
    public final TypographyStore typography;
    public final ValueHolder colorRole;
    public final ValueHolder shapeRole;
    public final ValueHolder sizeRole;
    public final ValueHolder weightRole;
    public final ValueHolder spacingRole;
    public final ValueHolder elevationRole;
    public final ValueHolder motionRole;

    public StyleSet(StyleContext styleContext) {
        this.typography = new TypographyStore(styleContext);
        this.colorRole = new ValueHolder((byte) 5);
        this.shapeRole = new ValueHolder((byte) 6);
        this.sizeRole = new ValueHolder((byte) 7);
        this.weightRole = new ValueHolder((byte) 8);
        this.spacingRole = new ValueHolder((byte) 9);
        this.elevationRole = new ValueHolder((byte) 10);
        this.motionRole = new ValueHolder((byte) 11);
    }
}
