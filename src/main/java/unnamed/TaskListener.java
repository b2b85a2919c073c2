/*
 * Callbacks for the steps of one DownloadTask2. Every call passes the task. The block steps
 * (connectStart, connectEnd, progressBlock, blockEnd) add the block's index. The connection steps
 * pass the request or response header fields as name-to-values lists.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/** Hears each step of a {@link DownloadTask2}. */
public interface TaskListener {
    void taskStart(DownloadTask2 task);

    void connectStart(DownloadTask2 task, int blockIndex, Map<String, List<String>> requestHeaderFields);

    void connectEnd(DownloadTask2 task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields);

    void infoReady(DownloadTask2 task, BreakpointInfo info, boolean fromBreakpoint, ListenerAssist.Model model);

    void progressBlock(DownloadTask2 task, int blockIndex, long increaseBytes, ProgressModel cause);

    void progress(DownloadTask2 task, long currentOffset, ProgressModel cause);

    void blockEnd(DownloadTask2 task, int blockIndex, BlockInfo info, ProgressModel cause);

    void taskEnd(DownloadTask2 task, EndCause cause, Exception realCause, ProgressModel model);
}
