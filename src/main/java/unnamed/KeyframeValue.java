package unnamed;

import com.airbnb.lottie.model.DocumentData;

/** The text and its style at a keyframe of an animated text (Lottie's document data). */
public class KeyframeValue extends DocumentData {
}
