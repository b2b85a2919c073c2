// Controller of the bottom tab bar stand-in (me.majiajie.pagerbottomtabstrip.PageNavigationView): selects tabs and adds them.
package unnamed;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public interface BottomTabController {
    void addSelectedListener(TabSelectedListener listener);

    void setSelect(int index);

    int getSelected();

    int getItemCount();

    /** The title of the tab at index. */
    String getItemTag(int index);

    void insertItem(int index, BaseTabItem item);
}
