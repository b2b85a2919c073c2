package unnamed;

/** A part (header or footer) of the refresh layout. */
public interface BaseAdListener {
}
