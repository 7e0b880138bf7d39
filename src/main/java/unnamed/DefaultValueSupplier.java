/*
 * Produces a default value chosen by a byte kind fixed at construction, and serves as a
 * zero-argument factory. Most kinds wrap false, true, null, "live" or an empty string in a
 * SearchHelpers state holder. The others return a random UUID, a fixed tag string, a solid color
 * brush, a main-thread Handler, a random hex string, null or Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashSet;
import java.util.UUID;


public final class DefaultValueSupplier implements Function0 {
    public final byte kind;

    public DefaultValueSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object stateHolder;
        // Kinds 3, 5 and 18 give a different random value on every call.
        switch (this.kind) {
            case 0:
                stateHolder = SearchHelpers.createStateHolder(Boolean.FALSE);
                break;
            case 1:
                stateHolder = SearchHelpers.createStateHolder(Boolean.FALSE);
                break;
            case 2:
                stateHolder = SearchHelpers.createStateHolder(Boolean.FALSE);
                break;
            case 3:
                stateHolder = UUID.randomUUID();
                break;
            case 4:
                stateHolder = "DEFAULT_TEST_TAG";
                break;
            case 5:
                stateHolder = UUID.randomUUID();
                break;
            case 6:
                // The brush color comes from a fixed packed integer passed through
                // MathUtils.toColor.
                stateHolder = CategoryFilterPartsKt.SolidColorBrush(MathUtils.toColor(1308617531));
                break;
            case 7:
                stateHolder = SearchHelpers.createStateHolder(null);
                break;
            case 11:
                stateHolder = SearchHelpers.createStateHolder(Boolean.FALSE);
                break;
            case 12:
                stateHolder = SearchHelpers.createStateHolder(null);
                break;
            case 14:
                stateHolder = SearchHelpers.createStateHolder(Boolean.TRUE);
                break;
            case 15:
                stateHolder = SearchHelpers.createStateHolder("live");
                break;
            case 16:
                stateHolder = Unit.INSTANCE;
                break;
            case 17:
                // Kinds 17 and 25 return null itself, not a state holder holding null as kinds 7,
                // 12 and 19 do.
                stateHolder = null;
                break;
            case 18:
                // Random 16-byte value written as hex
                SecureRandom secureRandom = new SecureRandom();
                // A new SecureRandom is created on each call and fills all 16 bytes.
                byte[] randomBytes = new byte[16];
                secureRandom.nextBytes(randomBytes);
                StringBuilder builder = new StringBuilder();
                builder.append((CharSequence) "");
                int count = 0;
                for (byte b : randomBytes) {
                    // count marks the first byte so that the separator is appended only between
                    // bytes.
                    if (++count > 1) {
                        builder.append((CharSequence) "");
                    }
                    // %02x on a Byte prints it unsigned as two lowercase digits: 5 becomes 05 and
                    // -1 becomes ff.
                    String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
                    builder.append((CharSequence) format);
                }
                builder.append((CharSequence) "");
                stateHolder = builder.toString();
                break;
            case 19:
                stateHolder = SearchHelpers.createStateHolder(null);
                break;
            case 20:
                stateHolder = new Handler(Looper.getMainLooper());
                break;
            case 21:
                stateHolder = SearchHelpers.createStateHolder("live");
                break;
            case 23:
                stateHolder = SearchHelpers.createStateHolder("");
                break;
            case 25:
                stateHolder = null;
                break;
            // Kinds with no case, such as 8, 13, 22 or any negative value, return Unit.INSTANCE,
            // the same as kind 16.
            default:
                stateHolder = Unit.INSTANCE;
                break;
        }
        return stateHolder;
    }
}
