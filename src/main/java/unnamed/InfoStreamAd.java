package unnamed;

import android.view.View;

/** One ad slot of an info stream (the video banner): its place in the stream, its view and the text the loaded ad gave. */
public class InfoStreamAd {
    private final int index;
    private View adView;
    private String title;
    private String description;

    public InfoStreamAd(int index, View adView) {
        this.index = index;
        this.adView = adView;
    }

    public int getIndex() {
        return index;
    }

    public View getAdView() {
        return adView;
    }

    public void setAdView(View adView) {
        this.adView = adView;
    }

    /** The ad's title, else its description. */
    public String getTitle() {
        return title != null ? title : description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
