package unnamed

import net.lucode.hackware.magicindicator.MagicIndicator

/** Moves the tab indicators it is attached to onto a tab picked without a pager. */
class NavigatorHelper {
    private val indicators = ArrayList<MagicIndicator>()
    private var lastIndex = -1

    fun attach(indicator: MagicIndicator) {
        indicators.add(indicator)
    }

    fun selectItem(index: Int) {
        if (index == lastIndex) return
        lastIndex = index
        for (indicator in indicators) {
            indicator.onPageSelected(index)
            indicator.onPageScrolled(index, 0f, 0)
        }
    }
}
