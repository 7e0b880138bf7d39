/*
 * Solid-color style source around a packed color long: alpha comes from Color2, there is never a
 * shader, equality uses ColorEquality.isEqual, hashing uses the raw long, and toString prints the
 * color through Color2.
 */
package unnamed;

public final class ColorStyleValue implements ColorStyleSource {
    public final long value;

    public ColorStyleValue(long j) {
        this.value = j;
        // Only the value 16 is refused, the message naming it the unspecified case; every other
        // long is accepted.
        if (!(this.value != 16)) {
            Preconditions.fail("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override // ColorStyleSource
    public final float getAlpha() {
        return Color2.getAlpha(this.value);
    }

    @Override // ColorStyleSource
    public final long getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ColorStyleValue) {
                ColorStyleValue colorStyle = (ColorStyleValue) obj;
                long other = colorStyle.value;
                int marker = Color2.companionMarker;
                if (ColorEquality.isEqual(this.value, other)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int marker = Color2.companionMarker;
        return Long.hashCode(this.value);
    }

    @Override // ColorStyleSource
    public final Shader2 getShader() {
        // A solid color needs no shader, so this is null for every instance.
        return null;
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.join("ColorStyle(value=", Color2.colorToString(this.value), ")");
    }
}
