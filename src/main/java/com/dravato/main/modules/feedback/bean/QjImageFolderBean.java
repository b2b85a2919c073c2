package com.dravato.main.modules.feedback.bean;

import java.io.Serializable;
import java.util.ArrayList;

/** A folder of the gallery and the images in it. */
public class QjImageFolderBean implements Serializable {
    private String name;
    private ArrayList<QjImageInfoBean> images = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<QjImageInfoBean> getImages() {
        return images;
    }
}
