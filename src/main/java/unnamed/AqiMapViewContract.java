package unnamed;

import androidx.annotation.NonNull;

/** The view side of the AQI map page: it shows and hides its loading state and shows messages. */
public interface AqiMapViewContract extends BaseView {
    void showLoading();

    void hideLoading();

    void showMessage(@NonNull String message);
}
