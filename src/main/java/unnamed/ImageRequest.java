package unnamed;

/** One image to load: what and how ({@link ImageConfig}), the view it goes into, and who hears the end. */
public class ImageRequest {
    private final ImageConfig config;
    private final Object target;
    private final ImageCallback callback;

    public ImageRequest(ImageConfig config, Object target, ImageCallback callback) {
        this.config = config;
        this.target = target;
        this.callback = callback;
    }

    public ImageConfig getConfig() {
        return config;
    }

    public Object getTarget() {
        return target;
    }

    public ImageCallback getCallback() {
        return callback;
    }
}
