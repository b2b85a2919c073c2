package unnamed;

import com.airbnb.lottie.model.content.ContentModel;

/** A part of an animation file's shape that makes its drawing content (Lottie's content model). */
public interface ContentFactory extends ContentModel {
}
