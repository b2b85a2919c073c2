/*
 * Defines a POST request that sends a JSON body to the init URL, with app id, SDK version, app
 * version code and ad id added as query parameters. Its overrides of HttpDownloadTask supply the
 * method, URL, content-type header, body and task name.
 */
package unnamed;

import android.text.TextUtils;

import com.hling.core.common.utils.Config;
import com.hling.core.common.utils.HttpUrlSettings;
import com.hling.core.common.utils.MyUtils;

import java.io.OutputStream;
import java.net.HttpURLConnection;

public class InitDataTask extends HttpDownloadTask {
  public String body;
  public String appId;

  public InitDataTask(String appId, String body) {
    super(MyUtils.getContext(), false);
    this.body = body;
    this.appId = appId;
  }

  @Override
  public UpdateType getRequestType() {
    return UpdateType.addnew;
  }

  @Override
  public void writeBody(OutputStream out) {
    try {
      // A null stream or an empty body sends nothing, and write errors are printed rather than
      // thrown.
      if (out == null || TextUtils.isEmpty(body)) {
        return;
      }
      // getBytes with no argument encodes using the platform default charset.
      out.write(body.getBytes());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public HttpMethod getOutputTarget() {
    return HttpMethod.Post;
  }

  @Override
  public void configureConnection(HttpURLConnection connection) {
    connection.setRequestProperty("Content-Type", "application/json");
  }

  @Override
  public String getUrl() {
    // The values are concatenated as they are, directly after the init URL.
    return HttpUrlSettings.getInitUrl() + "appid=" + appId + "&sdk=" + Config.SDK_VERSION
        + "&versionCode=" + AppInfo.getVersionCode() + "&adid=" + AdTracker.getInstance().getAdId();
  }

  @Override
  public String getName() {
    return "InitDataTask";
  }


}
