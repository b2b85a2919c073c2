/*
 * Serializable holder for one app-market entry: an icon as Bitmap or Drawable, a name, a package
 * name and a turnPage value.
 */
package com.dravato.main.modules.bean;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.Serializable;

/**
 * 当前应用应用市场实体类
 */

public class QjMarketItemBean implements Serializable {
    /** 图标 */
    public Bitmap imageIcon;
    public String name;
    public Drawable iconDrawable;
    public String packageName;
    public String turnPage;
}
