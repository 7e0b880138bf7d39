// Stand-in for the device-id listener media3 registers on API 34 (the media engine is a device
// here, see ExoPlayerAdapter).
package unnamed;

import java.util.function.IntConsumer;

public interface DeviceIdListener extends IntConsumer {
}
