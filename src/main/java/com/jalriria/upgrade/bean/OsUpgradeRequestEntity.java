package com.jalriria.upgrade.bean;

/** What a version check sends: the app, its version and the user's rollout percent. */
public class OsUpgradeRequestEntity {
    public String deviceType;
    public String appId;
    public String appKey;
    public String versionCode;
    public String versionName;
    public String percent;

    public OsUpgradeRequestEntity(String deviceType, String appId, String appKey, String versionCode,
                                  String versionName, String percent) {
        this.deviceType = deviceType;
        this.appId = appId;
        this.appKey = appKey;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.percent = percent;
    }
}
