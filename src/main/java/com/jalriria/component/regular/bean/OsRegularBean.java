package com.jalriria.component.regular.bean;

/** How the system permission prompts are worded and coloured. */
public class OsRegularBean {
    public String permissionInfo;
    public String permissionShort;
    public String permissionName;
    public int highLightColor;
    public int themeColor;
    public int normalColor;
    public int pressColor;
}
