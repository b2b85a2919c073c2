/*
 * Runs each spoken-forecast download on a new thread: one GET to the configured base URL, then a
 * chain that fetches each audio object only after the previous one succeeds. The volatile
 * downloading flag is the only state shared between calls. The remaining operations give fixed
 * answers: no setup, empty versions, never ready and never playing.
 */
package com.jalriria.ossservice.service

import android.app.Application
import android.content.Context
import android.content.res.AssetFileDescriptor
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.data.OsSpeechMonthModel
import com.dravato.main.app.QjMainApp
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jalriria.ossservice.data.OsUrlEntity
import com.jalriria.osstoken.bean.OsOssBean
import unnamed.AudioOssManager
import unnamed.ConfigHolder
import unnamed.DownloadCallback2
import unnamed.GetObjectResult
import unnamed.OssClient
import unnamed.VoiceDownloadListener
import java.io.File
import java.io.FileNotFoundException
import java.net.HttpURLConnection
import java.net.URL

/**
 * The speech module's service. The build holds no speech engine, so the service is never ready and has no
 * voice asset; a city's spoken forecast is the list of audio objects the back end names for the area
 * (domain `speech`, `day` or `month`), each downloaded from the object store by [AudioOssManager].
 */
@Route(path = "/ossServer/speech")
class OssServerDelegateImpl : OssServerDelegate {
    override fun init(context: Context) {
    }

    override fun initSdk(application: Application, appKey: String, processType: Int) {
    }

    override fun isReady(): Boolean = false

    override fun initialize(context: Context, configKey: String) {
    }

    override fun release(context: Context) {
    }

    override fun openVoiceAsset(context: Context): AssetFileDescriptor =
        throw FileNotFoundException("no voice asset in this build")

    override fun getVersion(): String = ""

    override fun downloadSpeech(key: String, speechDayModel: OsSpeechDayModel, listener: VoiceDownloadListener?) =
        download("day", speechDayModel.areaCode, listener)

    override fun downloadDaySpeech(key: String, speechDayModel: OsSpeechDayModel, listener: VoiceDownloadListener?) =
        downloadSpeech(key, speechDayModel, listener)

    override fun downloadMonthSpeech(key: String, speechMonthModel: OsSpeechMonthModel, listener: VoiceDownloadListener?) =
        download("month", speechMonthModel.areaCode, listener)

    /**
     * Volatile because the worker thread and the download callbacks write it while isDownloading
     * reads it from the caller's thread.
     */
    @Volatile
    private var downloading = false

    /** Asks the back end for the area's audio objects, then downloads them one after another. */
    private fun download(kind: String, areaCode: String?, listener: VoiceDownloadListener?) {
        // Set before the thread starts, so isDownloading is already true when this call returns.
        downloading = true
        Thread {
            try {
                val server = ConfigHolder.config.baseUrl()
                // No separator is added. A base of X/ with kind month and area 101 gives
                // X/month?areaCode=101, and a null area sends the text null.
                val connection = URL(server + kind + "?areaCode=" + areaCode).openConnection() as HttpURLConnection
                connection.setRequestProperty("Domain-Name", "speech")
                // Disconnecting in finally releases the connection even when reading fails; an
                // error status makes inputStream throw, and the catch below reports it.
                val text = try {
                    connection.inputStream.reader().use { it.readText() }
                } finally {
                    connection.disconnect()
                }
                // Expects data.path and data.list; a missing or wrongly typed member throws and
                // ends in onFailure.
                val data = JsonParser.parseString(text).asJsonObject["data"].asJsonObject
                // An empty list is allowed: downloadNext at index 0 finds the end at once and
                // reports success with no parts.
                val parts = Gson().fromJson(data["list"], Array<OsUrlEntity>::class.java).toList()
                val dir = File(QjMainApp.getContext().cacheDir, "speech").path + "/"
                downloadNext(OssClient(server), OsOssBean(data["path"].asString), parts, 0, dir, areaCode, listener)
            } catch (e: Exception) {
                downloading = false
                AudioOssManager.post { listener?.onFailure(e.message) }
            }
        }.start()
    }

    private fun downloadNext(client: OssClient, bean: OsOssBean, parts: List<OsUrlEntity>, index: Int, dir: String,
                             areaCode: String?, listener: VoiceDownloadListener?) {
        if (index == parts.size) {
            downloading = false
            listener?.onMergeList(parts)
            listener?.onSuccess(parts)
            return
        }
        val key = parts[index].url ?: ""
        // The index keeps names apart when keys share a last segment: area 101, index 2 and key
        // a/b/c.mp3 give 101_2_c.mp3.
        val name = areaCode + "_" + index + "_" + key.substringAfterLast('/')
        AudioOssManager.getInstance()!!.downloadSpeech2(client, bean, key, 0, dir, name, object : DownloadCallback2 {
            override fun onSuccess2(result: GetObjectResult?, localPath: String) {
                // The remote key is replaced in place, so the list handed to the listener holds
                // local paths.
                parts[index].url = localPath
                // Starting the next part only from this callback keeps the downloads strictly one
                // after another, in list order.
                downloadNext(client, bean, parts, index + 1, dir, areaCode, listener)
            }

            override fun onFailure2(code: String?, message: String?) {
                downloading = false
                listener?.onFailure(message)
            }
        })
    }

    override fun getDayVersion(): String = getVersion()

    override fun getMonthVersion(): String = getVersion()

    override fun isDownloading(): Boolean = downloading

    override fun isSpeechReady(): Boolean = isReady()

    override fun isPlaying(): Boolean = false

    override fun getSpeechAssetDescriptor(context: Context): AssetFileDescriptor = openVoiceAsset(context)
}
