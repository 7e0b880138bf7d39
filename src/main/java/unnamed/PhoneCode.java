/*
 * Builds a short-lived sign-in code from a client id, a confirm token, a four-digit pin and a
 * 32-byte private key, then opens the sealed replies that servers send back for it. The
 * constructor validates sizes and digits, derives the public key by a constant-time comb
 * multiplication over a shared base point table (built once under a lock), caps the server list at
 * six and fixes a 180-second deadline. verify is the per-call entry point: it checks lock and
 * expiry, unseals and authenticates the call, then matches the token for the given mode.
 * recordFailure, release and hasSession keep per-key counters and session state; remainingSeconds
 * reports the time left.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

/**
 * A four-digit pin code with its key pair and the server list it was generated for.
 */
public final class PhoneCode {
    /**
     * Any non-null value makes verify return ResultLocked; hasSession reads it under lock.
     */
    public SignInOutcome session;
    /** Set once a call has been accepted. */
    public boolean resolved;
    /** Wrong pins seen in pin mode. */
    public int failedAttempts;
    /**
     * Not read or written by the code shown here.
     */
    public int startCount;
    /**
     * Decremented by release under lock.
     */
    public int openCount;
    /**
     * Must be exactly 16 bytes, and is kept with its Base64 form in encodedClientId.
     */
    public final byte[] clientId;
    /**
     * Must be exactly 16 bytes; in confirm mode (mode ordinal 0) a call's token must equal it in
     * constant time.
     */
    public final byte[] confirmToken;
    /** Exactly 4 decimal digits. */
    public final String pinCode;
    /** The 32-byte private key of the code's key pair. */
    public final byte[] secretKey;
    /**
     * Each provide() returns a Number read as a long; the deadline arithmetic treats it as
     * nanoseconds.
     */
    public final ValueProvider clock;
    /**
     * Base64 text built with Base64Codecs.ENCODER once the input checks pass.
     */
    public final String encodedClientId;
    public final String encodedConfirmToken;
    /** The public half of the code's key pair. */
    public final byte[] publicKeyBytes;
    /** At most six servers from the list given at creation. */
    public final List entries;
    /** Clock time after which the code no longer resolves. */
    public final long deadline;
    /** The pin's bytes in a 16-byte block, compared against the token in pin mode. */
    public final byte[] pinKey;
    /**
     * Guards session in hasSession and openCount and useCounts in release.
     */
    public final Object lock;
    /**
     * Per-key counts; release lowers a key's count and drops the key at zero.
     */
    public final HashMap useCounts;
    public final HashMap cache;
    /**
     * Per-key count of rejected calls, raised by recordFailure.
     */
    public final HashMap failureCounts;

    /**
     * Each failed check calls a fail method that throws, so no field after the first few is set on
     * bad input. The order matters: sizes and digits are checked before any key work starts.
     */
    public PhoneCode(byte[] clientId, byte[] confirmToken, String pinCode, byte[] secretKey, ArrayList arrayList, ValueProvider clock) {
        this.clientId = clientId;
        this.confirmToken = confirmToken;
        this.pinCode = pinCode;
        this.secretKey = secretKey;
        this.clock = clock;
        if (clientId.length != 16 || confirmToken.length != 16 || secretKey.length != 32) {
            // fail() always throws.
            ArgumentErrors.fail("Wrong sizes for a code.");
            throw null;
        }
        if (pinCode.length() != 4) {
            ArgumentErrors.fail("The number is 4 digits.");
            throw null;
        }
        // The range check accepts only '0' through '9', since ':' is the character right after
        // '9'; "12a4" fails here even though its length is 4.
        for (int i = 0; i < pinCode.length(); i++) {
            char charAt = pinCode.charAt(i);
            if ('0' > charAt || charAt >= ':') {
                ArgumentErrors.fail("The number is 4 digits.");
                throw null;
            }
        }
        Base64.Encoder encoder = Base64Codecs.ENCODER;
        this.encodedClientId = encoder.encodeToString(this.clientId);
        this.encodedConfirmToken = encoder.encodeToString(this.confirmToken);

        // Public key: clamp the private key and multiply the curve's base point by it.
        byte[] privateKey = this.secretKey;
        // Receives the encoded public key; resultY and resultZ below hold the Montgomery numerator
        // and denominator at the end.
        byte[] publicKey = new byte[32];
        ByteArrays.checkArray(privateKey);
        ByteArrays.checkArray(publicKey);
        int[] resultY = new int[10];
        int[] resultZ = new int[10];
        ByteArrays.checkArray(privateKey);
        byte[] clamped = new byte[32];
        System.arraycopy(privateKey, 0, clamped, 0, 32);
        // Clears the low three bits, clears bit 255 and sets bit 254, so every accepted key gives
        // a scalar of the same bit length that is a multiple of eight.
        clamped[0] &= 0xf8;
        clamped[31] = (byte) ((clamped[31] &= 0x7f) | 0x40);
        AccumulatorPoint accumulator = new AccumulatorPoint();
        Object precompLock = EdwardsPrecomp.LOCK;
        // The lock makes concurrent first constructions build the shared tables only once; later
        // callers find baseTable non-null and skip the whole block.
        synchronized (precompLock) {
            // The shared base point tables are built once, on first use.
            if (EdwardsPrecomp.baseTable == null) {
                // Layout of the 96 points: 0–15 hold odd multiples of the first constant point,
                // 16–31 hold odd multiples of the second, and 32–95 hold eight comb blocks of
                // eight entries each.
                ExtendedPoint[] points = new ExtendedPoint[96];
                FieldScratch scratch = new FieldScratch();
                scratch.first = new int[10];
                scratch.second = new int[10];
                int[] baseX = new int[10];
                int[] baseY = new int[10];
                int[] baseXConst = EdwardsPrecomp.BASE_X;
                Field25519.copy(0, 0, baseXConst, baseX);
                int[] baseYConst = EdwardsPrecomp.BASE_Y;
                Field25519.copy(0, 0, baseYConst, baseY);
                ExtendedPoint base = new ExtendedPoint((byte) 3);
                Field25519.copy(0, 0, baseX, (int[]) base.x);
                Field25519.copy(0, 0, baseY, (int[]) base.y);
                Field25519.setOne((int[]) base.z);
                Field25519.mul(baseX, baseY, (int[]) base.t);
                points[0] = base;
                ExtendedPoint twiceBase = new ExtendedPoint((byte) 3);
                EdwardsPrecomp.pointAdd(base, base, twiceBase, scratch);
                // Each step adds twice the base to the previous entry, so points[i] is (2i+1)
                // times the base: points[1] is 3B and points[15] is 31B.
                for (int i = 1; i < 16; i++) {
                    ExtendedPoint next = new ExtendedPoint((byte) 3);
                    EdwardsPrecomp.pointAdd(points[i - 1], twiceBase, next, scratch);
                    points[i] = next;
                }
                int[] base128X = new int[10];
                int[] base128Y = new int[10];
                Field25519.copy(0, 0, EdwardsPrecomp.BASE128_X, base128X);
                Field25519.copy(0, 0, EdwardsPrecomp.BASE128_Y, base128Y);
                ExtendedPoint base128 = new ExtendedPoint((byte) 3);
                Field25519.copy(0, 0, base128X, (int[]) base128.x);
                Field25519.copy(0, 0, base128Y, (int[]) base128.y);
                Field25519.setOne((int[]) base128.z);
                Field25519.mul(base128X, base128Y, (int[]) base128.t);
                points[16] = base128;
                ExtendedPoint twiceBase128 = new ExtendedPoint((byte) 3);
                EdwardsPrecomp.pointAdd(base128, base128, twiceBase128, scratch);
                for (int i = 1; i < 16; i++) {
                    ExtendedPoint next = new ExtendedPoint((byte) 3);
                    EdwardsPrecomp.pointAdd(points[i + 15], twiceBase128, next, scratch);
                    points[16 + i] = next;
                }
                // The walker doubles its way up from the base; each comb block sums four points
                // ("teeth") taken along that chain.
                AccumulatorPoint walker = new AccumulatorPoint();
                Field25519.copy(0, 0, baseXConst, (int[]) walker.x);
                Field25519.copy(0, 0, baseYConst, (int[]) walker.y);
                Field25519.setOne((int[]) walker.z);
                Field25519.copy(0, 0, (int[]) walker.x, (int[]) walker.u);
                Field25519.copy(0, 0, (int[]) walker.y, (int[]) walker.v);
                ExtendedPoint[] doublings = new ExtendedPoint[4];
                for (int i = 0; i < 4; i++) {
                    doublings[i] = new ExtendedPoint((byte) 3);
                }
                ExtendedPoint temp = new ExtendedPoint((byte) 3);
                int index = 32;
                for (int block = 0; block < 8; block++) {
                    ExtendedPoint sum = new ExtendedPoint((byte) 3);
                    for (int tooth = 0; tooth < 4; tooth++) {
                        if (tooth == 0) {
                            EdwardsPrecomp.toExtended(walker, sum);
                        } else {
                            EdwardsPrecomp.toExtended(walker, temp);
                            EdwardsPrecomp.pointAdd(sum, temp, sum, scratch);
                        }
                        EdwardsPrecomp.pointDouble(walker);
                        EdwardsPrecomp.toExtended(walker, doublings[tooth]);
                        // After each tooth the walker is doubled once, then seven more times,
                        // giving a spacing of eight doublings. At block 7, tooth 3 (7+3 = 10) the
                        // extra doublings are skipped because no later tooth needs them.
                        if (block + tooth != 10) {
                            for (int k = 1; k < 8; k++) {
                                EdwardsPrecomp.pointDouble(walker);
                            }
                        }
                    }
                    // Negating x and t negates an Edwards point, so each block's first entry is
                    // minus the sum of its four teeth.
                    int[] sumX = (int[]) sum.x;
                    for (int k = 0; k < 10; k++) {
                        sumX[k] = -sumX[k];
                    }
                    int[] sumT = (int[]) sum.t;
                    for (int k = 0; k < 10; k++) {
                        sumT[k] = -sumT[k];
                    }
                    points[index] = sum;
                    index++;
                    // Each pass adds one tooth's doubling to the entries built so far, so the
                    // block holds all sign combinations of its teeth. The passes add 1, 2 and 4
                    // entries, which with the first gives 8 entries per block and 64 for all eight
                    // blocks.
                    for (int tooth = 0; tooth < 3; tooth++) {
                        int size = 1 << tooth;
                        int k = 0;
                        while (k < size) {
                            ExtendedPoint next = points[index] = new ExtendedPoint((byte) 3);
                            EdwardsPrecomp.pointAdd(points[index - size], doublings[tooth], next, scratch);
                            k++;
                            index++;
                        }
                    }
                }
                // The loops below multiply x and y by z as left by invertZs, then store y−x, y+x
                // and x·y·CURVE_D4, the form the mixed addition reads.
                EdwardsPrecomp.invertZs(points);
                EdwardsPrecomp.baseWnafTable = new PrecomputedPoint[16];
                for (int i = 0; i < 16; i++) {
                    ExtendedPoint point = points[i];
                    PrecomputedPoint precomputed = new PrecomputedPoint();
                    int[] x = (int[]) point.x;
                    Field25519.mul(x, (int[]) point.z, x);
                    int[] y = (int[]) point.y;
                    Field25519.mul(y, (int[]) point.z, y);
                    Field25519.addSub((int[]) point.y, (int[]) point.x, (int[]) precomputed.yPlusX, (int[]) precomputed.yMinusX);
                    Field25519.mul((int[]) point.x, (int[]) point.y, (int[]) precomputed.xyd);
                    int[] xyd = (int[]) precomputed.xyd;
                    Field25519.mul(xyd, EdwardsPrecomp.CURVE_D4, xyd);
                    Field25519.normalize((int[]) precomputed.yMinusX);
                    Field25519.normalize((int[]) precomputed.yPlusX);
                    Field25519.normalize((int[]) precomputed.xyd);
                    EdwardsPrecomp.baseWnafTable[i] = precomputed;
                }
                EdwardsPrecomp.base128WnafTable = new PrecomputedPoint[16];
                for (int i = 0; i < 16; i++) {
                    ExtendedPoint point = points[16 + i];
                    PrecomputedPoint precomputed = new PrecomputedPoint();
                    int[] x = (int[]) point.x;
                    Field25519.mul(x, (int[]) point.z, x);
                    int[] y = (int[]) point.y;
                    Field25519.mul(y, (int[]) point.z, y);
                    Field25519.addSub((int[]) point.y, (int[]) point.x, (int[]) precomputed.yPlusX, (int[]) precomputed.yMinusX);
                    Field25519.mul((int[]) point.x, (int[]) point.y, (int[]) precomputed.xyd);
                    int[] xyd = (int[]) precomputed.xyd;
                    Field25519.mul(xyd, EdwardsPrecomp.CURVE_D4, xyd);
                    Field25519.normalize((int[]) precomputed.yMinusX);
                    Field25519.normalize((int[]) precomputed.yPlusX);
                    Field25519.normalize((int[]) precomputed.xyd);
                    EdwardsPrecomp.base128WnafTable[i] = precomputed;
                }
                // 64 entries × 3 field elements × 10 limbs = 1920 ints, stored per entry as
                // yMinusX, yPlusX and xyd at offsets 0, 10 and 20.
                EdwardsPrecomp.baseTable = new int[1920];
                int[] yMinusX = new int[10];
                int[] yPlusX = new int[10];
                int[] xyd = new int[10];
                int offset = 0;
                for (int i = 32; i < 96; i++) {
                    ExtendedPoint point = points[i];
                    int[] x = (int[]) point.x;
                    Field25519.mul(x, (int[]) point.z, x);
                    int[] y = (int[]) point.y;
                    Field25519.mul(y, (int[]) point.z, y);
                    Field25519.addSub((int[]) point.y, (int[]) point.x, yPlusX, yMinusX);
                    Field25519.mul((int[]) point.x, (int[]) point.y, xyd);
                    Field25519.mul(xyd, EdwardsPrecomp.CURVE_D4, xyd);
                    Field25519.normalize(yMinusX);
                    Field25519.normalize(yPlusX);
                    Field25519.normalize(xyd);
                    Field25519.copy(0, offset, yMinusX, EdwardsPrecomp.baseTable);
                    Field25519.copy(0, offset + 10, yPlusX, EdwardsPrecomp.baseTable);
                    Field25519.copy(0, offset + 20, xyd, EdwardsPrecomp.baseTable);
                    offset += 30;
                }
            }
        }
        // Reads the clamped key as eight little-endian 32-bit words; word 0 holds bytes 0–3.
        int[] scalar = new int[8];
        for (int i = 0; i < 8; i++) {
            int offset = i * 4;
            int low = clamped[offset] & 0xff | (clamped[offset + 1] & 0xff) << 8 | (clamped[offset + 2] & 0xff) << 16;
            scalar[i] = clamped[offset + 3] << 24 | low;
        }
        // Recode the scalar: make it odd by adding the order if needed, shift it right by one bit
        // and interleave its bits.
        int evenFlag = ~scalar[0];
        int[] order = Field25519.ORDER;
        // The mask is all ones only when the scalar is even, so only then is the order added. The
        // order is odd, so the sum is always odd.
        long mask = -(evenFlag & 1) & 0xffffffffL;
        long carry = 0L;
        for (int i = 0; i < 8; i++) {
            long sum = (scalar[i] & 0xffffffffL) + (order[i] & mask) + carry;
            scalar[i] = (int) sum;
            carry = sum >>> 32;
        }
        // Walks from the top word down, moving each word's low bit into the top of the word below
        // it; a 1 is shifted into the very top bit.
        int previous = 1;
        int word = 8;
        while (--word >= 0) {
            int current = scalar[word];
            scalar[word] = previous << 31 | current >>> 1;
            previous = current;
        }
        for (int i = 0; i < 8; i++) {
            // Rearranges the bits within each word so that each 4-bit digit read below gathers the
            // bits that one comb block needs.
            scalar[i] = BitOps.permuteStep(BitOps.permuteStep(BitOps.permuteStep(BitOps.permuteStep(scalar[i], 11141290, 7), 52428, 14), 15728880, 4), 65280, 8);
        }
        int[] tableYMinusX = new int[10];
        int[] tableYPlusX = new int[10];
        int[] tableXyd = new int[10];
        int[] product = new int[10];
        // The accumulator starts as the neutral point (0, 1) with z = 1; u and v start at 0 and 1
        // so that their product, the t coordinate, is 0.
        int[] accumulatorX = (int[]) accumulator.x;
        for (int i = 0; i < 10; i++) {
            accumulatorX[i] = 0;
        }
        Field25519.setOne((int[]) accumulator.y);
        Field25519.setOne((int[]) accumulator.z);
        int[] accumulatorU = (int[]) accumulator.u;
        for (int i = 0; i < 10; i++) {
            accumulatorU[i] = 0;
        }
        Field25519.setOne((int[]) accumulator.v);
        // Eight rounds with shift 28, 24, …, 0. Each round adds one table entry per block and is
        // followed by a doubling, except after the last round, so there are seven doublings in
        // all.
        int shift = 28;
        int previousSign = 0;
        while (true) {
            int block = 0;
            while (block < 8) {
                int digit = scalar[block] >>> shift;
                // Bit 3 of the digit is its sign and the low three bits pick the entry; a set sign
                // flips those bits. For example, 0b1010 gives sign 1 and entry ~0b1010 & 7 = 5,
                // while 0b0011 gives sign 0 and entry 3.
                int sign = digit >>> 3 & 1;
                int tableOffset = block * 240;
                int absDigit = (-sign ^ digit) & 7;
                // Constant-time lookup of the table entry for this digit.
                for (int k = 0; k < 8; k++) {
                    // The condition is −1 only when k equals absDigit (0 − 1 shifts to −1) and 0
                    // otherwise, so exactly one entry is copied, yet all eight are read whatever
                    // the digit.
                    int condition = (k ^ absDigit) - 1 >> 31;
                    Field25519.conditionalMove(condition, tableOffset, EdwardsPrecomp.baseTable, tableYMinusX);
                    Field25519.conditionalMove(condition, tableOffset + 10, EdwardsPrecomp.baseTable, tableYPlusX);
                    Field25519.conditionalMove(condition, tableOffset + 20, EdwardsPrecomp.baseTable, tableXyd);
                    tableOffset += 30;
                }
                // The entry itself is never negated. Instead the accumulator is negated whenever
                // the sign changes from the previous digit, because adding P to −A and negating
                // later equals A − P.
                int negate = previousSign ^ sign;
                Field25519.conditionalNegate(negate, (int[]) accumulator.x);
                Field25519.conditionalNegate(negate, (int[]) accumulator.u);
                int[] x = (int[]) accumulator.x;
                int[] y = (int[]) accumulator.y;
                int[] u = (int[]) accumulator.u;
                int[] v = (int[]) accumulator.v;
                // Mixed addition of the accumulator with the chosen entry; t is kept split as u·v,
                // and the new u and v are written by the addSub.
                Field25519.addSub(y, x, y, x);
                Field25519.mul(x, tableYMinusX, x);
                Field25519.mul(y, tableYPlusX, y);
                Field25519.mul(u, v, product);
                Field25519.mul(product, tableXyd, product);
                Field25519.addSub(y, x, v, u);
                int[] z = (int[]) accumulator.z;
                Field25519.addSub(z, product, y, x);
                Field25519.mul(x, y, z);
                Field25519.mul(x, u, (int[]) accumulator.x);
                Field25519.mul(y, v, y);
                block++;
                previousSign = sign;
            }
            shift -= 4;
            if (shift < 0) {
                break;
            }
            EdwardsPrecomp.pointDouble(accumulator);
        }
        // Undoes the last pending negation, so the result carries the correct overall sign.
        Field25519.conditionalNegate(previousSign, (int[]) accumulator.x);
        Field25519.conditionalNegate(previousSign, (int[]) accumulator.u);
        // The result must lie on the curve.
        int[] check = new int[10];
        int[] xSquared = new int[10];
        int[] ySquared = new int[10];
        int[] zSquared = new int[10];
        Field25519.square((int[]) accumulator.x, xSquared);
        Field25519.square((int[]) accumulator.y, ySquared);
        Field25519.square((int[]) accumulator.z, zSquared);
        Field25519.mul(xSquared, ySquared, check);
        Field25519.sub(xSquared, ySquared, xSquared);
        Field25519.mul(xSquared, zSquared, xSquared);
        Field25519.square(zSquared, zSquared);
        Field25519.mul(check, EdwardsPrecomp.CURVE_D, check);
        Field25519.add(check, zSquared, check);
        Field25519.add(check, xSquared, check);
        Field25519.normalize(check);
        Field25519.normalize(ySquared);
        Field25519.normalize(zSquared);
        if ((Field25519.isZero(check) & ~Field25519.isZero(ySquared) & ~Field25519.isZero(zSquared)) == 0) {
            // invalidPoint() always throws.
            KeyErrors.invalidPoint();
            throw null;
        }
        // Montgomery u = (z + y) / (z - y).
        Field25519.copy(0, 0, (int[]) accumulator.y, resultY);
        Field25519.copy(0, 0, (int[]) accumulator.z, resultZ);
        Field25519.addSub(resultZ, resultY, resultY, resultZ);
        Field25519.invert(resultZ, resultZ);
        Field25519.mul(resultY, resultZ, resultY);
        Field25519.normalize(resultY);
        // Writes the normalized field element into 32 bytes in two halves: limbs from 0 into bytes
        // from 0, then limbs from 5 into bytes from 16.
        Field25519.encode128(0, 0, publicKey, resultY);
        Field25519.encode128(5, 16, publicKey, resultY);
        this.publicKeyBytes = publicKey;
        // Keeps at most the first six servers; verify resolves server indexes 1–6 against this
        // list.
        this.entries = CollectionUtils.toList(CollectionUtils.take(arrayList, 6));
        // The clock counts nanoseconds: codes expire 180 seconds after creation.
        this.deadline = ((Number) this.clock.provide()).longValue() + 180000000000L;
        // The pin's bytes are copied into a zeroed 16-byte block, so a token must match both the
        // digits and the zero padding.
        byte[] pinBlock = new byte[16];
        byte[] bytes = this.pinCode.getBytes(TextCharsets.DEFAULT);
        ArrayUtil.copyInto(0, 0, 14, bytes, pinBlock);
        this.pinKey = pinBlock;
        this.lock = new Object();
        this.useCounts = new HashMap<>();
        this.cache = new HashMap<>();
        this.failureCounts = new HashMap<>();
    }

    /**
     * An absent key counts as 0, so the first failure stores 1.
     */
    public final void recordFailure(String key) {
        HashMap failureCounts = this.failureCounts;
        Integer count = (Integer) failureCounts.get(key);
        int value;
        if (count != null) {
            value = count;
        } else {
            value = 0;
        }
        value++;
        failureCounts.put(key, value);
    }

    /**
     * True once a session has been handed out.
     */
    public final boolean hasSession() {
        boolean hasSession;
        synchronized (this.lock) {
            hasSession = this.session != null;
        }
        return hasSession;
    }

    /**
     * Length of a sealed call: a version byte, the sender's 32-byte key, a 24-byte nonce, the
     * 16-byte tag and the body.
     */
    private static final int fixupCipherLengthSalsa = 1097;

    /**
     * Opens and checks one call from a listening server.
     *
     * The call is sealed against the code's public key and opened with a Salsa stream cipher and
     * Poly1305 under the shared key. In confirm mode the call must echo the confirm token; in pin
     * mode it must echo the pin, and five wrong pins block the code.
     */
    public final LoginResult verify(ItemKind mode, byte[] data, String key) {
        // Any of three conditions locks the code for good: a session was handed out, a call was
        // already accepted, or five wrong pins were seen.
        if (this.session == null && !this.resolved && this.failedAttempts < 5) {
            // Comparing the difference with zero, rather than comparing the times directly, keeps
            // the test right even if the nanosecond counter wraps.
            if (((Number) this.clock.provide()).longValue() - this.deadline >= 0L) {
                return ResultTimeout.INSTANCE;
            }
            // A call must be exactly 1097 bytes with version byte 1: the key is bytes 1–32, the
            // nonce bytes 33–56, and the rest is a 1040-byte block of a 16-byte tag followed by a
            // 1024-byte body.
            if (data.length == fixupCipherLengthSalsa && data[0] == 1) {
                byte[] cipherText = ArrayUtil.copyOfRange(data, 57, 1097);
                byte[] nonce = ArrayUtil.copyOfRange(data, 33, 57);
                byte[] senderKey = ArrayUtil.copyOfRange(data, 1, 33);
                byte[] plainText = null;
                if (cipherText.length >= 16 && nonce.length == 24 && senderKey.length == 32) {
                    byte[] sharedSecret = new byte[32];
                    byte[] boxKey;
                    try {
                        // If the key agreement fails, boxKey stays null and the call ends as
                        // pending. The shared secret is wiped in the finally block even when an
                        // exception is thrown.
                        if (ConstantTime.calculateAgreement(this.secretKey, senderKey, sharedSecret)) {
                            boxKey = SalsaStreamEngine.deriveKey(sharedSecret, new byte[16]);
                        } else {
                            boxKey = null;
                        }
                    } finally {
                        Arrays.fill(sharedSecret, 0, 32, (byte) 0);
                    }
                    if (boxKey != null) {
                        SalsaStreamEngine engine = new SalsaStreamEngine();
                        engine.index = 0;
                        engine.engineState = new int[16];
                        engine.workingState = new int[16];
                        engine.keyStream = new byte[64];
                        engine.initialised = false;
                        engine.rounds = 20;
                        Poly1305Mac mac = new Poly1305Mac();
                        byte[] macKey = new byte[32];
                        byte[] tag = new byte[16];
                        try {
                            ByteHolder holder = new ByteHolder(boxKey);
                            try {
                                engine.init(new FieldScratch(holder, nonce));
                            } finally {
                                byte[] held = (byte[]) holder.bytes;
                                Arrays.fill(held, 0, held.length, (byte) 0);
                            }
                            // The first 32 keystream bytes become the Poly1305 key. This must
                            // happen before the body is decrypted, because the body's keystream
                            // has to start right after them.
                            engine.processBytes(0, 32, new byte[32], macKey);
                            ByteHolder holder2 = new ByteHolder(macKey);
                            try {
                                mac.init(holder2);
                            } finally {
                                byte[] held = (byte[]) holder2.bytes;
                                Arrays.fill(held, 0, held.length, (byte) 0);
                            }
                            int length = cipherText.length - 16;
                            int done = 0;
                            // Feeds the 1024 body bytes into the MAC buffer 16 at a time,
                            // processing a full buffer only when more data follows. Here 63 blocks
                            // are processed in the loop and the last one is left for doFinal.
                            while (length > done) {
                                int bufferOffset = mac.bufferOffset;
                                if (bufferOffset == 16) {
                                    mac.processBlock();
                                    mac.bufferOffset = 0;
                                    bufferOffset = 0;
                                }
                                int min = Math.min(length - done, 16 - bufferOffset);
                                System.arraycopy(cipherText, done + 16, mac.buffer, mac.bufferOffset, min);
                                done += min;
                                mac.bufferOffset += min;
                            }
                            mac.doFinal(tag);
                            if (cipherText.length - 16 < 0) {
                                throw new IndexOutOfBoundsException("'bOff' value invalid for specified length");
                            }
                            // ORs the XOR of all 16 tag bytes and decides only at the end, so the
                            // comparison takes the same time wherever a mismatch lies.
                            int difference = 0;
                            for (int i = 0; i < 16; i++) {
                                difference |= tag[i] ^ cipherText[i];
                            }
                            if (difference == 0) {
                                int bodyLength = cipherText.length - 16;
                                plainText = new byte[bodyLength];
                                // Decrypts only after the tag matches; on a mismatch plainText
                                // stays null and the call is recorded as a failure.
                                engine.processBytes(16, bodyLength, cipherText, plainText);
                            }
                        } finally {
                            SalsaStreamEngine.clear(engine, mac);
                            Arrays.fill(boxKey, 0, boxKey.length, (byte) 0);
                            Arrays.fill(macKey, 0, 32, (byte) 0);
                            Arrays.fill(tag, 0, 16, (byte) 0);
                        }
                    }
                }
                if (plainText == null) {
                    recordFailure(key);
                    return ResultPending.INSTANCE;
                }
                Packet packet;
                try {
                    packet = Packet.parse(plainText);
                } finally {
                    // The decrypted bytes are zeroed once parsed, whether or not parsing succeeds.
                    Arrays.fill(plainText, 0, plainText.length, (byte) 0);
                }
                if (packet == null) {
                    recordFailure(key);
                    return ResultPending.INSTANCE;
                }
                byte[] token = (byte[]) packet.token;
                try {
                    int index = packet.serverIndex;
                    int ordinal = mode.ordinal();
                    // Ordinal 0 compares the token with confirmToken and ordinal 1 with pinKey;
                    // any other mode throws.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new UnsupportedModeException();
                        }
                        if (!ByteArrays.constantTimeEquals(token, this.pinKey)) {
                            // A wrong pin raises failedAttempts and not the per-key failure count;
                            // the fifth wrong pin returns ResultBlocked, and from then on verify
                            // returns ResultLocked.
                            return ++this.failedAttempts >= 5 ? ResultBlocked.INSTANCE : ResultRejected.INSTANCE;
                        }
                    } else if (!ByteArrays.constantTimeEquals(token, this.confirmToken)) {
                        recordFailure(key);
                        return ResultPending.INSTANCE;
                    }
                    String server;
                    // Index 0 takes the server named in the packet, and 1–6 pick from entries. An
                    // index past the list (for example 4 when only three servers were given)
                    // counts as a failure and leaves the code pending.
                    if (index == 0) {
                        server = (String) packet.server;
                    } else {
                        if (1 > index || index > this.entries.size()) {
                            recordFailure(key);
                            return ResultPending.INSTANCE;
                        }
                        server = ((ServerEntry) this.entries.get(index - 1)).address;
                    }
                    // Marks the code resolved, so every later call to verify returns ResultLocked.
                    this.resolved = true;
                    return new ResultSuccess(new Credentials(server, (String) packet.label, (String) packet.payload));
                } finally {
                    Arrays.fill(token, 0, token.length, (byte) 0);
                }
            }
            // Calls with the wrong length or version byte end here and count as a failure for the
            // key.
            recordFailure(key);
            return ResultPending.INSTANCE;
        }
        return ResultLocked.INSTANCE;
    }

    /**
     * A missing key counts as 1, so its count drops to 0 and the key is removed. A count of 3
     * becomes 2, and a count of 1 removes the key.
     */
    public final void release(String key) {
        synchronized (this.lock) {
            this.openCount--;
            Integer count = (Integer) this.useCounts.get(key);
            int value;
            if (count != null) {
                value = count;
            } else {
                value = 1;
            }
            int remaining = value - 1;
            HashMap useCounts = this.useCounts;
            if (remaining <= 0) {
                useCounts.remove(key);
            } else {
                useCounts.put(key, remaining);
            }
        }
    }

    /**
     * Rounds up to whole seconds: 1 ns left gives 1, 1.5 s gives (1 500 000 000 + 999 999 999) / 1
     * 000 000 000 = 2, and the code returns 0 once the deadline has passed.
     */
    public final int remainingSeconds() {
        long now = ((Number) this.clock.provide()).longValue();
        long remain = this.deadline - now;
        if (remain <= 0L) {
            return 0;
        }
        return (int) ((remain + 999999999L) / 1000000000L);
    }

    @Override
    public final String toString() {
        // Returns a fixed name, so no key or pin material ends up in logs.
        return "PhoneCode";
    }
}
