package unnamed;

/** Tells the image picker's pages to close. */
public class CloseActivityEvent {
}
