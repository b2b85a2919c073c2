package unnamed;

/** Listener set on the exposure view (QjEmptyView). */
public interface StateChangeListener {
}
