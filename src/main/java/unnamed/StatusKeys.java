package unnamed;

/** What the app remembers about a permission the user refused. */
public enum StatusKeys {
    DENIED("denied"),
    NEVER_ASK("never_ask");

    private final String value;

    StatusKeys(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
