package unnamed;

import java.util.List;

/** The addresses the uploaded files got, or the failure. */
public interface FileUploadCallback {
    void onUploaded(List<String> urls);

    default void onFailed(String msg) {
    }
}
