/*
 * Optional hooks whose defaults return no payload, bind no events and return no metadata.
 */
package unnamed;

public interface PayloadSource {
    default byte[] getPayload() {
        return null;
    }

    default void bindEvents(EventBinder events) {

    }

    default Metadata fetchMetadata() {
        return null;
    }
}
