package unnamed;

/** The image loader a presenter may hold; the city presenters load no image through it. */
public class ImageLoader2 {
}
