/*
 * Wraps one bytedance openadsdk rewarded-video ad for a slot. The constructor makes sure the SDK
 * is initialised for the slot's areaCode and creates a TTAdNative. loadAd then requests the ad,
 * and showAd plays it once it is loaded. A loaded ad is kept only if AdBidHelper.evaluate approves
 * it. The SDK's play events are relayed to the AdInteractionListener. The clicked and readyToShow
 * flags are reset on each loadAd and limit click and show reports to one each per load.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.hling.core.common.utils.MyUtils;
import com.hling.sdk.HlAdClient;

public class TtRewardVideoAdWrapper implements AdShowable {
   public TTRewardVideoAd rewardVideoAd;
   public Activity activity;
   public TTAdNative adNative;
   /**
    * Set from slotInfo.province in the constructor and passed to AdSlot as the code id.
    */
   public String codeId;
   public AdInteractionListener adListener;
   public boolean readyToShow = true;
   public boolean clicked = false;
   public WeatherInfo slotInfo;

   public TtRewardVideoAdWrapper(Activity activity, WeatherInfo slotInfo, AdInteractionListener listener) {
      try {
         this.activity = activity;
         this.slotInfo = slotInfo;
         this.adListener = listener;
         boolean hasInited = false;
         // The map holds Boolean values. The null check keeps a missing entry from being unboxed
         // into a NullPointerException.
         if (HlAdClient.initSuccessMap.get(slotInfo.areaCode) != null) {
            hasInited = HlAdClient.initSuccessMap.get(slotInfo.areaCode);  // 是否已初始化成功
         }

         if (!hasInited) {
            try {
               AdSdkInitializer2.initIfNeeded(activity, slotInfo.areaCode);
               // Marked only when initIfNeeded returns without throwing. After a failure the entry
               // stays unset, so the next wrapper for that areaCode tries again.
               HlAdClient.initSuccessMap.put(slotInfo.areaCode, true); // 是否已初始化成功
            } catch (Exception e) {
               e.printStackTrace();
            }

         }

         this.adNative = AdSdkInitializer2.getAdManager().createAdNative(activity.getApplicationContext());
         this.codeId = slotInfo.province;
      } catch (Exception e) {
         // Any failure above is reported as code 100. adNative then stays null, and loadAd does
         // nothing.
         this.adListener.onAdError("", 100, "", this.slotInfo);
         e.printStackTrace();
      }


   }

   public void loadAd() {
      try {
         AdSlot adSlot = (new AdSlot.Builder()).setCodeId(this.codeId).setSupportDeepLink(true).setImageAcceptedSize(MyUtils.getScreenSize(this.activity, true)[0], MyUtils.getScreenSize(this.activity, true)[1]).setOrientation(1).build();
         // Resetting both flags before the request lets the callbacks of this load report again.
         this.clicked = false;
         this.readyToShow = true;
         if (this.adNative != null) {
            // The outcome arrives on adLoadListener, not as a return value.
            this.adNative.loadRewardVideoAd(adSlot, this.adLoadListener);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public void showAd() {
      // Does nothing until onRewardVideoAdLoad has accepted an ad.
      if (this.rewardVideoAd != null) {
         this.rewardVideoAd.showRewardVideoAd(this.activity);
      }
   }

   /**
    * Field initialisers run before the constructor body, so both listeners already exist when
    * loadAd uses them.
    */
   public TTAdNative.RewardVideoAdListener adLoadListener = new TTAdNative.RewardVideoAdListener() {
      /**
       * 穿山甲激励视频广告 加载出错
       * */
      @Override
      public void onError(int code, String message) {
         LogUtil.logError("TtRewardVideo code:" + code + " msg: " + message);
         if (adListener != null) {
            adListener.onAdError(message + "", code, "", slotInfo);
         }
      }

      @Override
      public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

         AdResult result = AdBidHelper.evaluate(slotInfo, 0);
         // On success the ad is kept and evaluate's value goes to onAdLoaded. Otherwise the ad is
         // dropped and code 102 is reported.
         if (result.isSuccess()) {
            rewardVideoAd = ad;
            rewardVideoAd.setRewardAdInteractionListener(interactionListener);// 激励视频广告加载成功后设置互动监听器
            if (adListener != null) {
               adListener.onAdLoaded("", slotInfo, result.getValue());// 激励视频广告加载成功后，触发 onAdLoaded 事件
            }
         } else if (adListener != null) {
            adListener.onAdError("", 102, "", slotInfo);// 激励视频广告加载成功后，校验未通过，触发 onAdError 事件
         }

      }

      @Override
      public void onRewardVideoCached(TTRewardVideoAd ad) {}

      @Override
      public void onRewardVideoCached() {}
   };
   public TTRewardVideoAd.RewardAdInteractionListener interactionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
      /**
       * 穿山甲激励视频广告 关闭
       * */
      @Override
      public void onAdClose() {
         if (adListener != null) {
            adListener.onAdClose();
         }

      }

      /**
       * 穿山甲激励视频广告 视频播放完成
       * */
      @Override
      public void onVideoComplete() {
         if (adListener != null) {
            adListener.onPlayEnd();
            // Tracking happens only when a listener is set.
            AdTracker.getInstance().track(slotInfo, "report", "video_complete", AdTracker.getInstance().getCommonParams());
         }

      }

      /**
       * 穿山甲激励视频广告 视频播放出错
       * */
      @Override
      public void onVideoError() {
         if (adListener != null) {
            // Playback errors use code 100, the same code as a constructor failure.
            adListener.onAdError("", 100, "", slotInfo);
         }

      }

      /**
       * 穿山甲激励视频广告 跳过视频广告
       * */
      @Override
      public void onSkippedVideo() {
         if (adListener != null) {
            adListener.onSkipped();
         }

      }

      @Override
      public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
         if (adListener != null) {
            adListener.onRewardArrived();
         }

      }

      /**
       * 穿山甲激励视频广告 视频播放条点击
       * */
      @Override
      public void onAdVideoBarClick() {
         // Only the first bar click after a load is reported.
         if (adListener != null && !clicked) {
            clicked = true;
            adListener.onAdClick(slotInfo);
         }

      }

      @Override
      public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {}

      /**
       * 穿山甲激励视频广告 视频广告显示回调
       * */
      @Override
      public void onAdShow() {
         // Only the first show callback after a load is reported.
         if (adListener != null && readyToShow) {
            readyToShow = false;
            adListener.onAdShow(slotInfo);
         }

      }
   };
}
