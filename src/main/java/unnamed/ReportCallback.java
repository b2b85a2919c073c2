package unnamed;

/** Whether an ad step report was recorded. */
public interface ReportCallback {
    void onSuccess();

    void onError();
}
