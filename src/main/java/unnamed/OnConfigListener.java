package unnamed;

import java.util.List;

/** Hears that the app configuration arrived (its items, when the caller has them) or failed. */
public interface OnConfigListener extends ConfigCallback {
    void onSuccess(List<ConfigBean> list);

    @Override
    default void onConfigSuccess() {
        onSuccess(null);
    }

    @Override
    default void onConfigFailed(int errorCode) {
    }
}
