package unnamed;

/** The app-wide image loader that the component hands each presenter. */
public class ImageLoader2 implements PictureLoader {
}
