package unnamed;

/** An accepted reply: the account it belongs to and the signed activation payload. */
public record ServerResponse(String person, String payload, String signature) implements ServerReply {
}
