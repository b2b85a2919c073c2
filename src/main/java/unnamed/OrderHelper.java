package unnamed;

import com.service.user.QjUserService;

/** The order list's help entry: the pay feedback page, through the user service. */
public final class OrderHelper {
    private static final OrderHelper INSTANCE = new OrderHelper();

    private OrderHelper() {
    }

    public static OrderHelper getInstance() {
        return INSTANCE;
    }

    public void open() {
        QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
        if (service != null && AppGlobals.appContext != null) {
            service.openHelpCenter(AppGlobals.appContext);
        }
    }
}
