package unnamed;

/**
 * The value StateDefaults' second constructor takes and ignores (it always builds id 18). Nothing
 * else is known of it.
 */
public interface StateSeed {
}
