/*
 * Holds the feature switches of the app configuration as public int fields, which callers or a
 * deserializer set and read directly; the class itself compares or checks none of them. The
 * switches from voiceTab through exitCoupon have no getter, and every later one has a getter that
 * returns it unchanged. No field is initialised, so a switch the back end leaves out reads 0, the
 * same as one it sends as off. No serialVersionUID is declared, so any member added, removed or
 * renamed changes the derived one and makes objects saved under the old shape unreadable.
 */
package com.comm.common_sdk.config.bean;

import java.io.Serializable;

/** The feature switches (1 on) of the app configuration the back end sends; a value it leaves out stays 0 or null. */
public class SwitchEntity implements Serializable {
    /**
     * Nothing here limits a value to 0 or 1; a 2 from the back end is kept as 2, and what it means
     * is left to the caller that reads it.
     */
    public int voiceTab;
    public int videoGuide;
    public int showNews;
    public int phoneCheck;
    public int newsFooterAd;
    public int videoTab;
    public int luckDrawTab;
    public int shoppingTab;
    public int activityTab;
    public int homeRedDot;
    public int voiceRedDot;
    public int settingRedDot;
    /**
     * Each switch is an int rather than a boolean, so reading one as a flag means comparing it,
     * for example value == 1.
     */
    public int exitCoupon;
    public int ao3da;
    public int ao3dm;
    public int aoat;
    public int aob;
    public int aoct;
    public int aodk;
    public int aodv;
    public int aoe;
    public int aof;
    public int aogcd;
    public int aogpa;
    public int aogt;
    public int aoh;
    public int aohb;
    public int aohbr;
    public int aohc;
    public int aohhe;
    public int aohs;
    public int aohy;
    public int aoldd;
    public int aolf;
    public int aolp;
    public int aolt;
    public int aomcp;
    public int aomop;
    public int aopdc;
    public int aopdr;
    public int aopsm;
    public int aos29p;
    public int aosa;
    public int aosap;
    public int aoscc;
    public int aosdc;
    public int aosdh;
    public int aoshh;
    public int aosjp1;
    public int aosjp29;
    public int aosjp3;
    public int aosjp5;
    public int aosld;
    public int aosm;
    public int aospd;
    public int aossd;
    public int aosw;
    public int aosyj;
    public int aot;
    public int aotd;
    public int aotdd;
    public int aotn;
    public int aov;
    public int aovb;
    public int aovi;
    public int aovm;
    public int aovt;

    /**
     * The getters return their fields as they stand; getAo3da returns 0 when the back end left
     * ao3da out.
     */
    public int getAo3da() {
        return ao3da;
    }

    public int getAo3dm() {
        return ao3dm;
    }

    public int getAoat() {
        return aoat;
    }

    public int getAob() {
        return aob;
    }

    public int getAoct() {
        return aoct;
    }

    public int getAodk() {
        return aodk;
    }

    public int getAodv() {
        return aodv;
    }

    public int getAoe() {
        return aoe;
    }

    public int getAof() {
        return aof;
    }

    public int getAogcd() {
        return aogcd;
    }

    public int getAogpa() {
        return aogpa;
    }

    public int getAogt() {
        return aogt;
    }

    public int getAoh() {
        return aoh;
    }

    public int getAohb() {
        return aohb;
    }

    public int getAohbr() {
        return aohbr;
    }

    public int getAohc() {
        return aohc;
    }

    public int getAohhe() {
        return aohhe;
    }

    public int getAohs() {
        return aohs;
    }

    public int getAohy() {
        return aohy;
    }

    public int getAoldd() {
        return aoldd;
    }

    public int getAolf() {
        return aolf;
    }

    public int getAolp() {
        return aolp;
    }

    public int getAolt() {
        return aolt;
    }

    public int getAomcp() {
        return aomcp;
    }

    public int getAomop() {
        return aomop;
    }

    public int getAopdc() {
        return aopdc;
    }

    public int getAopdr() {
        return aopdr;
    }

    public int getAopsm() {
        return aopsm;
    }

    /**
     * Digits inside a name, as in aos29p and the aosjp group below, are part of that name, and
     * getAos29p and getAosjp29 match them exactly.
     */
    public int getAos29p() {
        return aos29p;
    }

    public int getAosa() {
        return aosa;
    }

    public int getAosap() {
        return aosap;
    }

    public int getAoscc() {
        return aoscc;
    }

    public int getAosdc() {
        return aosdc;
    }

    public int getAosdh() {
        return aosdh;
    }

    public int getAoshh() {
        return aoshh;
    }

    public int getAosjp1() {
        return aosjp1;
    }

    public int getAosjp29() {
        return aosjp29;
    }

    public int getAosjp3() {
        return aosjp3;
    }

    public int getAosjp5() {
        return aosjp5;
    }

    public int getAosld() {
        return aosld;
    }

    public int getAosm() {
        return aosm;
    }

    public int getAospd() {
        return aospd;
    }

    public int getAossd() {
        return aossd;
    }

    public int getAosw() {
        return aosw;
    }

    public int getAosyj() {
        return aosyj;
    }

    /**
     * Some names nest (aot, aotd, aotdd, aotn), yet each is a separate switch with its own getter,
     * so a match on a prefix would pick up several.
     */
    public int getAot() {
        return aot;
    }

    public int getAotd() {
        return aotd;
    }

    public int getAotdd() {
        return aotdd;
    }

    public int getAotn() {
        return aotn;
    }

    public int getAov() {
        return aov;
    }

    public int getAovb() {
        return aovb;
    }

    public int getAovi() {
        return aovi;
    }

    public int getAovm() {
        return aovm;
    }

    public int getAovt() {
        return aovt;
    }
}
