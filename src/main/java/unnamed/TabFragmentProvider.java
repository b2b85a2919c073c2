package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.service.luckdraw.QjLuckDrawService;
import com.service.shopping.QjShoppingService;
import com.service.video.QjVideoService;
import com.service.voicenew.QjVoiceNewService;
import com.service.weather.service.QjWeatherServerDelegate;

/**
 * The fragment classes of the main page's optional tabs (voice, video, luck draw, shopping, activity),
 * each taken from its module's service; a tab whose module isn't there gives null and is not shown.
 */
public final class TabFragmentProvider {
    private static final TabFragmentProvider INSTANCE = new TabFragmentProvider();

    private QjVoiceNewService voiceService;
    private QjVideoService videoService;
    private QjLuckDrawService luckDrawService;
    private QjShoppingService shoppingService;
    private QjWeatherServerDelegate weatherService;

    private TabFragmentProvider() {
    }

    public static TabFragmentProvider getInstance() {
        return INSTANCE;
    }

    private QjVoiceNewService voice() {
        if (voiceService == null) {
            voiceService = ServiceLocator.getInstance().getService(QjVoiceNewService.class);
        }
        return voiceService;
    }

    private QjVideoService video() {
        if (videoService == null) {
            videoService = ServiceLocator.getInstance().getService(QjVideoService.class);
        }
        return videoService;
    }

    private QjLuckDrawService luckDraw() {
        if (luckDrawService == null) {
            luckDrawService = ServiceLocator.getInstance().getService(QjLuckDrawService.class);
        }
        return luckDrawService;
    }

    private QjShoppingService shopping() {
        if (shoppingService == null) {
            shoppingService = ServiceLocator.getInstance().getService(QjShoppingService.class);
        }
        return shoppingService;
    }

    private QjWeatherServerDelegate weather() {
        if (weatherService == null) {
            weatherService = ServiceLocator.getInstance().getService(QjWeatherServerDelegate.class);
        }
        return weatherService;
    }

    /** Whether the voice module is there and its voice broadcast is on. */
    public boolean hasVoiceFragment() {
        QjVoiceNewService service = voice();
        return service != null && service.isVoiceEnabled();
    }

    public Class<Fragment> getVoiceFragmentClass(Context context) {
        QjVoiceNewService service = voice();
        return service == null ? null : service.getVoiceFragmentClass(context);
    }

    public Class<Fragment> getVideoFragmentClass(Context context) {
        QjVideoService service = video();
        return service == null ? null : service.getFragmentClass(context);
    }

    public Class<Fragment> getLuckDrawFragmentClass(Context context) {
        QjLuckDrawService service = luckDraw();
        return service == null ? null : service.getLuckDrawFragmentClass(context);
    }

    public Class<Fragment> getShoppingFragmentClass(Context context) {
        QjShoppingService service = shopping();
        return service == null ? null : service.getShoppingFragmentClass(context);
    }

    /** The activity tab is the weather module's web page. */
    public Class<Fragment> getActivityFragmentClass(Context context) {
        QjWeatherServerDelegate service = weather();
        return service == null ? null : service.getWeatherFragmentClass(context);
    }

    /** After a login the modules are looked up again, so the tabs follow the user's state. */
    public void onLogin() {
        voiceService = null;
        videoService = null;
        luckDrawService = null;
        shoppingService = null;
        weatherService = null;
    }

    /** Going back from the every-day tab counts as a back click on its page. */
    public void onEveryTabBack() {
        QjStatisticHelper.backClick(QjPageId.getInstance().getPageId());
    }
}
