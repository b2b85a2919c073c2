package unnamed;

/** Why a download ended. */
public enum EndCause {
    COMPLETED,
    ERROR,
    CANCELED
}
