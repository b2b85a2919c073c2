/*
 * A FrameLayout subclass with only a protected no-argument constructor and no behaviour of its
 * own.
 */
package com.dravato.weather.main.view;

import android.widget.FrameLayout;

public class QjDetails16LoadingView extends FrameLayout {
    protected QjDetails16LoadingView() {
        super(null);
    }
}
