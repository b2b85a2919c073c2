/*
 * Holds app-wide string constants: six keys decoded by StringDecoder and a set of strings named as
 * URLs, each built by putting a ConfigStrings value in front of decoded text. Every field is
 * static and final except debugEnabled. So every string is computed once, in declaration order,
 * when the class is first initialized, and later changes in what ConfigStrings returns are not
 * seen by these fields. Callers read the values by plain field access, and nothing here sends a
 * request.
 */
package unnamed;

public class ApiEndpoints {

    /**
     * Each key is the result of StringDecoder.decode on its own pair of byte arrays, evaluated
     * once during class initialization.
     */
    public static final String keyA = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyC = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyD = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyF = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * This field is public, mutable and not final, so any code can change it at run time; it
     * starts false.
     */
    public static boolean debugEnabled = false;

    /**
     * This is the pattern used throughout: the primary host from ConfigStrings followed by one
     * decoded segment, with the host read once here at class load.
     */
    public static final String urlH = ConfigStrings.getPrimaryHost() + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String urlI = ConfigStrings.getPrimaryHost() + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String urlJ = ConfigStrings.getPrimaryHost() + StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Three decoded segments are appended to the host in the order shown, so reordering the terms
     * changes the resulting string.
     */
    public static final String urlK = ConfigStrings.getPrimaryHost()
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String urlL = ConfigStrings.getPrimaryHost()
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Unlike the others, these two take their prefix from ConfigStrings.getCachedSecretKey rather
     * than getPrimaryHost.
     */
    public static final String urlM = ConfigStrings.getCachedSecretKey() + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String urlN = ConfigStrings.getCachedSecretKey() + StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String urlO = ConfigStrings.getPrimaryHost() + StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String urlP = ConfigStrings.getPrimaryHost() + StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String urlQ = ConfigStrings.getPrimaryHost()
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String urlR = ConfigStrings.getPrimaryHost()
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String urlS = ConfigStrings.getPrimaryHost()
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * From here on, each named string follows the single-segment pattern of host plus one decoded
     * part.
     */
    public static final String baseUrl = ConfigStrings.getPrimaryHost() + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String streamUrl = ConfigStrings.getPrimaryHost() + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String uploadUrl = ConfigStrings.getPrimaryHost() + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String imageUrl = ConfigStrings.getPrimaryHost() + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String downloadUrl = ConfigStrings.getPrimaryHost() + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String shareUrl = ConfigStrings.getPrimaryHost() + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String settingsUrl = ConfigStrings.getPrimaryHost() + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String profileUrl = ConfigStrings.getPrimaryHost() + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String FEEDBACK_URL = ConfigStrings.getPrimaryHost() + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LOGIN_URL = ConfigStrings.getPrimaryHost() + StringDecoder.decode(new byte[]{}, new byte[]{});
}
