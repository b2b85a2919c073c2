package unnamed;

/** The names a JSON lexer has met, kept once each. */
public class SymbolTable {
}
