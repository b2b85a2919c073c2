package unnamed;

import com.airbnb.lottie.animation.LPaint;

/** The paint that animation content draws with (Lottie's paint). */
public class AntiAliasPaint extends LPaint {
    public AntiAliasPaint(int flags) {
        super(flags);
    }
}
