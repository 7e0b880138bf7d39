/*
 * Packs two suspend bodies behind one kind byte. invoke casts the scope, calls create for a fresh
 * instance with the same kind and target, and runs that instance's invokeSuspend with Unit; the
 * scope itself is not kept. Kind 2 copies the server list from a State and draws random bytes, a
 * four-character code and a clamped 32-byte private key into a PhoneCode. Kind 3 starts a
 * PhoneSignInServer listening and turns any throw into a notice and a ListenFailed finish. Every
 * other kind throws IllegalStateException in invoke, create and invokeSuspend.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Six suspend bodies in one class. kind picks the body and the target's type, and create must map
 * each kind back to the same kind.
 * Kinds 2 (make the phone code from the known servers) and 3 (start the phone sign-in server) are
 * the ones the app builds (PairingJoins); 0, 1, 4 and 5 wait in pending/unnamed/SuspendLambdaImplCases.java.
 */
public final class SuspendLambdaImpl extends SuspendLambda implements Function2<Object, Object, Object> {

    public final byte kind;

    public final Object target;

    @Override
    public final Object invoke(Object input, Object continuation) {
        byte kind = this.kind;
        Unit done = Unit.INSTANCE;
        switch (kind) {
            case 2:
                CoroutineScope scope2 = (CoroutineScope) input;
                return ((SuspendLambdaImpl) create(scope2, (Continuation) continuation)).invokeSuspend(done);
            case 3:
                CoroutineScope scope3 = (CoroutineScope) input;
                return ((SuspendLambdaImpl) create(scope3, (Continuation) continuation)).invokeSuspend(done);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    public SuspendLambdaImpl(byte kind, Continuation continuation, Object target) {
        // Arity 2 matches the two arguments that invoke takes.
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 2:
                return new SuspendLambdaImpl((byte)2, continuation, (State) target);
            case 3:
                return new SuspendLambdaImpl((byte)3, continuation, (PhoneSignInServer) target);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        switch (kind) {
            case 2: {
                // Each body passes the resumed result to checkResult before it reads the target.
                ResultChecksKt.checkResult(result);
                State serversState = (State) this.target;

                Iterable servers = (List) serversState.getValue();
                // Pre-sizes the copy from the server list, with 10 given as the default size.
                int capacity = CollectionSize.sizeOrDefault(servers, 10);

                ArrayList entries = new ArrayList<>(capacity);

                // Each record is copied into a new ServerEntry, so the code keeps its own entries
                // rather than the state's objects.
                for (ServerEntry record : (Iterable<ServerEntry>) servers) {
                    String name = record.name;
                    String address = record.address;

                    entries.add(new ServerEntry(name, address));
                }

                SecureRandom rng = new SecureRandom();
                CodeClock nanoTime = CodeClock.NANO_TIME;
                byte[] randomBytes = new byte[16];
                rng.nextBytes(randomBytes);
                byte[] secretBytes = new byte[16];
                rng.nextBytes(secretBytes);
                // nextInt(10000) yields 0 to 9999, and the result is padded so every value fills
                // four characters.
                String codeDigits = TextUtil.padStart(4, String.valueOf(rng.nextInt(10000)));
                byte[] privateRaw = new byte[32];
                rng.nextBytes(privateRaw);
                // Clamp the private key bytes.
                privateRaw[0] &= (byte) 0xF8;
                // Together with the line above, this clears the low three bits of the first byte
                // and the top bit of the last byte, then sets bit 6 of the last byte. For example,
                // a last byte of 0x85 becomes 0x05 and then 0x45.
                privateRaw[31] &= (byte) 0x7F;
                privateRaw[31] |= (byte) 0x40;
                return new PhoneCode(randomBytes, secretBytes, codeDigits, privateRaw, entries, nanoTime);
            }
            case 3: {
                ResultChecksKt.checkResult(result);

                PhoneSignInServer server = (PhoneSignInServer) this.target;

                try {
                    // The result of startListening becomes the body's result.
                    return server.startListening();
                } catch (Throwable cause) {
                    // Catching Throwable routes errors as well as exceptions here. The notifier
                    // gets a message naming the exception class, finish records ListenFailed, and
                    // the body yields null.
                    server.notifier.invoke("Phone sign-in: could not listen (" + cause.getClass().getSimpleName() + ")");
                    server.finish(ListenFailed.INSTANCE);
                    return null;
                }
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
