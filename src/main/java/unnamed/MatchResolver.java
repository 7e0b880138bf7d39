/*
 * A suspend lambda that turns a match config, a wildcard flag and a set of pattern strings into a
 * list of MatchRule. A fourth Boolean argument is only checked for null. When the config is
 * disabled the result is empty. Otherwise each string that parses into three parts becomes a rule,
 * and a "*", "*" rule may be appended.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.Triple;
import kotlin.jvm.functions.Function5;
import kotlin.ResultKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class MatchResolver extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public MatchConfig config;
    public boolean includeWildcard;
    public Set patterns;

    public MatchResolver(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        MatchConfig matchConfig = (MatchConfig) obj;
        boolean wildcard = ((Boolean) obj2).booleanValue();
        Set set = (Set) obj3;
        ((Boolean) obj4).getClass();
        Continuation continuation = (Continuation) obj5;
        // Each call gets a fresh instance, so concurrent calls never share config, flag or
        // patterns.
        MatchResolver resolver = new MatchResolver(5, continuation);
        resolver.config = matchConfig;
        resolver.includeWildcard = wildcard;
        resolver.patterns = set;
        // invokeSuspend never suspends, so the list comes back directly.
        return resolver.invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        MatchConfig matchConfig = this.config;
        boolean wildcard = this.includeWildcard;
        Set set = this.patterns;
        ResultKt.throwOnFailure(obj);
        if (!matchConfig.enabled) {
            return DefaultValue.EMPTY_LIST;
        }
        ArrayList destination = new ArrayList();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            String it = (String) iterator.next();
            it.getClass();
            // Strings that do not parse give null and are skipped, so bad patterns drop silently
            // rather than fail.
            Triple triple = MediaUtils2.parseDelimitedPair(it);
            MatchRule orNull = triple != null ? new MatchRule((String) triple.getFirst(), (String) triple.getSecond(), (String) triple.getThird()) : null;
            if (orNull != null) {
                destination.add(orNull);
            }
        }
        // A catch-all rule is appended when requested.
        return CollectionUtils.plus(destination, Errors2.listOfNullable(wildcard ? new MatchRule("*", "*", "") : null));
    }
}
