// Page indicator of the MagicIndicator stand-in (net.lucode.hackware.magicindicator), the name some callers return it under.
package unnamed;

public interface PagerIndicator extends IPagerIndicator {
}
