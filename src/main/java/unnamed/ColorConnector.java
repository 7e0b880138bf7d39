package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import java.lang.invoke.MethodHandle;

/**
 * Converts packed colours from one colour space to another (Compose's colour-space Connector,
 * reached through the served Color.convert).
 */
public final class ColorConnector {
    private static final MethodHandle CONVERT =
            Mangled.find("androidx.compose.ui.graphics.Color", "convert", long.class, ColorSpace.class);
    public final ColorSpace source;
    public final ColorSpace destination;

    public ColorConnector(ColorSpace source, ColorSpace destination) {
        this.source = source;
        this.destination = destination;
    }

    /** The packed colour (in source's space) in the destination space. */
    public long convert(long color) {
        return (Long) Mangled.invoke(CONVERT, color, destination);
    }
}
