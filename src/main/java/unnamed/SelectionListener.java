/*
 * Callback told when a TrackEvent is selected and when it is deselected.
 */
package unnamed;

public interface SelectionListener {
    void onSelected(TrackEvent event);

    void onDeselected(TrackEvent event);
}
