// Listener of the bottom tab bar stand-in (me.majiajie.pagerbottomtabstrip.PageNavigationView).
package unnamed;

public interface TabSelectedListener {
    void onSelected(int index, int old);

    void onReselected(int index);
}
