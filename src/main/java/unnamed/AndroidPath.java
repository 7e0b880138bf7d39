/*
 * Wraps an android.graphics.Path and keeps a RectF and a radii array that are created on first use
 * and then reused, so repeated calls do not allocate new ones. addRoundRect fills both from a
 * RoundedBox before adding the shape, getBounds recomputes the RectF from the path, and op maps an
 * integer code to a Path.Op and combines two wrapped paths into this one.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class AndroidPath {

    public final Path path;

    /**
     * This RectF is shared by addRoundRect and getBounds, and each call overwrites its contents.
     */
    public RectF bounds;

    /**
     * Eight floats, an x and a y radius for each corner in the order top-left, top-right,
     * bottom-right, bottom-left, which is the layout Path.addRoundRect reads.
     */
    public float[] radii;

    public Matrix matrix;

    public AndroidPath(Path path) {
        this.path = path;
    }

    public static void addPath(AndroidPath target, AndroidPath source) {
        // Float.intBitsToFloat(0) is 0.0f, so the source path is added with no offset.
        target.path.addPath(source.path, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
    }

    public static void addRoundRect(AndroidPath androidPath, RoundedBox box) {
        RectF rectF = androidPath.bounds;
        if (rectF == null) {
            rectF = new RectF();
            androidPath.bounds = rectF;
        }
        float left = box.left;
        long bottomLeft = box.bottomLeftRadius;
        long bottomRight = box.bottomRightRadius;
        long topRight = box.topRightRadius;
        long topLeft = box.topLeftRadius;
        rectF.set(left, box.top, box.right, box.bottom);
        float[] radiiArray = androidPath.radii;
        if (radiiArray == null) {
            radiiArray = new float[8];
            androidPath.radii = radiiArray;
        }
        // each corner radius packs x in the high 32 bits and y in the low 32 bits
        radiiArray[0] = Float.intBitsToFloat((int) (topLeft >> 32));
        // Example: a radius packed as 0x4080000040000000 yields x = 4.0f from the high half and y
        // = 2.0f from the low half.
        radiiArray[1] = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        radiiArray[2] = Float.intBitsToFloat((int) (topRight >> 32));
        radiiArray[3] = Float.intBitsToFloat((int) (topRight & 4294967295L));
        radiiArray[4] = Float.intBitsToFloat((int) (bottomRight >> 32));
        radiiArray[5] = Float.intBitsToFloat((int) (bottomRight & 4294967295L));
        radiiArray[6] = Float.intBitsToFloat((int) (bottomLeft >> 32));
        radiiArray[7] = Float.intBitsToFloat((int) (bottomLeft & 4294967295L));
        Path path = androidPath.path;
        RectF currentBounds = androidPath.bounds;
        // These null checks always pass, because both fields were set just above.
        currentBounds.getClass();
        float[] currentRadii = androidPath.radii;
        currentRadii.getClass();
        path.addRoundRect(currentBounds, currentRadii, Path.Direction.CCW);
    }

    public final FocusBounds getBounds() {
        RectF rectF = this.bounds;
        if (rectF == null) {
            rectF = new RectF();
            this.bounds = rectF;
        }
        // Bounds are recomputed from the current path contents on every call, and the returned
        // FocusBounds is a new object, so callers never hold the reused RectF.
        this.path.computeBounds(rectF, true);
        return new FocusBounds(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    public final boolean op(AndroidPath first, AndroidPath second, int operation) {
        Path.Op pathOp;
        // Codes map as 0 DIFFERENCE, 1 INTERSECT, 2 UNION and 4 REVERSE_DIFFERENCE; 3 and any
        // other value give XOR.
        if (operation == 0) {
            pathOp = Path.Op.DIFFERENCE;
        } else if (operation == 1) {
            pathOp = Path.Op.INTERSECT;
        } else if (operation == 4) {
            pathOp = Path.Op.REVERSE_DIFFERENCE;
        } else {
            pathOp = operation == 2 ? Path.Op.UNION : Path.Op.XOR;
        }
        // Both parameters are declared as AndroidPath, so these checks fail only for null, which
        // throws UnsupportedOperationException.
        if (!(first instanceof AndroidPath)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        Path firstPath = first.path;
        if (second instanceof AndroidPath) {
            // The result of the operation replaces this path's contents, and the return value is
            // Path.op's success flag.
            return this.path.op(firstPath, second.path, pathOp);
        }
        throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
    }

    public final void reset() {
        this.path.reset();
    }
}
