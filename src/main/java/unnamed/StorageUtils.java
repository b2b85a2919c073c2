/*
 * Chooses a cache directory. When the external storage state matches a decoded value, it uses the
 * app's external cache, or a folder built from the storage root and package name if that is null.
 * Otherwise it uses the internal cache directory.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageUtils {

    public static final String decodedText = StringCodec.decode(new byte[]{}, new byte[]{});

    public static File getCacheDirectory(Context context) {
        if (Environment.getExternalStorageState().equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            File appCacheDir = context.getExternalCacheDir();
            if (appCacheDir == null) {
                // The root and package name are joined without a separator, so /storage/emulated/0
                // and com.example give /storage/emulated/0com.example.
                appCacheDir = new File(getExternalStoragePath(context));
                ensureDirectory(appCacheDir);
            }
            return appCacheDir;
        }
        return context.getCacheDir();
    }

    public static String getExternalStoragePath(Context context) {
        String externalStoragePath = context.getPackageName();
        externalStoragePath = Environment.getExternalStorageDirectory().getPath() + externalStoragePath;
        return externalStoragePath;
    }

    public static File ensureDirectory(File dir) {
        if (!dir.exists()) {
            // The mkdirs result is ignored, so the returned File may still not exist.
            dir.mkdirs();
        }
        return dir;
    }

}
