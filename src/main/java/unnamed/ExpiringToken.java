/*
 * Pairs a token with its expiry time in milliseconds and checks whether it can still be used for a
 * given guid.
 */
package unnamed;

public class ExpiringToken {
    public String token;
    public long timestamp;

    public ExpiringToken(String token, long timestamp) {
        this.token = token;
        this.timestamp = timestamp;
    }

    public boolean isValid(String guid) {
        boolean x = true;
        long current = System.currentTimeMillis();
        long timeToExpiry = this.timestamp - current;

        // Invalid when ten minutes (600000 ms) or less remain, or when expiry lies further from
        // now than the guid's duration plus ten minutes.
        if (timeToExpiry <= 600 * 1000 || Math.abs(this.timestamp - current) > (TokenUtils.getValidDuration(guid) + 600 * 1000L)) {
            x = false;
            DebugLog.log("invalid");
        }

        return x;
    }
}
