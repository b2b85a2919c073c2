package unnamed;

/** Told where an uploaded file ended up, or why the upload failed. */
public interface UploadCallback {
    void onComplete(String localPath);

    void onFailure(String message);
}
