/*
 * Carries the four values an upgrade dialog displays in public fields, all set together by the
 * constructor and open to change afterwards.
 */
package com.jalriria.upgrade.bean;

/** What the upgrade dialog shows of a new version. */
public class OsShowInfoEntity {
    public String newVersionName;
    public String upgradeRate;
    public String changeDesc;
    public int dialogType;

    public OsShowInfoEntity(String newVersionName, String upgradeRate, String changeDesc, int dialogType) {
        this.newVersionName = newVersionName;
        this.upgradeRate = upgradeRate;
        this.changeDesc = changeDesc;
        this.dialogType = dialogType;
    }
}
