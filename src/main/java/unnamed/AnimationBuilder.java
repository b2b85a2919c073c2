package unnamed;

/**
 * Describes a vertical slide: either between two {@link SlideDirection}s (measured in the view's
 * own height) or between two y offsets in pixels.
 */
public class AnimationBuilder {
    /** Slides up from below into place. */
    public static final AnimationBuilder SHOW_CONFIG = new AnimationBuilder().from(SlideDirection.BOTTOM).to(SlideDirection.IDLE);
    /** Slides from its place down out of sight. */
    public static final AnimationBuilder DISMISS_CONFIG = new AnimationBuilder().from(SlideDirection.IDLE).to(SlideDirection.BOTTOM);

    SlideDirection fromDirection;
    SlideDirection toDirection;
    int fromY;
    int toY;

    public AnimationBuilder from(SlideDirection direction) {
        this.fromDirection = direction;
        return this;
    }

    public AnimationBuilder to(SlideDirection direction) {
        this.toDirection = direction;
        return this;
    }

    public AnimationBuilder fromY(int y) {
        this.fromY = y;
        return this;
    }

    public AnimationBuilder toY(int y) {
        this.toY = y;
        return this;
    }

    public void setFromY(int y) {
        fromY(y);
    }

    public void setToY(int y) {
        toY(y);
    }
}
