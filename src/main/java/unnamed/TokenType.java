package unnamed;

/** A kind of JSON token. */
public enum TokenType {
}
