package unnamed;

import com.comm.common_sdk.base.response.AreaCodeResponse;

/** The area code found for a province and city, or null when none was found. */
public interface AreaCodeCallback {
    void onResult(AreaCodeResponse response);
}
