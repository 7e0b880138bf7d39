package unnamed;

/** A reply of the activation server to a join, leave or check request. */
public interface ServerReply {
}
