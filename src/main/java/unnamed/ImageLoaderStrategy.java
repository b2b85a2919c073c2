package unnamed;

/** Loads the images the app asks for with one image library. */
public interface ImageLoaderStrategy {
    void init(ComponentProvider provider);

    void load(ImageRequest request);
}
