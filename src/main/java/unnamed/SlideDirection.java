package unnamed;

/** Where a sliding popup starts or ends, in heights of the popup itself (IDLE is its own place). */
public enum SlideDirection {
    TOP(-1f),
    IDLE(0f),
    BOTTOM(1f);

    public final float offset;

    SlideDirection(float offset) {
        this.offset = offset;
    }
}
