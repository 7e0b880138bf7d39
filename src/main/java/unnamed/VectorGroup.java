/*
 * Value holder for a named group's rotation, pivot, scale and translation, its clip path data and
 * its children list; equals and hashCode cover every field, and iterating the group walks its
 * children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VectorGroup extends LabelParams implements Iterable, KMappedMarker {
    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translateX;
    public final float translateY;
    public final List clipPathData;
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

    /**
     * Floats are compared with ==, so 0f equals -0f but NaN never equals NaN; a group with a NaN
     * field equals only itself, through the identity check.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VectorGroup)) {
                return false;
            }
            VectorGroup vectorGroup = (VectorGroup) obj;
            // name and clipPathData compare null-safely through Intrinsics.areEqual, and children
            // through ArrayList.equals, element by element in order.
            if (!Intrinsics.areEqual(this.name, vectorGroup.name) || !(this.rotation == vectorGroup.rotation) || !(this.pivotX == vectorGroup.pivotX) || !(this.pivotY == vectorGroup.pivotY) || !(this.scaleX == vectorGroup.scaleX) || !(this.scaleY == vectorGroup.scaleY) || !(this.translateX == vectorGroup.translateX) || !(this.translateY == vectorGroup.translateY) || !Intrinsics.areEqual(this.clipPathData, vectorGroup.clipPathData) || !this.children.equals(vectorGroup.children)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Each float is folded in with multiplier 31 through HashUtils.mixFloat, in field order;
        // name, clipPathData and children are dereferenced, so they must be non-null to hash.
        int hash = this.name.hashCode() * 31;
        hash = HashUtils.mixFloat(this.rotation, hash, 31);
        hash = HashUtils.mixFloat(this.pivotX, hash, 31);
        hash = HashUtils.mixFloat(this.pivotY, hash, 31);
        hash = HashUtils.mixFloat(this.scaleX, hash, 31);
        hash = HashUtils.mixFloat(this.scaleY, hash, 31);
        hash = HashUtils.mixFloat(this.translateX, hash, 31);
        hash = HashUtils.mixFloat(this.translateY, hash, 31);
        hash = (hash + this.clipPathData.hashCode()) * 31;
        return hash + this.children.hashCode();
    }

    /**
     * Iteration goes over this group's children, in order.
     */
    public final Iterator iterator() {
        // The iterator is the children list's own, so its remove changes this group's children.
        return this.children.iterator();
    }
}
