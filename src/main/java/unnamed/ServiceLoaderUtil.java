/*
 * Finds service providers in the manner of the standard service mechanism. It reads every
 * META-INF/services file for a type from the class loader, gathers the listed class names, and
 * instantiates each through its no-argument constructor. URLs of files already read are recorded
 * in a shared set and skipped on later calls.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

public class ServiceLoaderUtil {

    /**
     * Shared across all calls and never cleared, so a second call for the same type and loader
     * reads no files and returns an empty set.
     */
    public static final Set<String> loadedUrls = new HashSet<String>();

    public static <T> Set<T> loadServices(Class<T> clazz, ClassLoader classloader) {
        if (classloader == null) {
            // A null loader gives an empty, immutable set instead of falling back to another
            // loader.
            return Collections.emptySet();
        }
        Set<T> load = new HashSet<T>();

        String name = "META-INF/services/" + clazz.getName();
        Set<String> providerNames = new HashSet<String>();
        try {
            // An IOException here or while reading a file ends the scan, but the names gathered up
            // to that point are still instantiated below.
            Enumeration<URL> urls = classloader.getResources(name);
            while (urls.hasMoreElements()) {

                URL url = urls.nextElement();

                if (loadedUrls.contains(url.toString())) {
                    continue;
                }
                readServiceFile(url, providerNames);
                loadedUrls.add(url.toString());
            }

        } catch (IOException e) {
        }
        // A class that fails to load or instantiate is silently left out, and the rest are still
        // returned.
        for (String cn : providerNames) {
            try {
                Class<?> providerClass = classloader.loadClass(cn);
                T provider = (T) providerClass.newInstance();
                load.add(provider);
            } catch (Exception x) {
            }
        }

        return load;
    }

    /**
     * Reads the provider class names of a service configuration file,
     * skipping comments and blank lines.
     */
    public static void readServiceFile(URL url, Set<String> names) throws IOException {
        String utf8 = "utf-8";

        BufferedReader r = null;
        InputStream in = null;
        try {
            in = url.openStream();
            r = new BufferedReader(new InputStreamReader(in, utf8));
            while (true) {
                String ln = r.readLine();
                if (ln == null) {
                    break;
                }
                // Everything from '#' onward is a comment, so "a.B # impl" becomes "a.B" after
                // trimming, and lines that end up blank are skipped.
                int ci = ln.indexOf('#');
                if (ci >= 0) {
                    ln = ln.substring(0, ci);
                }
                ln = ln.trim();
                if (ln.length() != 0) {
                    names.add(ln);
                }
            }
        } finally {
            // Both are closed even when reading fails, the reader first.
            DigitWriter.closeQuietly(r);
            DigitWriter.closeQuietly(in);
        }
    }
}
