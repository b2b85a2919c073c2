package unnamed;

import android.content.Context;

import com.service.user.QjUserService;

/** Shows the pay rules: the rules page the back end names, through the user service's protocol page. */
public final class RegulationManager {
    private static final RegulationManager INSTANCE = new RegulationManager();

    private RegulationManager() {
    }

    public static RegulationManager getInstance() {
        return INSTANCE;
    }

    public void showRegulation(Context context) {
        QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
        if (service != null) {
            service.openProtocolPage(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void show(Context context) {
        showRegulation(context);
    }

    public void openRules(Context context) {
        showRegulation(context);
    }
}
