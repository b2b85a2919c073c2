package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The text-link ad of a detail holder; the holders keep one but load their ads through AdLifecycleController. */
public class TextChainAdHelper {

    /** Loads the text-link ad of a position into the container; no ad fills here, so the container stays empty and hidden. */
    public void loadAd(Context context, FrameLayout container, String adPosition) {
        if (container != null) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }

    /** The text link turns only while it shows an ad; no ad loads here, so there is nothing to turn. */
    public void start() {
    }

    public void stop() {
    }
}
