// Stand-in for the Getui push SDK (com.igexin.sdk), which no registry here serves.
package com.igexin.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The push client. initialize gives the app's {@link GTIntentService} (the one its manifest declares) a client id,
 * kept across starts, then hands it each notification message that the back-end stand-in holds for this client
 * (system property {@code stub.server}, domain {@code getui}, path {@code /push/messages}:
 * {@code {"data": [{"taskId", "messageId", "title", "content"}]}}). setTag answers that tags can't be sent.
 */
public class PushManager {
    /** setTag result: the push client has not started. */
    public static final int NOT_STARTED = -1;

    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        Context app = context.getApplicationContext();
        ComponentName service = pushService(app);
        if (service == null) {
            return;
        }
        SharedPreferences prefs = app.getSharedPreferences("gt_push", Context.MODE_PRIVATE);
        String cid = prefs.getString("cid", null);
        if (cid == null) {
            cid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("cid", cid).apply();
        }
        app.startService(new Intent().setComponent(service).putExtra(GTIntentService.EXTRA_CID, cid));
        String clientId = cid;
        new Thread(() -> deliverMessages(app, service, clientId), "PushManager").start();
    }

    public int setTag(Context context, Tag[] tags, String sn) {
        return NOT_STARTED;
    }

    private static ComponentName pushService(Context context) {
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            for (int i = 0; services != null && i < services.length; i++) {
                if (GTIntentService.class.isAssignableFrom(Class.forName(services[i].name))) {
                    return new ComponentName(context, services[i].name);
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    private static void deliverMessages(Context context, ComponentName service, String cid) {
        String server = System.getProperty("stub.server", "");
        if (server.isEmpty()) {
            return;
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.replaceAll("/+$", "") + "/push/messages").openConnection();
            c.setRequestProperty("Domain-Name", "getui");
            if (c.getResponseCode() != 200) {
                return;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(body);
            }
            JSONArray messages = new JSONObject(body.toString(StandardCharsets.UTF_8.name())).optJSONArray("data");
            for (int i = 0; messages != null && i < messages.length(); i++) {
                JSONObject m = messages.getJSONObject(i);
                context.startService(new Intent().setComponent(service)
                        .putExtra(GTIntentService.EXTRA_CID, cid)
                        .putExtra(GTIntentService.EXTRA_TASK_ID, m.optString("taskId"))
                        .putExtra(GTIntentService.EXTRA_MESSAGE_ID, m.optString("messageId"))
                        .putExtra(GTIntentService.EXTRA_TITLE, m.optString("title"))
                        .putExtra(GTIntentService.EXTRA_CONTENT, m.optString("content")));
            }
        } catch (Exception ignored) {
        }
    }
}
