/*
 * A plain mutable holder for one prevention grade, carrying its name, an image URL and a content
 * text that QjPreventGradeAdapter puts into one row.
 */
package com.dravato.weather.business.alertDetail.bean;

public class QjPreventGradeBean {
    private String gradeName;
    private String imageUrl;

    private String content;

    public String getContent() {
        return content;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
