package unnamed;

/** Why a download could not be resumed. */
public enum xs1 {
}
