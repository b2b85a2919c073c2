/*
 * Shared holder for one SignUtil instance and a token string that starts empty; getSignature
 * returns whatever StringDecoder.decode yields for two byte arrays and does not use its Context
 * argument.
 */
package unnamed;

import android.content.Context;

import com.comm.common_sdk.utils.SignUtil;

public class SignManager {
    public static final SignManager INSTANCE = new SignManager();

    public String  token;

    public final SignUtil           signUtil;

    public static SignManager getInstance() {
        return INSTANCE;
    }

    public SignManager() {
        signUtil = new SignUtil();
        token = "";
    }

    public String getSignature(Context context) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
