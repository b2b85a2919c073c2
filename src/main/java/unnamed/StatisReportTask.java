/*
 * Sends one statistics record as a JSON POST to the URL from HttpUrlSettings. The record is built
 * from a WeatherInfo and the step details given to the constructor. Its overrides supply
 * HttpDownloadTask with the URL, the POST method, a JSON content type and a body written from
 * these fields.
 */
package unnamed;

import com.hling.core.common.utils.Config;
import com.hling.core.common.utils.HttpUrlSettings;
import com.hling.core.common.utils.MyUtils;

import java.io.OutputStream;
import java.net.HttpURLConnection;

import org.json.JSONObject;

public class StatisReportTask extends HttpDownloadTask {
    public WeatherInfo slot;
    public String stepName;
    public String report;
    public String reqId;
    public String msg;

    public StatisReportTask(WeatherInfo slot, String stepName,
                            String report, String reqId, String msg) {
        super(MyUtils.getContext(), false);
        this.slot = slot;
        this.stepName = stepName;
        this.report = report;
        this.reqId = reqId;
        this.msg = msg;
    }

    @Override
    public void writeBody(OutputStream os) {
        // When the stream is null, no body is written.
        if (os != null) {
            try {
                final JSONObject json = new JSONObject();
                json.put("appId", Config.mAppId);
                json.put("slotId", slot.areaName);
                json.put("", slot.areaCode);
                json.put("", slot.province);
                json.put("stepName", this.stepName);
                // Only the step names "report" and "error" add a field (the report text or the
                // message); any other name sends neither. A null stepName throws here and is
                // caught below.
                if (this.stepName.equals("report")) {
                    json.put("report", this.report);
                } else if (this.stepName.equals("error")) {
                    json.put("msg", this.msg);
                }
                json.put("reqId", this.reqId);
                os.write(json.toString().getBytes());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void configureConnection(HttpURLConnection connection) {
        connection.setRequestProperty("Content-Type", "application/json");
    }

    @Override
    public String getUrl() {
        return HttpUrlSettings.getStatisUrl();
    }

    @Override
    public UpdateType getUpdateType() {
        return UpdateType.addnew;
    }

    @Override
    public String getName() {
        return "StatisTask";
    }

    @Override
    public HttpMethod getOutputTarget() {
        return HttpMethod.Post;
    }
}
