package unnamed;

import com.airbnb.lottie.animation.content.DrawingContent;

/** Drawing content of an animation layer (Lottie's drawing content). */
public interface ContentComponent extends DrawingContent {
}
