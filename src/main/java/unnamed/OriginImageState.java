package unnamed;

/** Whether the picker sends images at their original size. */
public final class OriginImageState {
    public static boolean origin;

    private OriginImageState() {
    }
}
