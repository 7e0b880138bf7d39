package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function whose Java implementations name their body apply (the film player's
 * RemoteKeyHandler, a key handler; PlayerActionFactory, a view-model factory); Kotlin callers
 * invoke it as any Function1.
 */
public interface SingleArgFunction extends Function1 {
    Object apply(Object argument);

    @Override
    default Object invoke(Object argument) {
        return apply(argument);
    }

    /** MediaUtils' name for the call. */
    default Object apply1(Object argument) {
        return apply(argument);
    }
}
