/*
 * Mutable settings holder for an ad request: app name, package, icon, description and click url
 * strings, three int options and three pluggable interfaces, each with a plain setter and getter.
 * Nothing here validates values or calls the providers, so readers get back exactly what was last
 * set or the field default.
 */
package unnamed;

public class AdRequestConfig {
    /**
     * String fields start empty rather than null, so readers can call string methods without a
     * null check until a setter stores null.
     */
    public String appName = "";
    public String packageName = "";
    public String iconUrl = "";
    public String desc = "";
    public String clickUrl = "";
    /**
     * Defaults: displayMode and actionType start at 1 and cacheDays at 7; the setters accept any
     * int.
     */
    public int displayMode = 1;
    public int actionType = 1;
    public int cacheDays = 7;

    /**
     * Unlike infoProvider, sourceProvider and callback stay null until their setters are called.
     */
    public ContentProvider sourceProvider;
    public AdEventListener callback;
    /**
     * The default InfoProvider returns an empty string for title, subtitle and button text, so
     * getInfoProvider is non-null unless setInfoProvider is given null.
     */
    public InfoProvider infoProvider = new InfoProvider() {
        @Override
        public String getTitle() {
            return "";
        }

        @Override
        public String getSubtitle() {
            return "";
        }

        @Override
        public String getButtonText() {
            return "";
        }
    };

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public void setCallback(AdEventListener callback) {
        this.callback = callback;
    }

    public void setSourceProvider(ContentProvider sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public void setInfoProvider(InfoProvider infoProvider) {
        this.infoProvider = infoProvider;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCacheDays(int cacheDays) {
        this.cacheDays = cacheDays;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public interface ContentProvider{
        String getContent();
    }

    public interface InfoProvider{
        String getTitle();
        String getSubtitle();
        String getButtonText();
    }

    public InfoProvider getInfoProvider() {
        return infoProvider;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getDesc() {
        return desc;
    }

    public AdEventListener getCallback() {
        return callback;
    }

    public ContentProvider getSourceProvider() {
        return sourceProvider;
    }

    public int getActionType() {
        return actionType;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public int getCacheDays() {
        return cacheDays;
    }


}
