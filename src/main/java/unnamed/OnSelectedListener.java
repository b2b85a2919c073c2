/*
 * Callback reporting a chosen index along with the total count.
 */
package unnamed;

public interface OnSelectedListener {
    void onSelected(int selectedIndex, int total);
}
