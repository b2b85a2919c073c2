package unnamed;

/** The image loader a presenter may be handed by its component; the presenters here only hold it. */
public interface ImageLoader2 {
}
