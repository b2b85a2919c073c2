/*
 * Builds an XtSkyconView, takes its Lottie view, and wraps it in a SkyconAnimController that plays
 * weather animations. startAnimation stops playback and shows a default for invalid codes.
 * Otherwise it calls setAnimationView2, which maps the code to a day or night key and plays a
 * local file if one exists, assets if not, or the default when neither is found. release stops
 * playback.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.jalriria.weatheranim.view.XtSkyconView;

// 天气动画管理器
public class SkyconManager {
    public final Activity activity;
    public LottieAnimationView animationView;
    public SkyconAnimController animController = null;
    public XtSkyconView durSmartDownGuideTips = null;

    /**
     * initAnimationView has to run before initAnimController, because the controller is built from
     * animationView and would get null if the order were swapped.
     */
    public SkyconManager(Activity activity) {
        this.activity = activity;
        durSmartDownGuideTips = new XtSkyconView(activity);
        initAnimationView();
        initAnimController();
    }

    /**
     * Returns the outer XtSkyconView, not the Lottie view, for callers to put into a layout.
     */
    public View getView() {
        return durSmartDownGuideTips;
    }

    public final void initAnimController() {
        animController = new SkyconAnimController(animationView);
    }
    public final void initAnimationView() {
        animationView = durSmartDownGuideTips.getAnimViewBinding().lottieView;
    }

    public void release() {
        if (animController != null) {
            animController.stopAnimation();
        }
    }

    public final void setAnimationView2(String realskycon, boolean isnight) {
        Logger.debug("SkyconManager", "===>>> setAnimationView <<<=== ");
        // animController is set in the constructor, so it is used here without a null check even
        // when the Lottie view is missing.
        if (animationView == null) {
            // 动画view为空, 动画控制器无效
            animController.hideDefault();
            return;
        }
        // 天气类型不能为空
        if (TextUtils.isEmpty(realskycon)) {
            animController.showDefault();
            return;
        }

        Logger.debug("SkyconManager", "===>>>setAnimationView()===>>1");
        // 获取匹配的动画key
        String skycon = WeatherSkycon.getAnimKey(realskycon);
        // 根据是否夜晚, 获取要加载的动画文件名
        String lowerSkycon = WeatherSkycon.getAnimKeyFor(skycon, isnight, false);

        // json动画文件路径, 图片资源文件夹路径
        String assetsName = SkyconResources.getDataJsonPath("skycon/"+lowerSkycon);
        // Both paths use the "skycon/" prefix plus the key, while the asset check below passes the
        // bare key.
        String assetsFolder = SkyconResources.getBackgroundDir("skycon/"+lowerSkycon);

        // 检测assets资源和本地动画文件是否存在
        boolean assetExist = SkyconResources.hasBackgroundAssets(activity, lowerSkycon);
        // Lookups up to here are outside the try below, so exceptions from them reach the caller.
        boolean fileIsExists = BitmapFileUtils.fileExists(assetsName);

        // 设置图片路径
        animController.setImageAssetsFolder(assetsFolder);

        Logger.info("SkyconManager", "===>>>setAnimationView()===>> assetsFolder"
                + " = " + assetsFolder);
        Logger.info("SkyconManager", "===>>>setAnimationView()===>> assetsName"
                + " = " + assetsName);
        Logger.info("SkyconManager", "===>>>setAnimationView()===>> skycon"
                + " = " + skycon + ", lowerSkycon = " + lowerSkycon);
        Logger.debug("SkyconManager", "===>>>setAnimationView()===>> assetExist:" +
                assetExist + ", fileIsExists:" + fileIsExists);


        try {
            // The default is used only when neither a local file nor an asset exists.
            // handleMissingAnimation gets the original code, not the mapped key.
            if (!fileIsExists && !assetExist) {
                // 动画资源不存在时, 显示默认效果
                animController.showDefault();
                animController.handleMissingAnimation(realskycon, isnight);
                return;
            }

            // 资源有效
            animController.hideDefault();

            // A local file wins over the asset when both exist.
            if (fileIsExists) { // 本地有
                Logger.debug("SkyconManager", "===>>>setAnimationView()===>>3 播放本地动画");
                // 加载本地动画文件
                animController.playFromFile(assetsName, assetsFolder);
            } else {
                Logger.debug("SkyconManager", "===>>>setAnimationView()===>>4 文件不存在");
                // 传入的file对象为 null, 从assets加载
                animController.playFromAssets(activity, null, assetsName);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Only failures inside this try fall back to the default view. Exceptions are logged
            // and not rethrown.
            Logger.error("SkyconManager", "===>>>setAnimationView()->Exception:" + e.getMessage());
            // 加载异常时显示默认效果
            animController.showDefault();
        }
    }

    public void setNight(boolean night) {
        if (animController != null) {
            animController.setNight(night);
        }
    }

    public void setSpeed(float speed) {
        if (animController != null) {
            animController.setSpeed(speed);
        }
    }

    public void startAnimation(String skycon, boolean isNight) {
        Logger.error("SkyconManager", "===>>> startAnimation <<<=== skycon: " +
                skycon + " isNight = " + isNight);
        // Returns before stopping playback, so a missing Lottie view leaves the controller
        // untouched.
        if (animationView == null) {
            return;
        }
        // 开始播放之前先停止
        if (animController != null) {
            animController.stopAnimation();
        }

        // 当动画code无效时, 不播放动画
        if (SkyconValidator.isInvalid(skycon)) {
            // 显示默认效果
            if (animController != null) {
                animController.showDefault();
            }
            // This runs even when the null check above skipped showDefault, and it relies on the
            // constructor having set animController. It passes a fixed code with night off.
            animController.handleMissingAnimation("STATIC_DEF_UNKNOW", false);
            return;
        }
        // A valid code goes through the full lookup, with stopAnimation already called above.
        setAnimationView2(skycon, isNight);
    }
}
