package unnamed;

/** The reader of an ad's operation items under the name the red packet ads use: {@link ResultParser}. */
public final class ResultHelper {
    public static final ResultParser.ResultHelper helper = ResultParser.ResultHelper;

    private ResultHelper() {
    }
}
