/*
 * Loads a native library by name: both load methods end in a new LibraryLoadTask, whose load call
 * receives the context, library name, version and an optional listener. The nested interfaces
 * declare contracts for logging, load results, library loading and installation.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public class ReLinker {

    public interface Logger {
        void log(String message);
    }

    public interface LoadListener {
        void success();

        void failure(Throwable t);
    }

    /**
     * Loads the named library.
     */
    public static void load(final Context context, final String libName) {
        // Passes null for both version and listener, so the caller gets no success or failure
        // report.
        loadWithListener(context, libName, null, null);
    }

    /**
     * Loads the named library; the listener, if any, is told of success or failure.
     */
    public static void loadWithListener(final Context context, final String library, final String version, final LoadListener listener) {
        // A new task is made for each call, so separate loads never share a task object.
        final LibraryLoadTask task = new LibraryLoadTask();
        task.load(context, library, version, listener);
    }

    public interface LibraryLoader {
        void loadLibrary(final String library);

        void setLibraryDir(final String libraryDir);

        String[] getSupportedAbis();

        String mapLibraryName(final String libraryName);

        String mapLibraryFileName(final String libName);
    }

    public interface LibraryInstaller {
        void install(final Context context, final String[] sourceDirs,
                     final String library, final File destination, final LibraryLoadTask task);
    }

}
