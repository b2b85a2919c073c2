package unnamed;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/** What the feedback presenter asks of its page. */
public interface FeedBackView extends IView {
    Activity getActivity();

    void takePhoto();

    void lookPhoto();
}
