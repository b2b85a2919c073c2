/*
 * Lazily created singleton holding a set of error-message strings. They are loaded from the
 * "error_msg_data" shared-preference entry, which holds a JSON array, and loadMessages replaces
 * the set.
 */
package unnamed;

import android.text.TextUtils;

import com.halomobi.ssp.base.utils.Utils;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public final class ErrorMessageFilter {
    public static ErrorMessageFilter instance;
    public static synchronized ErrorMessageFilter getInstance() {
        if (instance == null) {
            instance = new ErrorMessageFilter();
        }
        return instance;
    }

    public volatile Set<String> errorMessages;
    public ErrorMessageConfig config;

    public ErrorMessageFilter() {
        errorMessages = new HashSet<>();
        Utils.getSp().getBoolean("error_msg_switch", true);
        config = ErrorMessageConfig.getInstance();
        String spData;
        try {
            spData = Utils.getSp().getString("error_msg_data", "");
            // Missing or empty data leaves the set empty; malformed JSON is logged and also leaves
            // it empty.
            if (TextUtils.isEmpty(spData))
                return;

            JSONArray array = new JSONArray(spData);
            loadMessages(array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void loadMessages(JSONArray array) {
        // Clearing first makes each call a full replacement, even for an empty array. If an
        // element fails partway, the strings read before it remain, and duplicates collapse in the
        // set.
        errorMessages.clear();

        int size = array.length();
        if (size <= 0)
            return;

        try {
            for (int ix = 0; ix < size; ix++) {
                errorMessages.add(array.getString(ix));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
