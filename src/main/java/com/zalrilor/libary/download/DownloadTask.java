/*
 * Wraps one DownloadTask2 for a URL. Building it, directly or through TaskBuilder, picks the
 * target directory and a plain file name and then creates the underlying task with 16 connections,
 * with overwrite set by the caller. download enqueues the task with a TaskListener that keeps the
 * total length from infoReady and turns library events into DownloadCallback's taskStart,
 * progress(current, total) and onResult. The status methods ask TaskStatusUtil and throw
 * RuntimeException when task is null.
 */
package com.zalrilor.libary.download;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

import unnamed.BlockInfo;
import unnamed.BreakpointInfo;
import unnamed.DownloadCallback;
import unnamed.DownloadTask2;
import unnamed.EndCause;
import unnamed.ListenerAssist;
import unnamed.ProgressModel;
import unnamed.TaskListener;
import unnamed.TaskStatusUtil;

/**
 * 文件下载
 * 构造器模式
 */
public class DownloadTask {

    public DownloadCallback listener;

    public DownloadTask(Context context, String url, String apkDir, String fileName, boolean deleteExistFile, DownloadCallback callback) {
        initTask(context, url, apkDir, fileName, deleteExistFile, callback);
    }

    public DownloadTask2 task;

    /**
     * 文件是否下载完毕
     */
    public boolean isCompleted() {
        if (task == null) {
            throw new RuntimeException("task is null");
        }
        return TaskStatusUtil.getStatus(task) == TaskStatusUtil.Status.COMPLETED;
    }

    public boolean isFileDownloaded() {
        if (task == null) {
            throw new RuntimeException("task is null");
        }
        // Returns TaskStatusUtil.isDownloading; TsDownIntentService checks this before
        // isCompleted.
        return TaskStatusUtil.isDownloading(task);
    }

    /**
     * 开始下载
     */
    public void download(DownloadCallback callback) {
        if (task == null) {
            throw new RuntimeException("task is null");
        }

        // A finished task is not enqueued again: the callback gets taskStart and then
        // onResult(true) right away, in the same order a real download uses.
        if (TaskStatusUtil.getStatus(task) == TaskStatusUtil.Status.COMPLETED) {
            if (callback != null) {
                callback.taskStart();
                callback.onResult(true);
            }
            return;
        }

        task.enqueue(new TaskListener() {
            // Starts at 0 and is set in infoReady, and each progress report passes whatever value
            // it holds at that moment.
            public long totalLength;
            @Override
            public void taskStart(DownloadTask2 task) {
                if (callback != null) {
                    callback.taskStart();
                }
            }

            // 被复写
            @Override
            public void connectStart(DownloadTask2 task, int blockIndex, Map<String, List<String>> requestHeaderFields) {

            }

            // 被复写
            @Override
            public void connectEnd(DownloadTask2 task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {

            }

            // 需要获取totalLength
            @Override
            public void infoReady(DownloadTask2 task, BreakpointInfo info, boolean fromBreakpoint, ListenerAssist.Model model) {
                totalLength = info.getTotalLength();
            }

            // 被复写
            @Override
            public void progressBlock(DownloadTask2 task, int blockIndex, long increaseBytes, ProgressModel cause) {

            }

            @Override
            public void progress(DownloadTask2 task, long currentOffset, ProgressModel cause) {
                if (callback != null) {
                    callback.progress(currentOffset, totalLength);
                }
            }

            // 被复写
            @Override
            public void blockEnd(DownloadTask2 task, int blockIndex, BlockInfo info, ProgressModel cause) {

            }

            @Override
            public void taskEnd(DownloadTask2 task, EndCause cause, Exception realCause, ProgressModel model) {
                if (callback != null) {
                    // Only EndCause.COMPLETED counts as success, and any other cause, null
                    // included, reports false.
                    if (cause != null && cause == EndCause.COMPLETED) {
                        callback.onResult(true);
                    } else {
                        callback.onResult(false);
                    }
                }
            }

        });
    }

    public String getFilePath() {
        return task.getFile().getPath();
    }

    public static File getDownloadDir(Context context) {
        File file = null;
        // Uses the external cache directory, and falls back to the internal cache when
        // getExternalCacheDir returns null because external storage is unavailable.
        File tempFile = context.getExternalCacheDir();
        if (tempFile == null) {
            file = context.getCacheDir();
        } else {
            file = tempFile;
        }
        return file;
    }

    public final void initTask(Context context, String url, String apkDir, String fileName, boolean deleteExistFile, DownloadCallback callback) {
        this.listener = callback;

        if (TextUtils.isEmpty(url)) {
            throw new RuntimeException("url is null");
        }

        File downloadFile = null;
        if (TextUtils.isEmpty(apkDir)) {
            downloadFile = getDownloadDir(context);
        } else {
            downloadFile = new File(apkDir);
        }
        if (TextUtils.isEmpty(fileName)) {
            fileName = url.substring(url.lastIndexOf("/"));
            if (TextUtils.isEmpty(fileName)) {
                fileName = System.currentTimeMillis() + ".apk";
            }
        }
        // Keeps only the last path part, so "a/b.apk" becomes "b.apk". An empty name, ".", ".." or
        // "/" becomes "<current millis>.apk".
        fileName = toPlainFileName(fileName);

        // Overwriting an existing file follows deleteExistFile, and the file is placed in
        // downloadFile under the cleaned name.
        task = new DownloadTask2.Builder(url, downloadFile)
                .setFilename(fileName)
                .setConnectionCount(16)
                .setAutoCallback(false)
                .setOverwrite(deleteExistFile)
                .build();
    }

    private static String toPlainFileName(String name) {
        String plainName = new File(name).getName();
        if (TextUtils.isEmpty(plainName) || ".".equals(plainName) || "..".equals(plainName)) {
            return System.currentTimeMillis() + ".apk";
        }
        return plainName;
    }

    public static class TaskBuilder {
        public final Context context;
        // 初始化必须参数，通过构造器传递
        public final String url;

        /**
         * These public fields have no setters. If left unset, build passes an empty directory (so
         * the cache directory is used), no overwrite and a null callback.
         */
        public String directory;

        public boolean overwrite = false;

        public String fileName;

        public DownloadCallback listener;

        public TaskBuilder(final Context context, String url) {
            this.url = url;
            this.context = context;
        }

        public TaskBuilder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public DownloadTask build() {
            return new DownloadTask(context, url, directory, fileName, overwrite, listener);
        }
    }

}
