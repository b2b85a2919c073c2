package com.comm.widget.customer;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/** The app's tab navigator of the forecast tabs: the indicator library's navigator. */
public class NewCommonNavigator extends CommonNavigator {
    public NewCommonNavigator(Context context) {
        super(context);
    }
}
