/*
 * Callbacks a gesture source drives with movement deltas: start, drag, fling and end, plus a
 * canMove veto and an isActive query.
 */
package unnamed;

public interface GestureCallback {
    void reset();

    void onFling(float diffX, float diffY);

    boolean canMove(float diffX, float diffY);

    void onDragEnd(float relativeX, float relativeY);

    void finish();

    void onDragStart(float diffX, float diffY);

    void onDrag(float dx, float dy);

    boolean isActive();
}
