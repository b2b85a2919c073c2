/*
 * Returns one hard-coded HTTPS base address, the same string on every call.
 */
package unnamed;

public class EndpointConfig {

    public static String getTraceUrl() {
        return "https://mdp-usertrace-cn.heytapmobi.com";
    }

}
