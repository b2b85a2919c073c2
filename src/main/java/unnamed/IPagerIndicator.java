// Page indicator of the MagicIndicator stand-in (net.lucode.hackware.magicindicator): follows the pager over the tab titles.
package unnamed;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The places of the tab titles, given after each layout. */
    void onPositionDataProvide(List<PositionData> dataList);
}
