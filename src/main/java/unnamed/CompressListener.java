package unnamed;

import java.io.File;

/** The compressor's progress for one image. */
public interface CompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable error);
}
