package unnamed;

/** The default reaction of an upload callback to a failure: it is logged. */
public final class UploadCallbacks {
    private UploadCallbacks() {
    }

    public static void notifyFailure(UploadCallback callback, String message) {
        Logger2.log("Upload", "upload failed: " + message);
    }
}
