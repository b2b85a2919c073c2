/*
 * Holds the global values of the app configuration as public fields, which callers or a
 * deserializer set and read directly. The fields from hotStartInterval through extendEnablePopups
 * have no getter and are read as fields. Each later field has a getter that returns it unchanged,
 * with no default or check. No serialVersionUID is declared, so Java serialization derives one
 * from the class shape, and any added, removed or renamed member makes objects saved under the old
 * shape unreadable.
 */
package com.comm.common_sdk.config.bean;

import java.io.Serializable;

/** The global values of the app configuration the back end sends; a value it leaves out stays 0 or null. */
public class GlobalEntity implements Serializable {
    /**
     * An int left unset reads as 0, the same as a 0 the back end sends, so callers cannot tell the
     * two apart.
     */
    public int hotStartInterval;
    public int voiceTabType;
    /** 0: ads show wherever a placement allows them; otherwise only where the placement lists them. */
    public int displayMode;
    public int dailyInterval;
    public int launchInterval;
    public int permissionGateTarget;
    public int minStartPosition;
    public int luckDrawMode;
    public int taskStack;
    /** Comma-separated lists of popup task names. */
    public String taskList;
    public String enablePopups;
    public String extendEnablePopups;
    public int abso;
    public int acdb;
    /**
     * This is the only long among the numbers, so it keeps values beyond the int range, and its
     * getter returns long as well.
     */
    public long acdt;
    public String acp28p;
    public int acran;
    public int afi3dfn;
    public int agpp;
    public int ahfq;
    public int ahm29p;
    /**
     * This is a String, while ahpp2 below is an int and ahppp2 is a String again; each getter
     * keeps its own field's type.
     */
    public String ahpp;
    public int ahpp2;
    public String ahppp2;
    public int ahppp2c;
    public int ahpt29;
    public int ajut3d;
    public int aln;
    public String apau;
    public int apdid;
    public int apdidc;
    public int apdidr;
    public int apdp;
    public String apgu;
    public int apht;
    public int apidl;
    public int apidl29;
    public int apnid;
    public String appEmail;
    public int app_code;
    public String app_source;
    public String app_website;
    public int aprft;
    public int aprt;
    public int apso;
    public int apt3d1;
    public int apt3d2;
    public int apvfdt;
    public int apwrt;
    public int asdid;
    public int assc;
    public int astan;
    public int asten;
    public String asu;
    public int avps;
    public int d45cd;
    public int hcd;
    public int ret;
    public int ridd;
    public int ridh;
    public int rrt;

    /**
     * Each getter returns its field as it stands, so a caller gets 0 or null where the back end
     * left the value out.
     */
    public int getAbso() {
        return abso;
    }

    public int getAcdb() {
        return acdb;
    }

    public long getAcdt() {
        return acdt;
    }

    public String getAcp28p() {
        return acp28p;
    }

    public int getAcran() {
        return acran;
    }

    public int getAfi3dfn() {
        return afi3dfn;
    }

    public int getAgpp() {
        return agpp;
    }

    public int getAhfq() {
        return ahfq;
    }

    public int getAhm29p() {
        return ahm29p;
    }

    public String getAhpp() {
        return ahpp;
    }

    public int getAhpp2() {
        return ahpp2;
    }

    public String getAhppp2() {
        return ahppp2;
    }

    public int getAhppp2c() {
        return ahppp2c;
    }

    public int getAhpt29() {
        return ahpt29;
    }

    public int getAjut3d() {
        return ajut3d;
    }

    public int getAln() {
        return aln;
    }

    public String getApau() {
        return apau;
    }

    public int getApdid() {
        return apdid;
    }

    public int getApdidc() {
        return apdidc;
    }

    public int getApdidr() {
        return apdidr;
    }

    public int getApdp() {
        return apdp;
    }

    public String getApgu() {
        return apgu;
    }

    public int getApht() {
        return apht;
    }

    public int getApidl() {
        return apidl;
    }

    public int getApidl29() {
        return apidl29;
    }

    public int getApnid() {
        return apnid;
    }

    public String getAppEmail() {
        return appEmail;
    }

    /**
     * The getters for the underscored names keep the underscore (getApp_code, getApp_source,
     * getApp_website), so they do not follow the usual bean naming.
     */
    public int getApp_code() {
        return app_code;
    }

    public String getApp_source() {
        return app_source;
    }

    public String getApp_website() {
        return app_website;
    }

    public int getAprft() {
        return aprft;
    }

    public int getAprt() {
        return aprt;
    }

    public int getApso() {
        return apso;
    }

    public int getApt3d1() {
        return apt3d1;
    }

    public int getApt3d2() {
        return apt3d2;
    }

    public int getApvfdt() {
        return apvfdt;
    }

    public int getApwrt() {
        return apwrt;
    }

    public int getAsdid() {
        return asdid;
    }

    public int getAssc() {
        return assc;
    }

    public int getAstan() {
        return astan;
    }

    public int getAsten() {
        return asten;
    }

    public String getAsu() {
        return asu;
    }

    public int getAvps() {
        return avps;
    }

    public int getD45cd() {
        return d45cd;
    }

    public int getHcd() {
        return hcd;
    }

    public int getRet() {
        return ret;
    }

    public int getRidd() {
        return ridd;
    }

    public int getRidh() {
        return ridh;
    }

    public int getRrt() {
        return rrt;
    }
}
