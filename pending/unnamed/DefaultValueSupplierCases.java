package unnamed;

import kotlin.jvm.functions.Function0;
import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashSet;
import java.util.UUID;

import tv.marquee.player.MainActivity;

// DefaultValueSupplier cases 8, 9, 10, 13, 22, 24, 26 and 27 (with the constructor that fixes kind 27), moved unchanged: no file builds these kinds.
final class DefaultValueSupplierCases {
    public final byte kind;

    /**
     * The host argument is not read; this constructor only fixes kind 27.
     */
    DefaultValueSupplierCases(UnitDescriptorHost host) {
        this.kind = (byte) 27;
    }

    public final Object create() {
        Object stateHolder;
        switch (this.kind) {
            case 8:
                stateHolder = SearchHelpers.createStateHolder(ProviderKind.PROVIDER);
                break;
            case 9:
                stateHolder = new w52(0, 0);
                break;
            case 10:
                stateHolder = new w52(0, 0);
                break;
            case 13:
                stateHolder = new f82(0, 0);
                break;
            case 22:
                ResourceKey key = ResourceDefaults.KEY;
                stateHolder = DefaultResource.INSTANCE;
                break;
            case 24:
                stateHolder = EmptyHolder.INSTANCE;
                break;
            case 26:
                StateSaver saver = MainActivity.stateSaver;
                stateHolder = new HashSet<>();
                break;
            case 27:
                // Descriptor for kotlin.Unit
                ObjectKind structureKind = ObjectKind.INSTANCE;
                TypeDescriptor[] typeParameters = new TypeDescriptor[0];
                SimpleDescriptor descriptor = null;
                if (!StringChecks.isBlank("kotlin.Unit")) {
                    if (structureKind != ClassKind.INSTANCE) {
                        DescriptorBuilder descriptorBuilder = new DescriptorBuilder("kotlin.Unit");
                        descriptor = new SimpleDescriptor("kotlin.Unit", structureKind, descriptorBuilder.elements.size(), ArrayConversions.toList(typeParameters), descriptorBuilder);
                    } else {
                        ArgumentChecks.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                } else {
                    ArgumentChecks.fail("Blank serial names are prohibited");
                }
                stateHolder = descriptor;
                break;
            default:
                stateHolder = null;
                break;
        }
        return stateHolder;
    }
}
