/*
 * Callbacks for a DownloadTask2: start, end with a cause and optional exception, retry with
 * breakpoint info and optional reason, and abort.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface DownloadListener2 {
    void taskStart(DownloadTask2 task);

    void taskEnd(DownloadTask2 task, EndCause cause, @Nullable Exception realCause);

    void taskRetry(@NonNull DownloadTask2 task, @NonNull BreakpointInfo blockInfo,
                   @Nullable DownloadFailureReason failureReason);

    void taskAborted(@NonNull DownloadTask2 task, @NonNull BreakpointInfo blockInfo);
}
