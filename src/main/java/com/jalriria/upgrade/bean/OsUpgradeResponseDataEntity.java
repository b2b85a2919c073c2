package com.jalriria.upgrade.bean;

/** The back end's answer to a version check: the newest version and how often to remind of it. */
public class OsUpgradeResponseDataEntity {
    public int newVersionCode;
    public String newVersionName;
    public String channelId;
    public String downloadUrl;
    public String changeDesc;
    public String upgradeRate;
    public int forcedUpdate;
    public int dialogType;
    public int remindCycle;
    public int remindCycleDay;
    public int nextRemindCycle;
    public int nextRemindCycleDay;
}
