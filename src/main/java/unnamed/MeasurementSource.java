/*
 * Supplies bounds, count, length, density, ratio and items looked up by index and slot.
 */
package unnamed;

public interface MeasurementSource {
    TableSize getBounds();

    int getCount();

    float getDensity();

    Object getItem(int index, Slot slot);

    int getLength();

    float getRatio();
}
