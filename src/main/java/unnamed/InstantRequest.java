/*
 * Base request that, when constructed, takes the query, header, body and cookie maps, the callback
 * and the URL from a RequestBuilder2 into public fields.
 */
package unnamed;

import com.oplus.instant.router.Instant;
import com.oplus.instant.router.callback.Callback;

import java.util.Map;

public abstract class InstantRequest extends Instant.Req {
  public Map<String, String> queryParams;
  public Map<String, String> headers;
  public Map<String, String> bodyParams;
  public Map<String, String> cookies;
  public Callback callback;
  public String url;

  public InstantRequest(RequestBuilder2 builder) {
    this.queryParams = builder.queryParams;
    this.headers = builder.headers;
    this.bodyParams = builder.bodyParams;
    this.cookies = builder.cookies;
    this.callback = builder.callback;
    this.url = builder.url;
  }

}
