/*
 * Checks TLS hostnames by handing them to the platform's default verifier.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class TrustAllHostnameVerifier implements HostnameVerifier {

    // Delegates to the platform's default hostname check
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // A null hostname is rejected at once, without calling the default verifier.
        return hostname != null && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
