package unnamed;

/** The state of a download task. */
public class TaskStatusUtil {
    TaskStatusUtil() {
    }

    public enum Status {
        IDLE,
        RUNNING,
        COMPLETED,
        FAILED
    }

    /** COMPLETED when its file is there and the task is not running again; otherwise the task's own state. */
    public static Status getStatus(DownloadTask2 task) {
        Status status = task.getStatus();
        if (status == Status.IDLE && !task.isOverwrite() && task.getFile().isFile()) {
            return Status.COMPLETED;
        }
        return status;
    }

    public static boolean isDownloading(DownloadTask2 task) {
        return task.getStatus() == Status.RUNNING;
    }
}
