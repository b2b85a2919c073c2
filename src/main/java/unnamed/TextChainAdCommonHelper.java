package unnamed;

/** The text-link ad of the 24-hour holder; the holder keeps one but loads its ad through AdLifecycleController. */
public class TextChainAdCommonHelper extends TextChainAdHelper {
}
