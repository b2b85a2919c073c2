/*
 * Wraps an HttpURLConnection after a request. The status code is read once at construction, and
 * the body stream and decoded text are fetched lazily and cached, because the stream can be read
 * only once. Callers read getContent or getInputStream and then call close, which releases the
 * stream and disconnects. describeResponseCode builds log text for 3xx to 5xx codes from the three
 * message tables.
 */
package unnamed;

import android.text.TextUtils;

import com.halomobi.ssp.base.utils.FileUtils;
import com.halomobi.ssp.base.utils.LogUtils;
import com.halomobi.ssp.base.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpResponse {

	/** HTTP status code: 300 ~ 307 */
	public static final String[] REDIRECT_MESSAGES = { "", "", "", "", 
		"", "", "", "" }; 
	
	/** HTTP status code: 400 ~ 417 */
	public static final String[] CLIENT_ERROR_MESSAGES = { "", "", "", "", 
		"", "", "", "", 
		"", "", "", "", 
		"", "", "", "", 
		"", "" }; 
	
	/** HTTP status code: 500 ~ 505 */
	public static final String[] SERVER_ERROR_MESSAGES = { "", "", "", 
		"", "", "" };
	
	public HttpURLConnection connection;
	public InputStream inputStream;
	public String content;
	
	public int responseCode;	
	
	/**
	 * Reading the response code sends the request if it has not been sent, so construction can
	 * block and throws IOException on a network failure.
	 */
	public HttpResponse(HttpURLConnection connection) throws IOException {
		this.connection = connection;
		this.responseCode = connection.getResponseCode();
	}
	
	public static String describeResponseCode(int responseCode) {
		String s = "";
		// Each table is indexed by the code minus its range base: 404 uses
		// CLIENT_ERROR_MESSAGES[4], while 418 lies past the 18 entries and prints only "418".
		// Codes below 300 leave the string as initialised.
		if((responseCode>=300) && (responseCode<400)) {
			s += "" + responseCode ;
			if(( responseCode - 300 )<REDIRECT_MESSAGES.length)
				s += "----->" + REDIRECT_MESSAGES[responseCode - 300];
		}
		if((responseCode>=400) && (responseCode<500)) {
			s += "" + responseCode ;
			if(( responseCode - 400 )<CLIENT_ERROR_MESSAGES.length)
				s += "----->" + CLIENT_ERROR_MESSAGES[responseCode - 400];
		}else if (responseCode >= 500) {
			s += "" + responseCode ;
			if(( responseCode - 500 )<SERVER_ERROR_MESSAGES.length)
				s += "----->" + SERVER_ERROR_MESSAGES[responseCode - 500];
		}
		
		return s;
	}
	
	/** Get the connection instance */
	public final HttpURLConnection getConnection() {
		return connection;
	}
	
	/** Close the http resource*/
	public final void close() {
		FileUtils.close(inputStream);
		if(connection!=null) {
			connection.disconnect();
		}
	}
	
	/** Get response code from connection */
	public final int getResponseCode() {
		return responseCode;
	}	
	
	/** Get the input stream. */
	public final InputStream getInputStream() {
		// Fetched only for codes below 400, so error responses give null and callers must check
		// for it.
		if (null == inputStream && responseCode < HttpURLConnection.HTTP_BAD_REQUEST) {
			// only when no error
			try {
				inputStream = connection.getInputStream();
			} catch (Exception e) {
				// error is null, so follow up process should judge it is null.
				e.printStackTrace();
			}
		}

		return inputStream;
	}
	
	/** Get the content length. */
	public final long getContentLength() {
		// Returns 0 for any code outside 200 to 399 without asking the connection.
		if (responseCode >= HttpURLConnection.HTTP_OK && responseCode < HttpURLConnection.HTTP_BAD_REQUEST) {
			return connection.getContentLength();
		} else {
			return 0;
		}
	}
	
	
	
	/** Get the response content. */
	public final String getContent() {
		// Only non-empty text counts as cached.
		if (!TextUtils.isEmpty(content)) {
			return content;
		}

		// NOTES: each has unique input stream, can't get several times
		InputStream input = getInputStream();

		String encode = connection.getContentEncoding();

		try {
			content = Utils.parseInputString(Utils.decodeInputStream(input, encode));
			if (TextUtils.isEmpty(content)) {
				// Falls back to the status line message when the body decodes to nothing.
				content = connection.getResponseMessage();
			}	
		} catch (Exception e) {
			e.printStackTrace();
			ErrorMessageFilter.getInstance();
			new ErrorTracker();
			LogUtils.getThrowable(e);
		}
		return content;
	}
	
	

}
