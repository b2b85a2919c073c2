// Tab title of the MagicIndicator stand-in (net.lucode.hackware.magicindicator): told as its page is selected, left or entered.
package unnamed;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
