package com.jalriria.component.regular.bean;

/**
 * What one of the app's standard dialogs shows: title (or title icon), content, the permission tip,
 * the two buttons and their colours, and the permissions it asks for.
 */
public class OsDialogBean {
    public String title;
    public String content;
    public String permissionTips;
    public String ok;
    public String cancel;
    /** Words of the content drawn in the highlight colour. */
    public String[] highLightText;
    /** The Android permissions the dialog requests when the user agrees. */
    public String[] permissions;

    public int icon;
    public boolean isShowTitleIcon;
    public int titleColor;
    public int contentColor;
    public int tipsColor;
    public int okColor;
    public int cancelColor;
    public int cancelNormalColor;
    public int bigBackground;
    public int smallBackground;

    public boolean isBlur;
    /** The permission was refused for good: the dialog sends the user to the settings page. */
    public boolean isSetting;
    /** The setting to open is the floating-window one. */
    public boolean isOpenSuspend;
    /** Highlighted words take the theme colour. */
    public boolean isThemeHighLight;
}
