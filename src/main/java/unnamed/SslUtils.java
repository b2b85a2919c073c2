/*
 * Builds TLS pieces from platform defaults: the default hostname verifier, and an SSLSocketFactory
 * whose trust decisions go through SystemTrustManager. That wrapper forwards each check to the
 * first X509TrustManager that the default TrustManagerFactory yields for the system key store.
 * Each factory or trust manager call creates new objects, and setup failures surface as unchecked
 * exceptions.
 */
package unnamed;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtils {
    /**
     * 系统默认的主机名验证器。
     */
    public static HostnameVerifier createHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    /**
     * 使用系统默认信任库校验证书的 SSLSocketFactory。
     */
    public static SSLSocketFactory createSslSocketFactory() {
        try {
            // The protocol name passed to getInstance is decoded at call time, and an unsupported
            // name ends in the RuntimeException below.
            SSLContext context = SSLContext.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Passing null key managers leaves key selection to the provider, and each context is
            // seeded by a new SecureRandom.
            context.init(null, createTrustManagers(), new SecureRandom());
            return context.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 基于系统默认信任库的 X509TrustManager。
     */
    public static X509TrustManager createTrustManager() {
        return new SystemTrustManager();
    }

    public static TrustManager[] createTrustManagers() {
        return new TrustManager[] {createTrustManager()};
    }

    public static final class SystemTrustManager implements X509TrustManager {
        /**
         * The delegate is resolved once per SystemTrustManager instance, when it is constructed,
         * so a failure there propagates out of the constructor.
         */
        private final X509TrustManager delegate = findDefaultTrustManager();

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            delegate.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            delegate.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return delegate.getAcceptedIssuers();
        }

        private static X509TrustManager findDefaultTrustManager() {
            try {
                TrustManagerFactory factory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default trust store.
                factory.init((KeyStore) null);
                // The first X509TrustManager found is used; if the loop finds none, the
                // IllegalStateException after it is thrown.
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            throw new IllegalStateException("No default X509TrustManager available");
        }
    }
}
