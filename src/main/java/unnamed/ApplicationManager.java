package unnamed;

/** The app's stack of open pages (ActivityStackManager), as components name it. */
public interface ApplicationManager {
}
