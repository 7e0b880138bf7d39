package unnamed;

/**
 * Single abstract method, so a lambda can supply the resolver.
 */
public interface RequestResolver {
    ResolveResult resolve(ResolveRequest request);
}
