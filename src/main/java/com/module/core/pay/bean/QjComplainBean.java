/*
 * Holds a complaint's text together with details about the device and network it was sent from,
 * filled in field by field through setters. Each setter stores its value as given with no checks,
 * so null leaves a field unset.
 */
package com.module.core.pay.bean;

/** A complaint as the back end takes it: the text and the phone it came from. */
public class QjComplainBean {
    private String machineVersion;
    private String machineType;
    private String resolvingPower;
    private String manufacture;
    private String positionInfo;
    private String networkType;
    /**
     * The complaint text itself; the other fields describe where it came from.
     */
    private String content;

    public void setMachineVersion(String machineVersion) {
        this.machineVersion = machineVersion;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    public void setResolvingPower(String resolvingPower) {
        this.resolvingPower = resolvingPower;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }

    public void setPositionInfo(String positionInfo) {
        this.positionInfo = positionInfo;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
