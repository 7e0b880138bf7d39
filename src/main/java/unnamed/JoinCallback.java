package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A one-argument function reference (receiver::name), picked by kind. 3: TitleNormalizer::utcMarkedIstShift
 * (EpgChannelMatcher's guide time shift). 5: PageResources::resource
 * (StateDefaults' sign-in page). 2: LiveStreamDataSource::onCall. The other files' kinds are added as cases by their owners.
 */
public final class JoinCallback extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public JoinCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /** Kind 2 for a live source: source::onCall, which keeps the call its connection makes. */
    public JoinCallback(Object source) {
        this(1, source, source.getClass(), "onCall", "onCall(Lokhttp3/Call;)V", 0, (byte) 2);
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 3:
                return ((TitleNormalizer) getBoundReceiver()).utcMarkedIstShift((String) argument);
            case 5:
                return PageResources.resource((String) argument);
            case 2:
                ((CallTaker) getBoundReceiver()).onCall((okhttp3.Call) argument);
                return kotlin.Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("JoinCallback kind " + kind + " is not written yet");
        }
    }
}
