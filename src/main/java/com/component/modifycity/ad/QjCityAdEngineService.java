/*
 * Keeps one shared instance that forwards ad calls to two services looked up through
 * ServiceManager. The ad library service handles ad loading and the Bd switch. The ad config
 * service handles position status, config requests, close-click reset, local config loading and
 * header reset. Each service is fetched on first use and then cached in its field, so later calls
 * reuse the same object.
 */
package com.component.modifycity.ad;

import android.content.Context;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

import java.util.List;

import unnamed.AdConfigCallback;
import unnamed.AdListener2;
import unnamed.ServiceManager;
import unnamed.StringDecoder;

public class QjCityAdEngineService {

    private final static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static final QjCityAdEngineService mAdEngineService = new QjCityAdEngineService();

    private OsAdLibService adLibService = null;
    private OsAdConfigService adConfigService = null;

    /**
     * Private so that getInstance is the only way to reach the shared instance.
     */
    private QjCityAdEngineService() {

    }

    public static QjCityAdEngineService getInstance() {
        return mAdEngineService;
    }


    /**
     * 获取广告配置代理对象
     */
    private OsAdConfigService getAdConfigDelegate() {
        // Lookup happens once; every later call returns the cached field.
        if (adConfigService == null) {
            adConfigService = ServiceManager.getInstance().getService(OsAdConfigService.class);
        }
        return adConfigService;
    }

    /**
     * 获取广告库代理对象
     */
    private OsAdLibService getAdServerDelegate() {
        if (adLibService == null) {
            adLibService = ServiceManager.getInstance().getService(OsAdLibService.class);
        }
        return adLibService;
    }

    /**
     * 获取指定广告位的开启状态
     *
     * @param adPositionType 广告id
     * @return 状态值为0时返回true
     */
    public boolean isOpen(String adPositionType) {
        // Only status 0 means open. For example, status 0 returns true and status 1 returns false.
        int channelId = getAdConfigDelegate().getAdPositionStatus(adPositionType);
        if (channelId == 0) {
            return true;
        }
        return false;
    }


    /**
     * 向渠道sdk请求广告
     *
     * @param params   请求广告的参数对象
     * @param listener 广告回调
     */
    public void loadAd(OsAdRequestParams params, AdListener2 listener) {
        // When no ad library service is registered, the request is dropped and the listener
        // receives no callback.
        if (getAdServerDelegate() != null) {
            getAdServerDelegate().loadAd(params, listener);
        }
    }

    /**
     * 设置Bd广告配置开关
     *
     * @param boo 开关值
     */
    public void setBdAdConfig(boolean boo) {
        if (getAdServerDelegate() != null) {
            getAdServerDelegate().setBdAdConfig(boo);
        }
    }

    /**
     * 请求广告配置
     */
    public void requestAdConfig(Context context, String singleId, AdConfigCallback callback) {
        getAdConfigDelegate().requestAdConfig(context, singleId, callback);
    }


    /**
     * 请求Yyw配置
     */
    public void requestYywConfig(String process, AdConfigCallback callback) {
        getAdConfigDelegate().requestYywConfig(process, callback);
    }

    /**
     * 重置广告关闭的点击状态
     */
    public void resetAdCloseClick() {
        getAdConfigDelegate().resetAdCloseClick();
    }

    /**
     * 加载本地的广告配置
     */
    public void loadLocalConfig(Context context) {
        // The second argument is a fixed decoded string, so callers cannot choose it.
        getAdConfigDelegate().loadLocalConfig(context, StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }


    public void resetHeader() {
        getAdConfigDelegate().resetHeader();
    }

    public List<Class> getMidasClazzList() {
        return null;
    }

    public List<Class> getSDKSceneActivityClassList() {
        return null;
    }
}
