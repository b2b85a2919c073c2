package unnamed;

import com.airbnb.lottie.utils.Utils;

/** The screen density that animation images are scaled by (Lottie's utils). */
public class Utils2 {
    public static float getScale() {
        return Utils.dpScale();
    }
}
