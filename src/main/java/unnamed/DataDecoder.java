package unnamed;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/** Text a web page hands over URL-encoded, made plain again. */
public final class DataDecoder {
    private DataDecoder() {
    }

    public static String decode(String text) {
        if (text == null) {
            return null;
        }
        try {
            return URLDecoder.decode(text, StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            return text;
        }
    }
}
