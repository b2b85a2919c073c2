package unnamed;

import java.util.List;

/** The addresses that uploaded files got (empty when the upload failed). */
public interface UploadResultListener {
    void onResult(List<String> paths);
}
