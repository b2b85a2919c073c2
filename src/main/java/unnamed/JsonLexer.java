/*
 * Declares the operations of a character-level JSON tokenizer. It can advance to the next token
 * and read the current token's value as text, numbers, bytes or enums. It can also scan typed
 * values that end at a given separator character, using a SymbolTable for symbols, field strings
 * and enums. It exposes the current and buffer positions with ways to set or reset them, plus
 * whitespace and comment skipping, end-of-input and null checks, integer feature flags, and a
 * locale and time zone.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.TimeZone;

public interface JsonLexer {
    void nextToken();

    String getStringValue();

    void close();

    float floatValue();

    long getLongValue();

    BigDecimal scanDecimal(char seperator);

    int getPosition();

    void skipComment();

    int scanIntChar(char seperator);

    void skipWhitespace();

    boolean isEndOfInput();

    TimeZone getTimeZone();

    char next();

    String scanSymbol(SymbolTable symbolTable);

    String getTextValue();

    boolean isNullValue();

    byte[] getBytesValue();

    void resetStringPosition();

    void scanNullToken();

    String getFormatString();

    void setPosition(int position);

    void setFeatureFlags(int features);

    boolean isEnabled(int feature);

    Enum<?> scanEnum(Class<?> type, SymbolTable symbolTable, char seperator);

    Number numberValue();

    void resetBuffer();

    boolean matchesType(TokenType _fresult_scan_type);

    Number scanNumber(boolean seperator);

    String scanStringByChar(char seperator);

    Locale getLocale();

    double scanDouble(char seperator);

    String getDateString();

    int getBufferPosition();

    int intValue();

    float scanFloat(char seperator);

    char getCurrentChar() ;

    String scanFieldStringByChar(SymbolTable _symbol_str, char seperator);

    int getCurrentIndex();

    BigDecimal decimalValue();

    boolean isSeparator(char ch);

    long scanLong(char seperator);

    String scanFieldString(SymbolTable symbolTable);
}
