/*
 * Carries a splash image URL and the link URL to open from it; toString prints both, for example
 * for logging.
 */
package com.dravato.main.modules.flash.entitys;

/** The splash picture the back end offers for the hot start. */
public class QjSplashEntity {
    private String imageUrl;
    private String linkUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    @Override
    public String toString() {
        // Unset values print as null, for example QjSplashEntity{null, null}.
        return "QjSplashEntity{" + imageUrl + ", " + linkUrl + "}";
    }
}
