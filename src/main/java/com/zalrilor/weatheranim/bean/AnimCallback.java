package com.zalrilor.weatheranim.bean;

/** Told by the weather background when its colours change, so the title bar can follow. */
public interface AnimCallback {
    void updateTitleBarColor(String skycon, boolean isNight);
}
