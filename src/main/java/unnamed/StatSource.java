package unnamed;

/** The page the current start reports its statistics from. */
public final class StatSource {
    public static String source = "";

    private StatSource() {
    }
}
