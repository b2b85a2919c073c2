package unnamed;

import androidx.annotation.NonNull;

/** The hot-news page as its presenter sees it. */
public interface HotNewsView {
    void showMessage(@NonNull String message);

    void showLoading();

    void hideLoading();
}
