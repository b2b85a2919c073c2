package unnamed;

import android.view.View;

import com.comm.widget.layout.FloatAdLayout;

import java.util.ArrayList;
import java.util.List;

/** The floating ads of a page: each float shows the ad view it is given, and all hide while scrolling. */
public class AdCallbacks {
    private final List<FloatAdLayout> floats = new ArrayList<>();

    /** The view of a loaded ad, or null when there is none. */
    public interface AdResultCallback {
        void onResult(View adView);
    }

    public AdResultCallback createFloat(final FloatAdLayout layout, boolean leftSide) {
        if (layout == null) {
            return adView -> {
            };
        }
        layout.setLeftSide(leftSide);
        floats.add(layout);
        return layout::setAdView;
    }

    public void setScrollIdle(boolean idle) {
        for (FloatAdLayout layout : floats) {
            layout.setScrollIdle(idle);
        }
    }
}
