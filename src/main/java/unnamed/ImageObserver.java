package unnamed;

/** Told when the bitmap of a {@link BitmapHolder} is loaded or dropped. */
public interface ImageObserver {

    void onImageChanged(String key, float scale, boolean loaded);
}
