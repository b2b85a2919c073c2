package unnamed;

import com.airbnb.lottie.animation.content.KeyPathElementContent;

/** Content that a key path can reach, to take value callbacks (Lottie's key path element content). */
public interface KeyPathElement extends KeyPathElementContent {
}
