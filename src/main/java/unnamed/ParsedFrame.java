package unnamed;

import com.airbnb.lottie.model.content.ShapeTrimPath;

/** A trim-path shape of an animation file, on Lottie's own. */
public class ParsedFrame extends ShapeTrimPath {
    public ParsedFrame(String name, Type type, AnimatableColor start, AnimatableColor end,
                       AnimatableColor offset, boolean hidden) {
        super(name, type, start, end, offset, hidden);
    }
}
