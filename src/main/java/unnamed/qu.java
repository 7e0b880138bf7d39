package unnamed;

/**
 * The first commit's brush base (its copy of Compose's Brush, which the served library seals):
 * a brush applies itself to a paint for a given alpha and size. SolidColorPainter extends it.
 */
public abstract class qu {
    public abstract void a(float alpha, long size, PaintScope paintScope);
}
