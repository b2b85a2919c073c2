/*
 * Downloads an object from OSS storage with resume support, and fetches object metadata. Results
 * reach callers on the main thread. downloadSpeech2 asks for the byte range that starts at the
 * size already saved. It appends the stream to an intermediate file whose path comes from the
 * local path, the remote last-modified time and the file name, then renames that file to localPath
 * + fileName. obtainFileInfo2 sends a HEAD request and hands the reply to ObjectMetaCallback. The
 * companion holds the lazily built single instance and a main-looper Handler; post uses that
 * Handler, and this class and ObjectMetaCallback both call it to switch threads.
 */
package unnamed

import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.jalriria.osstoken.bean.OsOssBean
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat

class AudioOssManager private constructor() {
    /**
     * Formats the remote last-modified time into a string that is one input to the intermediate
     * file path.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * curSaveFileSize is the count of bytes already saved locally. A value of 0 starts a fresh
     * download and clears any existing intermediate file; a larger value resumes from that offset.
     */
    fun downloadSpeech2(
        oSS: OssClient,
        ossBean: OsOssBean,
        objectKey: String,
        curSaveFileSize: Long,
        localPath: String,
        fileName: String, callback: DownloadCallback2?
    ) {
        Logger.log(TAG, "$TAG->objectKey: $objectKey,->curSaveFileSize: $curSaveFileSize,->localPath: $localPath,->fileName: $fileName")
        // ossBean.path is passed as the first request argument, alongside the object key.
        val get = GetObjectRequest(ossBean.path, objectKey)
        // 断点下载进度回调
        get.setProgressListener2(ProgressListener(curSaveFileSize, callback))

        // 断点续传设置：从已保存的位置开始，-1 表示获取后续所有内容
        get.setRange(ByteRange(curSaveFileSize, -1))

        // Every result, success or failure, reaches the caller's callback through post, so the
        // callback runs on the main looper.
        oSS.getObjectAsync(get, object : OssCallback<GetObjectRequest, GetObjectResult> {
            override fun onSuccess2(request: GetObjectRequest?, result: GetObjectResult) {
                val inputStream = result.inputStream
                // contentLength covers only this ranged response, so the saved size is added back.
                // For example, 3000 bytes saved plus a 7000-byte response gives 10000; the sum is
                // only logged.
                val totalFileSize = result.contentLength + curSaveFileSize
                val remoteLastModifiedDate = dateFormat.format(result.metadata.lastModified)
                Log.d(
                    TAG,
                    "$TAG->downloadSpeech()->remoteLastModifiedDate: $remoteLastModifiedDate"
                )
                Logger.log(TAG, "$TAG->totalFileSize---$totalFileSize")
                var fos: FileOutputStream? = null
                try {

                    Logger.log(TAG, "$TAG->start---")
                    var len = 0
                    // Copy buffer of 8192 bytes.
                    val bytes = ByteArray(1024 * 8)

                    val fileDirs = File(localPath)
                    if (!fileDirs.exists()) {
                        fileDirs.mkdirs()
                    }

                    // Bytes go to this intermediate path rather than straight to the final name.
                    val filePathMd5 = FilePathUtils.getFilePathMd5(
                        localPath,
                        remoteLastModifiedDate,
                        fileName
                    )
                    Logger.log(
                        TAG,
                        "$TAG---->>>onSuccess()->localPath:$localPath,fileName:$fileName,filePathMd5:$filePathMd5"
                    )
                    val file = File(filePathMd5)
                    //文件不存在
                    if (!file.exists()) {
                        Logger.log(
                            TAG,
                            "$TAG---->>>onSuccess()->要下载的文件不存在，创建新文件：$filePathMd5"
                        )
                        file.createNewFile()
                    } else { //文件存在
                        Logger.log(TAG, "$TAG---->>>onSuccess()->要下载的文件：$filePathMd5")
                        // When resuming, the partial file is kept so the new bytes extend it. When
                        // starting from 0, old content is removed so it cannot sit in front of the
                        // freshly downloaded bytes.
                        if (curSaveFileSize == 0L) {
                            Logger.log(
                                TAG,
                                "$TAG---->>>onSuccess()->要下载的文件：${filePathMd5}已经存在，从零下载前先删除，再创建新文件"
                            )
                            file.delete()
                            file.createNewFile()
                        }
                    }
                    // Append mode places the new bytes after the existing ones. The output is
                    // byte-accurate only if curSaveFileSize equals the partial file's current
                    // length, since the range request starts at that offset.
                    fos = FileOutputStream(file, true)
                    // Reads until the stream returns -1, writing only the len bytes filled on each
                    // pass.
                    while (inputStream!!.read(bytes).also { len = it } != -1) {
                        fos.write(bytes, 0, len)
                    }
                    fos.flush()

                    Logger.log(TAG, "$TAG---->>>end " + file.length())

                    // The final path is localPath and fileName joined with no separator, so
                    // localPath must already end with one; the success callback gets the same
                    // string.
                    val newFile = File(localPath + fileName)
                    file.renameTo(newFile)

                    Logger.log(TAG, "$TAG---->>>onSuccess()->end ")
                    post {
                        callback?.onSuccess2(
                            result,
                            localPath + fileName
                        )
                    }
                } catch (e: Exception) {
                    // Any exception during the write, including a missing stream, is reported to
                    // the caller with code "400" and the exception message.
                    Logger.log(TAG, "$TAG->error:" + e.message)
                    post { callback?.onFailure2("400", e.message) }
                } finally {
                    // Both streams are closed here on success and failure alike; an IOException
                    // while closing is ignored.
                    try {
                        inputStream?.close()
                        fos?.close()
                    } catch (e: IOException) {
                    }
                }
            }

            // Only one failure is reported. The client exception takes precedence with code "400";
            // otherwise the service error code and raw message are sent. With no callback, only
            // logs are written.
            override fun onFailure2(
                request: GetObjectRequest?,
                clientExcepion: ClientException,
                serviceException: ServiceException
            ) {
                // 请求异常。
                post {
                    if (clientExcepion != null) {
                        // 本地异常，如网络异常等。
                        Logger.log(
                            TAG,
                            "$TAG->onFailure():" + clientExcepion.message
                        )
                        if (callback != null) {
                            callback.onFailure2(
                                "400",
                                clientExcepion.message
                            )
                            return@post
                        }
                    }
                    if (serviceException != null) {
                        // 服务异常。
                        Logger.log(
                            TAG,
                            "$TAG->onFailure():" + serviceException.message
                        )
                        if (callback != null) {
                            callback.onFailure2(
                                serviceException.errorCode,
                                serviceException.rawMessage
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * Sends a HEAD request, which returns metadata without the object body. ObjectMetaCallback
     * forwards the outcome to the listener on the main thread.
     */
    fun obtainFileInfo2(
        oSS: OssClient,
        ossBean: OsOssBean,
        objectKey: String?, obtainFileMetaListener: ObjectInfoCallback?
    ) {
        Log.d(TAG, "$TAG->obtainFileInfo()")
        val headObjectRequest = HeadObjectRequest(ossBean.path, objectKey)
        oSS.headObjectAsync(
            headObjectRequest,
            ObjectMetaCallback(obtainFileMetaListener)
        )
    }

    companion object {
        const val TAG = "AudioOssManager"

        @Volatile
        private var instance: AudioOssManager? = null

        val storageRoot = android.os.Environment.getExternalStorageDirectory().absolutePath

        /**
         * Double-checked locking. The outer check skips the lock once the instance exists, and the
         * inner check stops two threads that raced past the first check from each building an
         * instance.
         */
        fun getInstance(): AudioOssManager? {
            if (instance == null) {
                synchronized(AudioOssManager::class.java) {
                    if (instance == null) {
                        instance =
                            AudioOssManager()
                    }
                }
            }
            return instance
        }

        /**
         * Bound to the main looper, so runnables passed to post run on the UI thread.
         */
        private val mainHandler = Handler(Looper.getMainLooper())

        /**
         * run the code in main thread, by handler.
         */
        fun post(runnable: Runnable?) {
            if (mainHandler != null) {
                // A null runnable returns without posting anything.
                mainHandler.post(runnable ?: return)
            }
        }
    }
}
