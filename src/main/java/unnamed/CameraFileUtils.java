package unnamed;

import java.io.File;

/** A new file for the camera to write a photo into. */
public final class CameraFileUtils {
    private CameraFileUtils() {
    }

    public static File createImageFile() {
        return CameraFileHelper.createTempFile();
    }
}
