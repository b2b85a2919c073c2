/*
 * POST task that uploads one ConstantEntry: the URL comes from RequestContext, the body from
 * RequestSerializer, and the connection gets no extra setup.
 */
package unnamed;

import java.net.HttpURLConnection;

public final class UploadRequest extends HttpTask {
    public ConstantEntry entry;

    public UploadRequest(ConstantEntry entry) {
        super(HttpTask.RequestMethod.POST);
        this.entry = entry;
    }

    @Override
    public final String getName() {
        // The name joins the simple class name with entry.type, so a null entry throws here.
        return UploadRequest.class.getSimpleName() + "  :  " + this.entry.type;
    }

    @Override
    public final String getUrl() {
        return RequestContext.getSdkRequestUrl();
    }

    @Override
    public final byte[] getBody() {
        try {
            return RequestSerializer.serialize(this.entry);
        } catch (Exception e) {
            e.printStackTrace();
            // A serialization failure is printed and an empty body returned in its place, so the
            // exception never reaches the caller.
            return new byte[0];
        }
    }

    @Override
    public final void prepareRequest(HttpURLConnection conn) {
    }
}
