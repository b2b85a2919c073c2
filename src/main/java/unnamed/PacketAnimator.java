package unnamed;

import com.airbnb.lottie.LottieAnimationView;

/** The red packet's opening animation: an {@link AnimationHelper} whose images come from a named asset folder. */
public class PacketAnimator extends AnimationHelper {
    public PacketAnimator(LottieAnimationView view) {
        super(view);
    }

    public void setAnimationName(String folder) {
        setImageHolder(folder);
    }
}
