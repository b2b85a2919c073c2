package unnamed;

/** What the user did with a permission dialog, as kept in PrefsStore. */
public enum PermissionKeys {
    ACCEPTED("accepted"), DISMISSED("dismissed");

    private final String value;

    PermissionKeys(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
