package unnamed;

import com.airbnb.lottie.L;

/** Trace sections around animation drawing (Lottie's trace). */
public class LottieTrace {
    public static void beginSection(String section) {
        L.beginSection(section);
    }

    public static float endSection(String section) {
        return L.endSection(section);
    }
}
