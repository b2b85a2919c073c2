package com.module.redpacket.entity;

/** One of the day's red packets as the page shows it: its money, multiple and state. */
public class QjPacketBean {
    public int money;
    public int multi;
    public boolean receive;
    public boolean isNext;
    public boolean canReceive;

    public boolean hasReceived() {
        return receive;
    }
}
