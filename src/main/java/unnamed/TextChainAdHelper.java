package unnamed;

/** The text-link ad of a detail holder; the holders keep one but load their ads through AdLifecycleController. */
public class TextChainAdHelper {
}
