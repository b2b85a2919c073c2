/*
 * Wraps a DownloadTask2 and turns its listener events into calls on a simpler DownloadCallback.
 * Building a task, either directly or through TaskBuilder, runs initTask, which picks the target
 * directory and file name and builds the underlying task. If the URL is empty or the context is
 * null, task stays null and the null-checked methods return early or report false. start reports
 * an already completed task at once; otherwise it enqueues a listener that records the total
 * length and passes on start, progress and end. pause cancels the task, and attachListener
 * enqueues it again with the saved listener.
 */
package com.dravato.weather.tools.down;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

import unnamed.BlockInfo;
import unnamed.BreakpointInfo;
import unnamed.DownloadCallback;
import unnamed.DownloadListener;
import unnamed.DownloadTask2;
import unnamed.EndCause;
import unnamed.SpeedAssist;
import unnamed.SpeedCalculator;
import unnamed.StringDecoder;
import unnamed.TaskStatus;

public class DownloadTask {
    /**
     * Null until initTask gets a non-empty URL and a context.
     */
    public DownloadTask2 task = null;
    /**
     * The last listener created by start, kept so that attachListener can reuse it.
     */
    public DownloadListener taskListener = null;
    /**
     * Stored by initTask, but start passes events to its own callback parameter, not to this
     * field.
     */
    public DownloadCallback listener = null;
    /**
     * Prefers the external cache directory and falls back to the internal cache when
     * getExternalCacheDir returns null, as it does when external storage is unavailable.
     */
    public static File getDefaultDir(Context context) {
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir == null) {
            return context.getCacheDir();
        } else {
            return externalCacheDir;
        }
    }

    /**
     * Cancelling makes taskEnd report CANCELED, which reaches the callback as onCanceled.
     */
    public void pause() {
        if(task == null) return;
        this.task.cancel();
    }

    public boolean isCompleted() {
        if(task == null) return false;
        return TaskStatus.getStatus(this.task) == TaskStatus.Status.COMPLETED;
    }

    public void start(DownloadCallback callback){
        if(task == null) return;
        // A completed task is not enqueued again: the callback gets taskStart and then
        // onFinished(true) right away, on the calling thread.
        if(TaskStatus.getStatus(task) == TaskStatus.Status.COMPLETED) {
            if(callback != null){
                callback.taskStart();
                callback.onFinished(true);
            }
            return;
        }
        DownloadListener taskListener = new DownloadListener() {
            // Stays 0 until infoReady runs, so any progress reported before that carries a total
            // of 0.
            long totalLength = 0;

            @Override
            public void taskStart(DownloadTask2 task) {
                if(callback != null) callback.taskStart();
            }

            @Override
            public void connectStart(DownloadTask2 task, int blockIndex,
                                     Map<String, List<String>> requestHeaderFields) {
            }

            @Override
            public void connectEnd(DownloadTask2 task, int blockIndex, int responseCode,
                                   Map<String, List<String>> responseHeaderFields) {
            }

            @Override
            public void infoReady(DownloadTask2 task, BreakpointInfo info, boolean fromBreakpoint,
                                  SpeedAssist.SpeedModel model) {
                totalLength = info.getTotalLength();
            }

            @Override
            public void progressBlock(DownloadTask2 task, int blockIndex, long currentBlockOffset,
                                      SpeedCalculator blockSpeed) {
            }

            @Override
            public void progress(DownloadTask2 task, long currentOffset, SpeedCalculator taskSpeed) {
                if(callback != null) callback.progress(currentOffset, totalLength);
            }

            @Override
            public void blockEnd(DownloadTask2 task, int blockIndex, BlockInfo info, SpeedCalculator blockSpeed) {
            }

            @Override
            public void taskEnd(DownloadTask2 task, EndCause cause,
                                Exception realCause, SpeedCalculator taskSpeed) {
                if(callback == null) return;
                // A null cause reports nothing.
                if(cause == null) return;
                // COMPLETED maps to onFinished(true), CANCELED to onCanceled, and every other
                // cause to onFinished(false).
                if(cause == EndCause.COMPLETED) {
                    callback.onFinished(true);
                } else if(cause == EndCause.CANCELED) {
                    callback.onCanceled();
                } else {
                    callback.onFinished(false);
                }
            }
        };
        this.taskListener = taskListener;
        task.enqueue(taskListener);

    }
    /**
     * Precondition: initTask must have built a task, since task is dereferenced here without a
     * check.
     */
    public String getFilePath() {
        return task.getFile().getPath();
    }

    public boolean isDownloading() {
        if(this.task == null) return false;
        return TaskStatus.isRunning(this.task);
    }

    /**
     * Enqueues the task again with the listener from the last start call; it does nothing if start
     * never created one.
     */
    public void attachListener() {
        if(this.task == null) return;
        if(this.taskListener != null){
            this.task.enqueue(this.taskListener);
        }
    }

    public DownloadTask(Context context, String url, String path, String fileName, boolean overwrite, DownloadCallback listener){
        initTask(context, url, path, fileName, overwrite, listener);
    }
    public static class TaskBuilder {
        public final Context context;
        public final String url;
        public String path;
        public String fileName;
        public boolean overwrite = false;
        public DownloadCallback listener;

        public TaskBuilder(Context context, String url) {
            this.url = url;
            this.context = context;
        }

        public TaskBuilder setFileName(String fileName){
            this.fileName = fileName;
            return this;
        }

        public DownloadTask build(){
            return new DownloadTask(context, url, path, fileName, overwrite, listener);
        }
    }
    /**
     * Returns with task left null on an empty URI or a null context; an empty path selects the
     * default cache directory.
     */
    public final void initTask(Context context, String uri, String path, String fileName, boolean overwrite, DownloadCallback listener) {
        this.listener = listener;
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        if (context == null) return;

        File dir = null;
        if (TextUtils.isEmpty(path)) {
            dir = getDefaultDir(context);
        } else {
            dir = new File(path);
        }
        // 未指定文件名时从链接末尾截取，截取不到则用时间戳命名
        if (TextUtils.isEmpty(fileName)) {
            int pos = uri.lastIndexOf(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // substring starts at the index of the match, so the name keeps the matched text at
            // its front.
            fileName = uri.substring(pos);
            if (TextUtils.isEmpty(fileName)) {
                // Falls back to the current time in milliseconds with a fixed suffix added.
                fileName = System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        // Progress callbacks fire at most every 16 ms and off the UI thread, so DownloadCallback
        // methods run on a background thread and must not touch views directly.
        task = new DownloadTask2.Builder(uri,dir).setFilename(fileName).setCallbackInterval(16).setCallbackOnUiThread(false).setOverwrite(overwrite).build();
    }
}
