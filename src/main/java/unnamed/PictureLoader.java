package unnamed;

/** The app's picture loader (ImageLoader2), as components name it. */
public interface PictureLoader {
}
