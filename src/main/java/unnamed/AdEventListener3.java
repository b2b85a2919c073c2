package unnamed;

import android.view.View;

/*
 adevent 监听
 */
public interface AdEventListener3 {


    void onAdShow(View adView, String adSourceType, AdConfig adSlotInfo);

    void onAdClick(View adView, AdConfig slotInfo);

    void onADClose(View adView);

    void onAdReady(View adView, String adSourceType, AdConfig slotInfo,int width);

    void onAdError(String msg, int code, String adSourceType, AdConfig slotInfo);
}
