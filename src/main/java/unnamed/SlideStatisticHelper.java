package unnamed;

/** Reports a slide of a strip to its listener with the page and element it names. */
public final class SlideStatisticHelper {
    private SlideStatisticHelper() {
    }

    public interface Listener {
        void onResult(String pageId, String elementContent);
    }

    public static void track(String pageId, String elementContent, Listener listener) {
        if (listener != null) {
            listener.onResult(pageId, elementContent);
        }
    }
}
