package com.comm.widget.customer;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/** The tab row of the embedded news view. */
public class NewCommonNavigator extends CommonNavigator {
    public NewCommonNavigator(Context context) {
        super(context);
    }
}
