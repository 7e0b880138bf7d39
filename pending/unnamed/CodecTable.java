/*
 * Holds a fixed table of static codec objects, each an ActivityHost or a PairSpec. Each is built
 * from one object of type Encoder or AlternateEncoder and one of type Tag or
 * TypedFunctionSwitchCases, both constructed with a byte argument. resolveOrFalse runs a Compose
 * Saver on a value and falls back to false. The static field initializers and static blocks run in
 * the order written when the class is first loaded, so moving a declaration changes the order in
 * which these objects are built.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

public abstract class CodecTable {
    static {
        new ActivityHost(new Encoder((byte) 13), new TypedFunctionSwitchCases((byte) 26), (byte) 26);
    }

    /**
     * Every ActivityHost here takes the byte 26 as its third argument; fields differ only in their
     * first two arguments.
     */
    public static final ActivityHost longConverter = new ActivityHost(new Encoder((byte) 20), new Tag((byte) 8), (byte) 26);
    public static final ActivityHost shortConverter = new ActivityHost(new AlternateEncoder((byte) 2), new Tag((byte) 20), (byte) 26);
    public static final ActivityHost floatConverter = new ActivityHost(new AlternateEncoder((byte) 9), new Tag((byte) 22), (byte) 26);
    public static final ActivityHost doubleConverter = new ActivityHost(new AlternateEncoder((byte) 11), new Tag((byte) 23), (byte) 26);
    public static final ActivityHost stringConverter = new ActivityHost(new Encoder((byte) 18), new Tag((byte) 5), (byte) 26);
    public static final ActivityHost charConverter = new ActivityHost(new Encoder((byte) 29), new Tag((byte) 16), (byte) 26);
    public static final ActivityHost booleanConverter = new ActivityHost(new AlternateEncoder((byte) 10), new Tag((byte) 24), (byte) 26);
    public static final ActivityHost byteConverter = new ActivityHost(new AlternateEncoder((byte) 12), new Tag((byte) 25), (byte) 26);
    public static final ActivityHost dateConverter = new ActivityHost(new AlternateEncoder((byte) 13), new TypedFunctionSwitchCases((byte) 25), (byte) 26);
    public static final ActivityHost listConverter = new ActivityHost(new Encoder((byte) 14), new TypedFunctionSwitchCases((byte) 27), (byte) 26);
    public static final ActivityHost mapConverter = new ActivityHost(new Encoder((byte) 15), new TypedFunctionSwitchCases((byte) 28), (byte) 26);
    public static final ActivityHost enumConverter = new ActivityHost(new Encoder((byte) 16), new TypedFunctionSwitchCases((byte) 29), (byte) 26);
    public static final ActivityHost arrayConverter = new ActivityHost(new Encoder((byte) 17), new Tag((byte) 0), (byte) 26);
    public static final ActivityHost objectConverter = new ActivityHost(new Encoder((byte) 19), new Tag((byte) 1), (byte) 26);

    static {
        new ActivityHost(new Encoder((byte) 21), new Tag((byte) 2), (byte) 26);
    }

    public static final ActivityHost pairCodecQ = new ActivityHost(new Encoder((byte) 22), new Tag((byte) 3), (byte) 26);
    /**
     * Unlike its neighbours, pairCodecR reuses the shared MainKind.DEFAULT and Handler3.DEFAULT
     * instances instead of constructing new ones.
     */
    public static final PairSpec pairCodecR = new PairSpec(MainKind.DEFAULT, Handler3.DEFAULT);
    /**
     * PairSpec fields take just the two objects, with no third byte.
     */
    public static final PairSpec pairCodecS = new PairSpec(new Encoder((byte) 23), new Tag((byte) 4));
    public static final PairSpec uriConverter = new PairSpec(new Encoder((byte) 24), new Tag((byte) 6));
    public static final PairSpec urlConverter = new PairSpec(new Encoder((byte) 25), new Tag((byte) 7));
    public static final ActivityHost vectorCodec = new ActivityHost(new Encoder((byte) 26), new Tag((byte) 9), (byte) 26);
    public static final ActivityHost widgetCodec = new ActivityHost(new Encoder((byte) 27), new Tag((byte) 10), (byte) 26);
    public static final PairSpec xmlCodec = new PairSpec(new Encoder((byte) 28), new Tag((byte) 11));
    public static final PairSpec yamlCodec = new PairSpec(new AlternateEncoder((byte) 0), new Tag((byte) 12));
    public static final PairSpec zipCodec = new PairSpec(new AlternateEncoder((byte) 1), new Tag((byte) 13));
    public static final ActivityHost aliasCodec = new ActivityHost(new AlternateEncoder((byte) 3), new Tag((byte) 14), (byte) 26);
    public static final ActivityHost bundleCodec = new ActivityHost(new AlternateEncoder((byte) 4), new Tag((byte) 15), (byte) 26);
    public static final ActivityHost cookieCodec = new ActivityHost(new AlternateEncoder((byte) 5), new Tag((byte) 17), (byte) 26);
    public static final PairSpec dataCodec = new PairSpec(new AlternateEncoder((byte) 6), new Tag((byte) 18));
    public static final PairSpec trailingPairCodec = new PairSpec(new AlternateEncoder((byte) 7), new Tag((byte) 19));
    public static final PairSpec finalPairCodec = new PairSpec(new AlternateEncoder((byte) 8), new Tag((byte) 21));

    /**
     * Saver.save returns either the saveable form of a value or null. Here both a null input and a
     * null result become Boolean false, so callers get an Object that is either the saved form or
     * false. A null object skips the saver entirely: resolveOrFalse(null, saver, scope) returns
     * false without calling save.
     */
    public static final Object resolveOrFalse(Object object, Saver decoder, SaverScope context) {
        if (object != null) {
            Object decoded = decoder.save(context, object);
            if (decoded != null) {
                return decoded;
            }
        }
        return false;
    }
}
