/*
 * Maps a level to display text, an icon resource ID and a color resource ID over the same bands,
 * checked lowest first: up to 50, 100, 150, 200 and 300, then anything higher.
 */
package unnamed;

public class LevelDisplayHelper {

    /**
     * 获取等级显示文本
     */
    public static String getLevelText(int level) {
        // Only the text lookup treats zero and negative levels specially, returning an empty
        // string; the icon and color lookups put those levels in the first band.
        if (level <= 0) return "";
        if (level <= 50) return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (level <= 100) return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (level <= 150) return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (level <= 200) return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (level <= 300) return StringDecoder.decode(new byte[]{}, new byte[]{});
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 获取等级图标资源ID
     */
    public static int getLevelIconRes(int level) {
        // Example: level 120 fails the 50 and 100 checks and matches 150, which returns the third
        // ID; any level above 300 falls through to the last return.
        if (level <= 50) return 2131231590;
        if (level <= 100) return 2131231582;
        if (level <= 150) return 2131231443;
        if (level <= 200) return 2131231583;
        if (level <= 300) return 2131232043;
        return 2131231589;
    }

    /**
     * 获取等级颜色资源ID
     */
    public static int getLevelColorRes(int level) {
        if (level <= 50) return 2131099989;
        if (level <= 100) return 2131099979;
        if (level <= 150) return 2131099983;
        if (level <= 200) return 2131099981;
        if (level <= 300) return 2131099985;
        return 2131099987;
    }
}
