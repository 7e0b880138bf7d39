/*
 * Immutable pair of float coordinates with value equality; latitudes outside -90..90 and
 * longitudes outside -180..180 are rejected at construction.
 */
package unnamed;

public final class LatLng implements PayloadSource {

    public final float latitude;

    public final float longitude;

    public LatLng(float latitude, float longitude) {
        Assertions.checkArgument("Invalid latitude or longitude", latitude >= -90.0f && latitude <= 90.0f && longitude >= -180.0f && longitude <= 180.0f);
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LatLng.class != obj.getClass()) {
            return false;
        }
        LatLng latLng = (LatLng) obj;
        // NaN cannot reach this comparison, because every range check on NaN is false, so equality
        // here is reflexive.
        return this.latitude == latLng.latitude && this.longitude == latLng.longitude;
    }

    @Override
    public final int hashCode() {
        // The hash starts from 17 * 31 = 527 and then applies the usual 31 multiplier.
        return ((Float.valueOf(this.latitude).hashCode() + 527) * 31) + Float.valueOf(this.longitude).hashCode();
    }

    @Override
    public final String toString() {
        return "xyz: latitude=" + this.latitude + ", longitude=" + this.longitude;
    }
}
