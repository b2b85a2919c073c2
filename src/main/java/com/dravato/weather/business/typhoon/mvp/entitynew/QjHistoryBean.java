/*
 * Holds one observed track point of a typhoon. Setters fill it and getters read it back.
 * Coordinates, pressure, power and speeds stay as strings, and the wind radii are int arrays. The
 * intensity level is an int that getStrong turns into a label. The time is stored in seconds, and
 * only getTime converts it to milliseconds.
 */
package com.dravato.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;

import unnamed.StringDecoder;

public class QjHistoryBean implements Serializable {
    private String latitude;//纬度
    private String longitude;//经度
    private String moveDirection;//移动方向
    private String moveSpeed;//移动速度
    private String power;//风力
    private String pressure;//气压
    /**
     * The radius arrays are stored and returned by reference, so a change made through a getter's
     * array also changes this bean.
     */
    private int[] radius10;
    private int[] radius12;
    private int[] radius7;
    private String speed;//风速
    private int strong;//强度等级
    private long time;//时间的Unix时间戳

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMoveDirection() {
        return moveDirection;
    }

    public String getMoveSpeed() {
        return moveSpeed;
    }

    public String getPower() {
        return power;
    }

    public String getPressure() {
        return pressure;
    }

    public int[] getRadius10() {
        return radius10;
    }

    public int[] getRadius12() {
        return radius12;
    }

    public int[] getRadius7() {
        return radius7;
    }

    public String getSpeed() {
        return speed;
    }

    /**
     * Maps levels 1 through 6 to labels produced by StringDecoder. Any other value, including 0
     * from a field that was never set, falls through to an empty string.
     */
    public String getStrong() {
        switch (strong) {

            case 1:
                return StringDecoder.decode(new byte[]{}, new byte[]{});

            case 2:
                return StringDecoder.decode(new byte[]{}, new byte[]{});

            case 3:
                return StringDecoder.decode(new byte[]{}, new byte[]{});

            case 4:
                return StringDecoder.decode(new byte[]{}, new byte[]{});

            case 5:
                return StringDecoder.decode(new byte[]{}, new byte[]{});

            case 6:
                return StringDecoder.decode(new byte[]{}, new byte[]{});

        }
        return "";
    }

    /**
     * Scales the stored seconds to milliseconds, so 1600000000 becomes 1600000000000. setTime
     * expects seconds, so passing this result back into it would scale the value a second time.
     */
    public long getTime() {
        return time * 1000;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMoveDirection(String moveDirection) {
        this.moveDirection = moveDirection;
    }

    public void setMoveSpeed(String moveSpeed) {
        this.moveSpeed = moveSpeed;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public void setRadius10(int[] radius10) {
        this.radius10 = radius10;
    }

    public void setRadius12(int[] radius12) {
        this.radius12 = radius12;
    }

    public void setRadius7(int[] radius7) {
        this.radius7 = radius7;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setStrong(int strong) {
        this.strong = strong;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
