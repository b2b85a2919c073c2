package unnamed;

import android.content.Context;

import com.dravato.main.app.QjMainApp;

import java.io.File;
import java.io.IOException;

/** A new file in the app's picture folder for the camera to write a photo into; null when it can't be made. */
public final class CameraFileHelper {
    private CameraFileHelper() {
    }

    public static File createTempFile() {
        Context context = QjMainApp.getContext();
        if (context == null) {
            return null;
        }
        File dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        try {
            dir.mkdirs();
            return File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", dir);
        } catch (IOException e) {
            return null;
        }
    }
}
