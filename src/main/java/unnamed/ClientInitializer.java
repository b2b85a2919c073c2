package unnamed;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;

/** Tells the location SDK that the user saw and agreed to the privacy terms (the app starts it only after). */
public final class ClientInitializer {
    private ClientInitializer() {
    }

    public static void init(Context context) {
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
    }
}
