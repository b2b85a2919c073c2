/*
 * A fixed set of page modes, each pairing a number with movable and fixed flags; VALUES lists them
 * in number order, so VALUES[n].value equals n for n from 0 to 4.
 */
package unnamed;

/**
 * 页面模式
 */
public class PageMode {

    public static final PageMode MODE_DEFAULT = new PageMode(0, true, false);
    //已废弃
    @Deprecated
    public static final PageMode MODE_LEGACY = new PageMode(1, true, true);
    public static final PageMode MODE_OFF = new PageMode(2, false, false);
    public static final PageMode MODE_ALT = new PageMode(3, true, false);
    public static final PageMode MODE_EXTRA = new PageMode(4, true, false);
    //存储所有模式
    public static final PageMode[] VALUES
            = new PageMode[] { MODE_DEFAULT, MODE_LEGACY, MODE_OFF, MODE_ALT, MODE_EXTRA };

    //编号
    public final int value;
    public final boolean movable;
    public final boolean fixed;

    /**
     * The constructor is public, so other instances can exist; compare modes by value, not
     * identity.
     */
    public PageMode(int value, boolean movable, boolean fixed) {
        this.value = value;
        this.movable = movable;
        this.fixed = fixed;
    }

}
