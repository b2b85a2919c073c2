package com.dravato.weather.ad.view;

import android.content.Context;
import android.util.AttributeSet;

/** The weather module's name for the ad container of the common module. */
public class AdRelativeLayoutContainer extends com.comm.common_sdk.widget.AdRelativeLayoutContainer {

    public AdRelativeLayoutContainer(Context context) {
        super(context);
    }

    public AdRelativeLayoutContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
