package unnamed;

/** The text-link ad of a detail holder; the holders keep one but load their ads through AdLifecycleController. */
public class TextChainAdHelper {
    /** The text link turns only while it shows an ad; no ad loads here, so there is nothing to turn. */
    public void start() {
    }

    public void stop() {
    }
}
