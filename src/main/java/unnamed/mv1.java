package unnamed;

import com.airbnb.lottie.model.content.ShapeData;

/** The points of a shape at a keyframe (Lottie's shape data). */
public class mv1 extends ShapeData {
}
