package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.Content;

/** Content that gives a path for the fills drawn after it. */
public interface PathContent extends Content {
    Path getPath();
}
