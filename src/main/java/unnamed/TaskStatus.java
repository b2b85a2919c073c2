package unnamed;

/** The state of a download task, as {@link TaskStatusUtil} tells it. */
public final class TaskStatus extends TaskStatusUtil {
    private TaskStatus() {
    }

    public static boolean isRunning(DownloadTask2 task) {
        return isDownloading(task);
    }
}
