/*
 * Narrows TaskListener's general callbacks to speed-aware ones. Each default override casts the
 * model or progress argument to the speed type and calls the matching abstract method, so
 * implementers write only the speed variants.
 */
package unnamed;

/** A {@link TaskListener} that hears the speed of a download as {@link SpeedAssist.SpeedModel} and {@link SpeedCalculator}. */
public interface DownloadListener extends TaskListener {
    void infoReady(DownloadTask2 task, BreakpointInfo info, boolean fromBreakpoint, SpeedAssist.SpeedModel model);

    void progressBlock(DownloadTask2 task, int blockIndex, long currentBlockOffset, SpeedCalculator blockSpeed);

    void progress(DownloadTask2 task, long currentOffset, SpeedCalculator taskSpeed);

    void blockEnd(DownloadTask2 task, int blockIndex, BlockInfo info, SpeedCalculator blockSpeed);

    void taskEnd(DownloadTask2 task, EndCause cause, Exception realCause, SpeedCalculator taskSpeed);

    @Override
    default void infoReady(DownloadTask2 task, BreakpointInfo info, boolean fromBreakpoint, ListenerAssist.Model model) {
        // The cast expects the model to be a SpeedAssist.SpeedModel; any other model type throws
        // ClassCastException here.
        infoReady(task, info, fromBreakpoint, (SpeedAssist.SpeedModel) model);
    }

    @Override
    default void progressBlock(DownloadTask2 task, int blockIndex, long increaseBytes, ProgressModel cause) {
        // The byte count is passed straight through as the block offset argument. The
        // ProgressModel must be a SpeedCalculator, or the cast throws.
        progressBlock(task, blockIndex, increaseBytes, (SpeedCalculator) cause);
    }

    @Override
    default void progress(DownloadTask2 task, long currentOffset, ProgressModel cause) {
        progress(task, currentOffset, (SpeedCalculator) cause);
    }

    @Override
    default void blockEnd(DownloadTask2 task, int blockIndex, BlockInfo info, ProgressModel cause) {
        blockEnd(task, blockIndex, info, (SpeedCalculator) cause);
    }

    @Override
    default void taskEnd(DownloadTask2 task, EndCause cause, Exception realCause, ProgressModel model) {
        taskEnd(task, cause, realCause, (SpeedCalculator) model);
    }
}
