package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VectorGroup extends qy4 implements Iterable, i22 {
    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translateX;
    public final float translateY;
    public final List clipPathData;
    /**
     * The children list is stored as passed, not copied here; changing it afterwards changes
     * equals and hashCode.
     */
    public final ArrayList children;

    public VectorGroup(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translateX, float translateY, List clipPathData, ArrayList children) {
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translateX = translateX;
        this.translateY = translateY;
        this.clipPathData = clipPathData;
        this.children = children;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VectorGroup)) {
                return false;
            }
            VectorGroup vectorGroup = (VectorGroup) obj;
            // Floats compare with ==, so a group holding NaN is never equal to a distinct copy of
            // itself, and 0.0f equals -0.0f.
            if (!ly1.k(this.name, vectorGroup.name) || !(this.rotation == vectorGroup.rotation) || !(this.pivotX == vectorGroup.pivotX) || !(this.pivotY == vectorGroup.pivotY) || !(this.scaleX == vectorGroup.scaleX) || !(this.scaleY == vectorGroup.scaleY) || !(this.translateX == vectorGroup.translateX) || !(this.translateY == vectorGroup.translateY) || !ly1.k(this.clipPathData, vectorGroup.clipPathData) || !this.children.equals(vectorGroup.children)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds in the same fields equals compares, in the same order, with 31 as the multiplier.
        int hash = this.name.hashCode() * 31;
        hash = h41.a(this.rotation, hash, 31);
        hash = h41.a(this.pivotX, hash, 31);
        hash = h41.a(this.pivotY, hash, 31);
        hash = h41.a(this.scaleX, hash, 31);
        hash = h41.a(this.scaleY, hash, 31);
        hash = h41.a(this.translateX, hash, 31);
        hash = h41.a(this.translateY, hash, 31);
        hash = (hash + this.clipPathData.hashCode()) * 31;
        return hash + this.children.hashCode();
    }

    /**
     * Iteration goes through x63, built over this group.
     */
    public final Iterator iterator() {
        return new x63(this);
    }
}
