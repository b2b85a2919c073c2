/*
 * Acts as the single upgrade client. upgrade sends a GET to version/check on the upgrade base URL,
 * carrying the request's app and version fields plus the channel. The JSON reply's code, msg and
 * data decide between onError and onChecked. onChecked compares version codes, stores any newer
 * version in UpgradeInfoManager and in title and content, and reports the result. Every listener
 * event goes through report, which posts it to the main thread. Download control stops or starts
 * the download service through the app context. uploadFiles posts each file in turn from a
 * background thread.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalriria.upgrade.bean.OsShowInfoEntity;
import com.jalriria.upgrade.bean.OsUpgradeRequestEntity;
import com.jalriria.upgrade.bean.OsUpgradeResponseDataEntity;
import com.jalriria.upgrade.services.OsSilentDownloadService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The upgrade client: asks the upgrade server (the "upgrade" domain of {@link ConfigHolder}) for the
 * newest version, keeps the answer in {@link UpgradeInfoManager} and tells its {@link UpgradeListener};
 * starts, pauses and cancels the APK download; uploads files.
 */
public final class UpgradeDialogController {
    /**
     * Created eagerly. obtain always returns this same instance, so the listener, channel and last
     * request are shared by all callers.
     */
    private static final UpgradeDialogController INSTANCE = new UpgradeDialogController();
    private static final String DOMAIN = "upgrade";

    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    /**
     * Read on the main thread each time an event is delivered, so an event still pending goes to
     * whichever listener is set at that moment.
     */
    private UpgradeListener listener;
    /**
     * Stays null until the first upgrade call, and until then checkUpgrade does nothing.
     */
    private OsUpgradeRequestEntity lastRequest;
    private String channel = "";
    /**
     * title and content change only when a newer version is found, so an older result survives
     * later checks that find nothing.
     */
    private String title = "";
    private String content = "";

    private UpgradeDialogController() {
    }

    public static UpgradeDialogController obtain() {
        return INSTANCE;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setUpgradeListener(UpgradeListener listener) {
        this.listener = listener;
    }

    public void setChannel(String channel) {
        // A null channel is stored as an empty string, so channelId is always sent with a string
        // value.
        this.channel = channel == null ? "" : channel;
    }

    /** Asks the server whether a version newer than the request's is out. */
    public void upgrade(OsUpgradeRequestEntity entity, boolean forceUpdate) {
        // Saved before the network call, so checkUpgrade can repeat this request even if this
        // check fails.
        lastRequest = entity;
        // HttpUrl.get throws IllegalArgumentException for a malformed base URL. That happens
        // synchronously, before any listener event.
        HttpUrl url = HttpUrl.get(ConfigHolder.INSTANCE.getUpgrade()).newBuilder()
                .addPathSegments("version/check")
                .addQueryParameter("deviceType", entity.deviceType)
                .addQueryParameter("appId", entity.appId)
                .addQueryParameter("appKey", entity.appKey)
                .addQueryParameter("versionCode", entity.versionCode)
                .addQueryParameter("versionName", entity.versionName)
                .addQueryParameter("percent", entity.percent)
                .addQueryParameter("channelId", channel)
                .build();
        Request request = new Request.Builder().url(url).header("Domain-Name", DOMAIN).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is reported as code -1. String.valueOf turns a null message
                // into the text "null".
                report(l -> l.onError(-1, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A missing body becomes "". parseString then yields JsonNull, whose
                // getAsJsonObject throws, and the catch below reports it as error -1.
                String body = response.body() == null ? "" : response.body().string();
                try {
                    JsonObject json = JsonParser.parseString(body).getAsJsonObject();
                    // A reply without a code counts as -1, so it fails the success check below.
                    int code = json.has("code") ? json.get("code").getAsInt() : -1;
                    String msg = json.has("msg") && !json.get("msg").isJsonNull() ? json.get("msg").getAsString() : "";
                    // Either a failed HTTP status or a non-zero code is an error. An HTTP 500
                    // whose body says code 0 still goes to onError(0, msg).
                    if (!response.isSuccessful() || code != 0) {
                        report(l -> l.onError(code, msg));
                        return;
                    }
                    JsonElement data = json.get("data");
                    // A data field that is missing or not an object gives null info, which
                    // onChecked reports as no new version.
                    OsUpgradeResponseDataEntity info = data == null || !data.isJsonObject() ? null
                            : gson.fromJson(data, OsUpgradeResponseDataEntity.class);
                    onChecked(entity, info);
                } catch (RuntimeException e) {
                    // Also catches a non-numeric code or msg and a data object that Gson cannot
                    // map.
                    report(l -> l.onError(-1, String.valueOf(e.getMessage())));
                }
            }
        });
    }

    private void onChecked(OsUpgradeRequestEntity entity, OsUpgradeResponseDataEntity info) {
        // A versionCode that is null or not numeric counts as 0, so any positive server code then
        // counts as newer.
        int current = parseInt(entity.versionCode);
        // With versionCode "105", a server code of 106 and a non-empty version name means newer. A
        // server code of 105, or a blank name, does not.
        boolean newer = info != null && info.newVersionCode > current && !TextUtils.isEmpty(info.newVersionName);
        if (!newer) {
            report(l -> l.onCheckResult(false));
            return;
        }
        // The version is stored, and title and content set, before the event is posted, so the
        // listener can read them when it hears the result.
        UpgradeInfoManager.Companion.getOrCreateInstance().setUpgradeInfo(info);
        title = info.newVersionName;
        content = info.changeDesc == null ? "" : info.changeDesc;
        OsShowInfoEntity show = new OsShowInfoEntity(info.newVersionName, info.upgradeRate, content, info.dialogType);
        // Both calls run in one main-thread task, with onCheckResult(true) before onShowInfo.
        report(l -> {
            l.onCheckResult(true);
            l.onShowInfo(show);
        });
    }

    /** Checks again with the last request's app and version. */
    public void checkUpgrade(Context context, boolean forceUpdate) {
        // With no earlier request there is no call and no listener event at all.
        if (lastRequest != null) {
            upgrade(lastRequest, forceUpdate);
        }
    }

    /**
     * pause and cancel both stop the download service in the same way.
     */
    public void pause() {
        stopDownload();
    }

    public void cancel() {
        stopDownload();
    }

    public void resume() {
        Context context = AppConstants.getAppContext();
        if (context != null) {
            // Starts the download through UpgradeUtils only while an app context is available;
            // otherwise resume does nothing.
            UpgradeUtils.startDownload(context, null);
        }
    }

    private void stopDownload() {
        Context context = AppConstants.getAppContext();
        if (context != null) {
            context.stopService(new Intent(context, OsSilentDownloadService.class));
        }
    }

    /** Uploads each file; the listener gets the addresses the server gave them. */
    public void uploadFiles(List<File> files, UploadResultListener resultListener) {
        // Each call gets its own thread, and files are uploaded one after another with blocking
        // calls.
        new Thread(() -> {
            List<String> paths = new ArrayList<>();
            // A null list is treated as empty, so the listener still gets an empty result.
            for (File file : files == null ? new ArrayList<File>() : files) {
                RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("file", file.getName(),
                                RequestBody.create(file, MediaType.parse("application/octet-stream")))
                        .build();
                Request request = new Request.Builder()
                        .url(HttpUrl.get(ConfigHolder.INSTANCE.getUpgrade()).newBuilder().addPathSegments("file/upload").build())
                        .header("Domain-Name", DOMAIN).post(body).build();
                // try-with-resources closes each response, even when parsing fails.
                try (Response response = client.newCall(request).execute()) {
                    JsonObject json = JsonParser.parseString(response.body() == null ? "" : response.body().string()).getAsJsonObject();
                    JsonElement data = json.get("data");
                    // An array in data adds every item's string, and a single value adds one. A
                    // file that fails adds nothing and the loop goes on, so the result can be
                    // shorter than the file list.
                    if (data != null && data.isJsonArray()) {
                        for (JsonElement item : (JsonArray) data) {
                            paths.add(item.getAsString());
                        }
                    } else if (data != null && data.isJsonPrimitive()) {
                        paths.add(data.getAsString());
                    }
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                }
            }
            // The collected addresses are delivered once, on the main thread, after every file has
            // been tried.
            main.post(() -> {
                if (resultListener != null) {
                    resultListener.onResult(paths);
                }
            });
        }, "upgrade-upload").start();
    }

    /**
     * Events are posted to the main thread. If no listener is set when the task runs, the event is
     * dropped.
     */
    private void report(java.util.function.Consumer<UpgradeListener> event) {
        main.post(() -> {
            if (listener != null) {
                event.accept(listener);
            }
        });
    }

    private static int parseInt(String value) {
        try {
            // Integer.parseInt throws NumberFormatException for null as well as for bad text, so
            // both give 0.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
